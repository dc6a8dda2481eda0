package com.sky.leaf.pay.wechat.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.sky.leaf.pay.base.WX_RESULT_ACTION
import com.sky.leaf.pay.wechat.WeChatLoginCallback
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Asks WeChat for an auth code and reports it to the callback. The answer comes back from the
 * app's WXEntryActivity as a broadcast; when WeChat cannot be reached the callback gets -1.
 */
open class WeChatLoginBuilder(private val context: Context?) {

    private var appId: String? = null

    private var callback: WeChatLoginCallback? = null

    fun setAppId(appId: String) = apply { this.appId = appId }

    /**
     * The app's server exchanges the auth code, so the secret is not used on the device.
     */
    fun setAppSecret(appSecret: String) = this

    fun setLoginCallback(callback: WeChatLoginCallback) = apply { this.callback = callback }

    fun start() {
        val app = context?.applicationContext ?: return
        val api = WXAPIFactory.createWXAPI(app, appId, true)
        api.registerApp(appId)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                app.unregisterReceiver(this)
                report(intent.getIntExtra("code", -1), intent.getStringExtra("msg"))
            }
        }
        ContextCompat.registerReceiver(app, receiver, IntentFilter(WX_RESULT_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        val sent = api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wechat_login"
        })
        if (!sent) {
            app.unregisterReceiver(receiver)
            report(-1, "微信未安装或版本过低")
        }
    }

    private fun report(code: Int, msg: String?) {
        callback?.onResult(code, msg, null)
        callback?.onLogin(code, msg, null)
    }
}
