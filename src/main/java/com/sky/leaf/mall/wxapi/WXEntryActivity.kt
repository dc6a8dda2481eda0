/*
 * Receives WeChat Open SDK callbacks for login authorization and message sharing, then passes the
 * outcome to the rest of the app as a package-scoped broadcast and closes. onCreate registers the
 * SDK client and hands it the launching intent. onNewIntent hands later intents over the same way.
 * The SDK then calls onResp, which maps the error code and command type to a code and message for
 * sendBroadcastResult before calling finish.
 */
package com.sky.leaf.mall.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.sky.leaf.pay.base.WX_RESULT_ACTION
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private val wxApi by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
    }

    private val tag = WXEntryActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(tag, "[onCreate]")
        // 将该app注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        try {
            wxApi.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // setIntent must come first so that this.intent is the new intent; otherwise the SDK would
        // handle the intent that first launched the activity again.
        wxApi.handleIntent(this.intent, this)
    }

    override fun onReq(req: BaseReq?) {
        Log.e(tag, "[onReq] -> req:$req")
    }

    override fun onResp(baseResp: BaseResp) {
        val type = baseResp.type
        // Failures broadcast the SDK errCode. Error codes not listed here broadcast nothing, but
        // the activity still finishes below.
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                Log.e(tag, "-[onResp]-> 拒绝授权微信登录")
                sendBroadcastResult(baseResp.errCode, "已拒绝授权微信登录")
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                // A cancel for any other command type leaves the message empty.
                var cancelText = if (type == ConstantsAPI.COMMAND_SENDAUTH) "登录取消" else ""
                if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) cancelText = "分享取消"
                Log.e(tag, "-[onResp]-> $cancelText")
                sendBroadcastResult(baseResp.errCode, cancelText)
            }
            BaseResp.ErrCode.ERR_OK -> {
                when (type) {
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        Log.e(tag, "-[onResp]-> 用户开始微信授权")
                        val resp = baseResp as SendAuth.Resp
                        val code = resp.code
                        // Success is reported as code 1 rather than the SDK errCode. For login,
                        // the message carries the authorization code instead of text.
                        sendBroadcastResult(1, code)
                    }
                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                        Log.e(tag, "-[onResp]-> 用户分享结束")
                        sendBroadcastResult(1, "分享成功")
                    }
                }
            }
            BaseResp.ErrCode.ERR_BAN -> {
                Log.e(tag, "-[onResp]-> 运行参数与平台配置参数不一致")
                sendBroadcastResult(baseResp.errCode, "运行参数与平台配置参数不一致")
            }
        }
        finish()
    }

    private fun sendBroadcastResult(code: Int, msg: String) {
        val intent = Intent(WX_RESULT_ACTION)
        // Limiting the broadcast to this app's package keeps receivers in other apps from getting
        // the auth code.
        intent.setPackage(packageName)
        intent.putExtra("code", code)
        intent.putExtra("msg", msg)
        sendBroadcast(intent)
    }

}
