/*
 * Puts a successful SIM card list into the fragment's adapter.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import androidx.lifecycle.Observer
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.data.model.bean.ApiSimCardBean
import com.sky.leaf.result.ResultState

internal class ChargeFlowSimCardObserver(
    private val fragment: ChargeFlowFragment
) : Observer<ResultState<ArrayList<ApiSimCardBean>>> {
    override fun onChanged(result: ResultState<ArrayList<ApiSimCardBean>>) {
        fragment.parseState(result, onSuccess = { data ->
            if (data.isNotEmpty()) {
                fragment.simCardAdapter.setList(data)
            }
        }, onError = {
            // errors are ignored here
        })
    }
}
