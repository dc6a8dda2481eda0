/*
 * Loads search results page by page, twenty goods per page, into searchResult, which request()
 * fills with the call's state.
 */
package com.sky.leaf.mall.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.ext.request
import com.sky.leaf.ext.util.toJsonObject
import com.sky.leaf.mall.app.network.apiService
import com.sky.leaf.mall.data.model.bean.GoodsBean
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.result.ResultState
import java.util.TreeMap

class RequestSearchViewModel : BaseViewModel() {
    val searchResult = MutableLiveData<ResultState<ArrayList<GoodsBean>>>()

    /**
     * The page to ask for next; a refresh starts again at 1.
     */
    private var page = 1

    fun search(key: String, isRefresh: Boolean) {
        if (isRefresh) page = 1
        val params = TreeMap<String, Any>()
        params["key"] = key
        // Post-increment: a refresh sends curr 1 and leaves page at 2 for the next call.
        params["curr"] = page++
        params["nums"] = 20
        request({
            // Common params go in before the map is serialised to JSON.
            AppConfig.addCommonParams(params)
            apiService.searchGoods(params.toJsonObject())
        }, searchResult)
    }
}
