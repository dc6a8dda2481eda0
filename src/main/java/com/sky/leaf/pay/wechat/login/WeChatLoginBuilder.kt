package com.sky.leaf.pay.wechat.login

import android.content.Context
import com.sky.leaf.pay.base.sendWxRequest
import com.sky.leaf.pay.wechat.WeChatLoginCallback
import com.tencent.mm.opensdk.modelmsg.SendAuth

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
        sendWxRequest(app, appId, SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wechat_login"
        }, ::report)
    }

    private fun report(code: Int, msg: String?) {
        callback?.onResult(code, msg, null)
        callback?.onLogin(code, msg, null)
    }
}
