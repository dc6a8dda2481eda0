/*
 * Holds an order id, a nullable goods id and two string fields.
 */
package com.sky.leaf.mall.data.model.bean

data class OrderBean(
    var goodsId: Int?,
    var orderId: Int,
    var cOrderIdArr: String,
    var cPriceArr: String
)
