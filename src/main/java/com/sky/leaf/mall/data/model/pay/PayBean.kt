/*
 * Bundles typed pay data with its order, address id and payment password.
 */
package com.sky.leaf.mall.data.model.pay

class PayBean<T> {
    var pay_data: T? = null
    var order: PayOrderBean? = null
    var shipping_id = ""//收货地址Id
    var pwd_cnt = ""//余额支付输入密码
}
