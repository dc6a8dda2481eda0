package com.sky.leaf.mall.ui.fragment.charge.flow

import androidx.lifecycle.Observer
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.data.model.bean.ApiMobileData
import com.sky.leaf.result.ResultState

private class ChargeFlowMobileObserver(
    private val fragment: ChargeFlowFragment
) : Observer<ResultState<ApiMobileData>> {
    override fun onChanged(result: ResultState<ApiMobileData>) {
        fragment.parseState(result, onSuccess = {
            fragment.chargeViewModel.phone.set(it.area + " " + it.supplier)
            val binding = fragment.mViewBind
            binding.tvAddress.text = fragment.chargeViewModel.phone.get()
            fragment.chargeViewModel.mobile.set(it.pro)
            fragment.chargeViewModel.smsCountdown.value = it.lx
            ChargeFlowFragment.selectOperatorType(fragment, it.lx)
        }, onError = {
            fragment.showToast(it.errorMsg)
        })
    }
}
