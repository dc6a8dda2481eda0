package com.sky.leaf.mall.poster

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.sky.leaf.mall.data.model.pay.WeChatPayBean
import com.sky.leaf.pay.base.WX_RESULT_ACTION
import com.sky.leaf.pay.wechat.PayResultListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatPayHelper {

    /**
     * Hands the order the server signed to WeChat. The listener hears the outcome once WeChat
     * answers through WXPayEntryActivity: 1 paid, -1 failed, -2 cancelled. When WeChat cannot be
     * reached it hears -1 at once.
     */
    fun startPay(context: Context, bean: WeChatPayBean, listener: PayResultListener) {
        val app = context.applicationContext
        val api = WXAPIFactory.createWXAPI(app, bean.appid, true)
        api.registerApp(bean.appid)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                app.unregisterReceiver(this)
                listener.onPayResult(intent.getIntExtra("code", -1), intent.getStringExtra("msg"))
            }
        }
        ContextCompat.registerReceiver(app, receiver, IntentFilter(WX_RESULT_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        val sent = api.sendReq(PayReq().apply {
            appId = bean.appid
            partnerId = bean.partnerid
            prepayId = bean.prepayid
            packageValue = bean.packageX
            nonceStr = bean.noncestr
            timeStamp = bean.timestamp?.toString()
            sign = bean.sign
        })
        if (!sent) {
            app.unregisterReceiver(receiver)
            listener.onPayResult(-1, "微信未安装或版本过低")
        }
    }
}
