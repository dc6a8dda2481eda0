/*
 * Gson model of WeChat app-pay parameters. The JSON key package maps to packageX because package
 * is a Kotlin keyword, and Msg maps to message.
 */
package com.sky.leaf.mall.data.model.pay

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves its property null.
 */
data class WeChatPayBean(
    @SerializedName("appid")
    var appid: String?,//应用id
    @SerializedName("noncestr")
    var noncestr: String?,//随机字符串
    @SerializedName("package")
    var packageX: String?,//订单详情扩展字段
    @SerializedName("partnerid")
    var partnerid: String?,//商户号
    @SerializedName("prepayid")
    var prepayid: String?,//预支付交易会话id
    @SerializedName("sign")
    var sign: String?,//签名
    @SerializedName("timestamp")
    var timestamp: Long?,//时间戳
    @SerializedName("pay_data")
    var pay_data: String?,//支付数据
    @SerializedName("Msg")
    var message: String?//反馈信息
)
