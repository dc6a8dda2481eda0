/*
 * Observes the result of an Alipay order request: on success the returned pay string is passed to
 * the fragment's startAlipay, and on failure the error message is shown as a toast.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import androidx.lifecycle.Observer
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.data.model.bean.AlipayBean
import com.sky.leaf.result.ResultState

internal class ChargeFlowAlipayObserver(
    private val fragment: ChargeFlowFragment
) : Observer<ResultState<AlipayBean>> {
    override fun onChanged(result: ResultState<AlipayBean>) {
        fragment.parseState(result, onSuccess = {
            fragment.startAlipay(it.payStr, 1474566)
        }, onError = {
            fragment.showToast(it.errorMsg)
        })
    }
}
