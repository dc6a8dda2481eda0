/*
 * Runs three address requests: listing, saving and deleting. Each one builds a sorted TreeMap of
 * parameters, lets AppConfig add the common parameters, turns the map into a JSON body and sends
 * it through a fresh API service inside launchRequest. Each operation passes its own LiveData as
 * resultState, so observers watch addressList, saveResult or deleteResult separately.
 */
package com.sky.leaf.mall.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.ext.launchRequest
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.network.createApiService
import com.sky.leaf.mall.data.model.bean.ApiAddressResponse
import com.sky.leaf.result.ResultState
import java.util.TreeMap

class AddressViewModel : BaseViewModel() {
    val addressList = MutableLiveData<ResultState<ArrayList<ApiAddressResponse>>>()
    val saveResult = MutableLiveData<ResultState<Any>>()
    val deleteResult = MutableLiveData<ResultState<Any>>()

    fun loadAddressList() {
        // The map is created before launchRequest runs, and "nums" is fixed at 99.
        val map = TreeMap<String, Any>().apply {
            put("nums", 99)
        }
        launchRequest(
            block = {
                val apiService = createApiService()
                // Common request parameters are added to the map in place
                AppConfig.addCommonParams(map)
                apiService.getAddressList(
                    body = JsonUtils.toJsonBody(map)
                )
            },
            resultState = addressList
        )
    }

    /**
     * The caller's map gets the common parameters added in place, so the caller sees those extra
     * entries after the request runs.
     */
    fun saveAddress(map: TreeMap<String, Any>) {
        launchRequest(
            block = {
                val apiService = createApiService()
                AppConfig.addCommonParams(map)
                apiService.saveAddress(
                    body = JsonUtils.toJsonBody(map)
                )
            },
            resultState = saveResult
        )
    }

    fun deleteAddress(tagId: Int) {
        val map = TreeMap<String, Any>().apply {
            put("tagId", tagId)
        }
        // Only the delete request passes showLoading = true; the other two use launchRequest's
        // default.
        launchRequest(
            block = {
                val apiService = createApiService()
                AppConfig.addCommonParams(map)
                apiService.deleteAddress(
                    body = JsonUtils.toJsonBody(map)
                )
            },
            resultState = deleteResult,
            showLoading = true
        )
    }
}
