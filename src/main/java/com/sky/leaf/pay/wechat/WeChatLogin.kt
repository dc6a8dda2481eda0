package com.sky.leaf.pay.wechat

import android.content.Context
import com.sky.leaf.pay.wechat.login.WeChatLoginBuilder as LoginBuilder

object WeChatLogin {

    /**
     * The login builder with the callback set through setCallback.
     */
    class WeChatLoginBuilder(context: Context?) : LoginBuilder(context) {

        fun setCallback(callback: WeChatLoginCallback) = setLoginCallback(callback)
    }
}
