/*
 * Gson-mapped order pricing record whose snake_case JSON keys reach camelCase properties through
 * @SerializedName.
 */
package com.sky.leaf.mall.data.model.pay

import com.google.gson.annotations.SerializedName

data class PayOrderBean(
    @SerializedName("discount_price")
    var discountPrice: String?,//折扣价格
    @SerializedName("order_no")
    var orderNo: String?,//订单Id
    @SerializedName("pay_price")
    var payPrice: String?,//支付金额
    @SerializedName("price")
    var price: String?,//原始金额
    @SerializedName("box_sn")
    var boxSn: String?,
    var user_coin: String?,
    var u_coin: String?,
    var number:String?
)
