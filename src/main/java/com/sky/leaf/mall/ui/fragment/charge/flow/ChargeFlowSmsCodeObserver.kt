/*
 * Starts the fragment's countdown after a successful SMS code request; a failure shows the error
 * message instead and no countdown starts.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import androidx.lifecycle.Observer
import com.sky.leaf.ext.parseState
import com.sky.leaf.result.ResultState

internal class ChargeFlowSmsCodeObserver(
    private val fragment: ChargeFlowFragment
) : Observer<ResultState<Any>> {
    override fun onChanged(result: ResultState<Any>) {
        fragment.parseState(result, onSuccess = {
            fragment.startCountdown()
        }, onError = {
            fragment.showToast(it.errorMsg)
        })
    }
}
