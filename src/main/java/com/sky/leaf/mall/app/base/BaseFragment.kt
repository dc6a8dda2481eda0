/*
 * Adds shared helpers on top of the view-model and data-binding fragment base. Loading dialogs go
 * through the app's showLoading and dismissLoading helpers, toasts through ToastUtils, and the
 * status bar through ImmersionBar. The deferred-load, data and observer hooks get empty defaults,
 * with 300 as the deferred-load delay. registerWeChat starts a WeChat login and passes its result
 * to a caller's lambda.
 */
package com.sky.leaf.mall.app.base

import android.view.View
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.sky.leaf.base.fragment.BaseVmDbFragment
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.mall.app.ext.dismissLoading
import com.sky.leaf.mall.app.ext.hideSoftInput
import com.sky.leaf.mall.app.ext.showLoading
import com.sky.leaf.pay.wechat.WeChatLogin
import com.sky.leaf.pay.wechat.WeChatLoginCallback
import com.sky.leaf.pay.wechat.WeChatUser
import com.blankj.utilcode.util.ToastUtils

/**
 * Fragment 基类
 *
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    fun showToast(msg: String) {
        // Empty messages are dropped, so no blank toast is shown.
        if (msg.isNotEmpty()) {
            ToastUtils.showShort(msg)
        }
    }

    fun showToastRes(msg: Int) {
        ToastUtils.showShort(msg)
    }

    /**
     * Same as showToastRes, so callers can pass a string resource id under the showToast name.
     */
    fun showToast(res: Int) = showToastRes(res)

    override fun onDeferredLoad() {
    }

    override fun setupData() {
    }

    override fun setupObservers() {
    }

    override fun deferredLoadDelay(): Long {
        return 300
    }

    override fun showLoadingDialog(message: String) {
        showLoading(this, message)
    }

    override fun hideLoadingDialog() {
        dismissLoading(this)
    }

    fun setUiToolbar(view: View) {
        // Marks the given view as ImmersionBar's title bar and asks for dark status-bar text.
        ImmersionBar.with(this, false).apply {
            titleBar(view)
            statusBarDarkFont(true).init()
            init()
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard whenever the fragment pauses, so it does not stay open over the
        // next screen.
        hideSoftInput(activity)
    }

    /**
     * 微信登录
     */
    fun registerWeChat(onAuthCode: (code: String) -> Unit) {
        // Builds and starts the login with this fragment's context; the outcome arrives later
        // through the callback set below.
        WeChatLogin.WeChatLoginBuilder(context).apply {
            setAppId("YOUR_WECHAT_APP_ID")
            setAppSecret("YOUR_WECHAT_APP_SECRET")
            setCallback(object : WeChatLoginCallback {
                override fun onResult(errCode: Int, msg: String?, user: WeChatUser?) {
                    // Only errCode 1 counts as success, and only msg, the auth code, reaches the
                    // caller; a null msg means the callback is never called.
                    if (errCode == 1) {
                        msg?.let { onAuthCode(it) }
                    }
                }
            })
            start()
        }
    }
}
