/*
 * Builds request parameters for a product's detail screen and publishes each server reply through
 * its own LiveData field. Every method except queryCollectData fills a TreeMap and merges
 * AppConfig's common parameters into it inside the request block. The map is then sent as JSON.
 * Because it is a TreeMap, keys go out in sorted order. loadGoodsData runs its own coroutine,
 * while the other methods hand a block and the target LiveData to request.
 */
package com.sky.leaf.mall.viewmodel.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.ext.request
import com.sky.leaf.ext.util.toJsonObject
import com.sky.leaf.mall.app.network.apiService
import com.sky.leaf.mall.data.model.bean.GoodsCommentBean
import com.sky.leaf.mall.data.model.bean.GoodsRuleBean
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.result.ResultState
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoodsInfoViewModel : BaseViewModel() {

    /**
     * Filled only by loadGoodsData and holds the raw config map without a ResultState wrapper, so
     * a failed load leaves the previous value unchanged.
     */
    val goodsData = MutableLiveData<Map<String, Any>>()
    val comments = MutableLiveData<ResultState<ArrayList<GoodsCommentBean>>>()
    val rules = MutableLiveData<ResultState<ArrayList<GoodsRuleBean>>>()
    val cartResult = MutableLiveData<ResultState<Any>>()
    val collectData = MutableLiveData<ResultState<Map<String, Any>>>()
    val collectResult = MutableLiveData<ResultState<Any>>()
    val extraResult = MutableLiveData<ResultState<Any>>()

    fun loadGoodsData(goodsId: Int) {
        val params = TreeMap<String, Any>()
        params["jsonn"] = "otherConfig_$goodsId"
        params["spath"] = "pro"
        viewModelScope.launch {
            // A failure is only printed, so observers get no update at all when the call fails.
            runCatching {
                withContext(Dispatchers.IO) {
                    // Common parameters are merged on the IO thread just before the call, so they
                    // land in the same sorted map that is serialized.
                    AppConfig.addCommonParams(params)
                    apiService.getOtherConfig(params = params.toJsonObject())
                }
            }.onSuccess {
                goodsData.value = it
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /**
     * page and pageSize are written into curr and nums, and pageSize is 15 when omitted.
     */
    fun fetchComments(goodsId: Int, page: Int, pageSize: Int = 15) {
        val params = TreeMap<String, Any>()
        params["curr"] = page
        params["nums"] = pageSize
        params["idb2cpro"] = goodsId
        request(
                {
                    AppConfig.addCommonParams(params)
                    apiService.getComments(params = params.toJsonObject())
                },
                comments
        )
    }

    fun collectGoods(goodsId: Int) {
        val params = TreeMap<String, Any>()
        params["idb2cpro"] = goodsId
        params["jsonn"] = "b2ccollect_2"
        params["tagId"] = -1
        // Unlike the other request calls, this one passes an extra true argument.
        request(
                {
                    AppConfig.addCommonParams(params)
                    apiService.addCollect(params = params.toJsonObject())
                },
                collectResult,
                true
        )
    }

    fun queryRules(goodsId: Int) {
        val params = TreeMap<String, Any>()
        // nums is fixed at 99 here, while fetchComments puts its page size in the same key.
        params["nums"] = 99
        params["idb2cpro"] = goodsId
        params["idus"] = -1
        params["isUs"] = 1
        request(
                {
                    AppConfig.addCommonParams(params)
                    apiService.getGoodsRules(params = params.toJsonObject())
                },
                rules
        )
    }

    fun queryCollectData() {
        // No parameter map is built, so AppConfig.addCommonParams is never applied to this call.
        request(
                { apiService.getCollectData() },
                collectData
        )
    }

    fun addUserCart(colorSizeId: Int, num: Int) {
        val params = TreeMap<String, Any>()
        params["idb2ccolorsize"] = colorSizeId
        params["numb"] = num
        request(
                {
                    AppConfig.addCommonParams(params)
                    apiService.addCart(params = params.toJsonObject())
                },
                cartResult
        )
    }

}
