/*
 * Receives the charge product list, stores it on the fragment, loads products for type 1 and
 * checks the first operator radio; errors go to a short toast.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse
import com.sky.leaf.result.ResultState

internal class ChargeFlowProductListObserver(
    private val fragment: ChargeFlowFragment
) : Observer<ResultState<ArrayList<ApiChargeMBResponse>>> {
    override fun onChanged(result: ResultState<ArrayList<ApiChargeMBResponse>>) {
        fragment.parseState(result, onSuccess = {
            fragment.cacheItems = it
            fragment.loadProducts(1)
            val binding = fragment.mViewBind
            binding.operatorTopView.radio1.isChecked = true
        }, onError = {
            ToastUtils.showShort(it.errorMsg)
        })
    }
}
