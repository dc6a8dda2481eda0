/*
 * Passes a successful WeChat pay order to WeChatPayHelper together with the application context
 * and the fragment's listener. On failure, a toast shows the error's message converted with
 * toString.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import androidx.lifecycle.Observer
import com.sky.leaf.base.appContext
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.data.model.pay.WeChatPayBean
import com.sky.leaf.mall.poster.WeChatPayHelper
import com.sky.leaf.result.ResultState

internal class ChargeFlowWeChatObserver(
    private val fragment: ChargeFlowFragment
) : Observer<ResultState<WeChatPayBean>> {
    override fun onChanged(result: ResultState<WeChatPayBean>) {
        fragment.parseState(result, onSuccess = {
            WeChatPayHelper.startPay(appContext(), it, fragment.wechatListener)
        }, onError = {
            fragment.showToast(it.message.toString())
        })
    }
}
