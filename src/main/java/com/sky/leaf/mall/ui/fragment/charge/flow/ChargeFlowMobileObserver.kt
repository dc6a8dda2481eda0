/*
 * Handles the phone-number lookup result by filling the fragment's view model and address label,
 * then loading products for the returned operator type; a failure shows the error message as a
 * toast.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import androidx.lifecycle.Observer
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.data.model.bean.ApiMobileData
import com.sky.leaf.result.ResultState

internal class ChargeFlowMobileObserver(
    private val fragment: ChargeFlowFragment
) : Observer<ResultState<ApiMobileData>> {
    override fun onChanged(result: ResultState<ApiMobileData>) {
        fragment.parseState(result, onSuccess = {
            fragment.mViewModel.phone.set(it.area + " " + it.supplier)
            val binding = fragment.mViewBind
            binding.tvAddress.text = fragment.mViewModel.phone.get()
            fragment.mViewModel.mobile.set(it.pro)
            fragment.mViewModel.operatorType.value = it.lx
            fragment.loadProducts(it.lx)
        }, onError = {
            fragment.showToast(it.errorMsg)
        })
    }
}
