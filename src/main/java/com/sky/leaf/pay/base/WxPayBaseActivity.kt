package com.sky.leaf.pay.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The broadcast that carries a WeChat result to the app: extras "code" (1 success, -1 failure,
 * -2 cancelled) and "msg".
 */
const val WX_RESULT_ACTION = "ACTION_COM_ANDROID_PAY_WX_ACTION"

/**
 * Sends [req] to WeChat as the app [appId] and hands [onResult] the WX_RESULT_ACTION broadcast that answers
 * it, once, with "" for the message WeChat leaves out. When WeChat cannot be reached, [onResult] hears -1 at once.
 */
fun sendWxRequest(context: Context, appId: String?, req: BaseReq, onResult: (code: Int, msg: String) -> Unit) {
    val app = context.applicationContext
    val api = WXAPIFactory.createWXAPI(app, appId, true)
    api.registerApp(appId)
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            app.unregisterReceiver(this)
            onResult(intent.getIntExtra("code", -1), intent.getStringExtra("msg").orEmpty())
        }
    }
    ContextCompat.registerReceiver(app, receiver, IntentFilter(WX_RESULT_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
    if (!api.sendReq(req)) {
        app.unregisterReceiver(receiver)
        onResult(-1, "微信未安装或版本过低")
    }
}

/**
 * The activity WeChat opens with a payment's outcome: it passes the outcome on as a
 * WX_RESULT_ACTION broadcast and closes.
 */
open class WxPayBaseActivity : Activity(), IWXAPIEventHandler {

    private val api by lazy { WXAPIFactory.createWXAPI(this, null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val code = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> 1
                BaseResp.ErrCode.ERR_USER_CANCEL -> -2
                else -> -1
            }
            sendBroadcast(
                Intent(WX_RESULT_ACTION).setPackage(packageName)
                    .putExtra("code", code)
                    .putExtra("msg", resp.errStr)
            )
        }
        finish()
    }
}
