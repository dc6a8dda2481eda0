package com.sky.leaf.mall.poster

import android.content.Context
import com.sky.leaf.mall.data.model.pay.WeChatPayBean
import com.sky.leaf.pay.base.sendWxRequest
import com.sky.leaf.pay.wechat.PayResultListener
import com.tencent.mm.opensdk.modelpay.PayReq

object WeChatPayHelper {

    /**
     * Hands the order the server signed to WeChat. The listener hears the outcome once WeChat
     * answers through WXPayEntryActivity: 1 paid, -1 failed, -2 cancelled. When WeChat cannot be
     * reached it hears -1 at once.
     */
    fun startPay(context: Context, bean: WeChatPayBean, listener: PayResultListener) =
        sendWxRequest(context, bean.appid, PayReq().apply {
            appId = bean.appid
            partnerId = bean.partnerid
            prepayId = bean.prepayid
            packageValue = bean.packageX
            nonceStr = bean.noncestr
            timeStamp = bean.timestamp?.toString()
            sign = bean.sign
        }, listener::onPayResult)
}
