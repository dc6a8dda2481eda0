/*
 * Loads the home screen's banners, categories, second-level category features, sorted goods pages
 * and today's sales from the remote API, and publishes each result into its own LiveData. Every
 * load builds a TreeMap of parameters, lets AppConfig.addCommonParams add the shared fields, and
 * sends the map as a JSON body. Categories and goods go through launchRequest into ResultState
 * LiveData. The other three loads run on viewModelScope, switch to Dispatchers.IO for the call,
 * and set a plain map only on success.
 */
package com.sky.leaf.mall.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sky.leaf.state.ResultState
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.ext.launchRequest
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.network.apiService
import com.sky.leaf.mall.data.model.bean.CategoryBean
import com.sky.leaf.mall.data.model.bean.GoodsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.TreeMap

class RequestHomeViewModel : BaseViewModel() {

    /**
     * Public like todayData, so it can be read directly or through getBannerResult; it stays unset
     * until a banner call succeeds.
     */
    val bannerData = MutableLiveData<Map<String, Any?>>()
    private val categoryData = MutableLiveData<ResultState<ArrayList<CategoryBean>>>()
    private val goodsData = MutableLiveData<ResultState<ArrayList<GoodsBean>>>()
    val todayData = MutableLiveData<Map<String, Any?>>()
    private val categoryTwoData = MutableLiveData<Map<String, Any?>>()

    fun getBannerResult(): MutableLiveData<Map<String, Any?>> {
        return bannerData
    }

    fun loadBannerData() {
        // A TreeMap iterates its keys in sorted order, so the body's parameters come out in key
        // order whatever addCommonParams adds.
        val treeMap = TreeMap<String, Any>()
        treeMap["jsonn"] = "b2csales_2"
        treeMap["spath"] = "config"
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiService().getBanner(
                        body = JsonUtils.toJsonBody(treeMap.apply {
                            AppConfig.addCommonParams(this)
                        })
                    )
                }
            }.onSuccess {
                // Back on viewModelScope's main dispatcher after withContext returns, so setting
                // value directly is allowed here.
                bannerData.value = it
            }.onFailure {
                // A failure leaves bannerData unchanged, so observers get neither new data nor an
                // error state.
                it.printStackTrace()
            }
        }
    }

    fun getCategoryData(): MutableLiveData<ResultState<ArrayList<CategoryBean>>> {
        return categoryData
    }

    fun loadCategories() {
        val treeMap = TreeMap<String, Any>()
        treeMap["jsonn"] = "b2ccat_2"
        treeMap["spath"] = "config"
        // Unlike the banner load, the outcome reaches categoryData wrapped in a ResultState, which
        // lets observers tell the request's state apart from its data.
        launchRequest(
            {
                apiService().getCategories(
                    jsonn = "b2ccat_2",
                    body = JsonUtils.toJsonBody(treeMap.apply {
                        AppConfig.addCommonParams(this)
                    }),
                )
            }, categoryData
        )
    }

    fun loadCategoryTwo(cateId: Int) {
        val treeMap = TreeMap<String, Any?>()
        treeMap["jsonn"] = "b2cfeature_1"
        treeMap["spath"] = "config"
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiService().getCategoryTwo(
                        jsonn = "b2cfeature_1",
                        body = JsonUtils.toJsonBody(treeMap.apply {
                            AppConfig.addCommonParams(this)
                        })
                    )
                }
            }.onSuccess {
                // Only successful responses reach categoryTwoData; failures are printed and
                // otherwise dropped.
                categoryTwoData.value = it
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    fun getCategoryTwoData(): MutableLiveData<Map<String, Any?>> {
        return categoryTwoData
    }

    fun loadGoodsBySorts(sort: Int, curr: Int) {
        // Each sort order is served under its own request key
        val queryType = when (sort) {
            1 -> "b2cpro_15"
            2 -> "b2cpro_14"
            3 -> "b2cpro_16"
            4 -> "b2cpro_17"
            else -> "b2cpro_13"
        }
        val treeMap = TreeMap<String, Any?>()
        // curr picks the page and nums fixes the page size at 50, so each call asks for one page.
        treeMap["curr"] = curr
        treeMap["nums"] = 50
        launchRequest(
            {
                apiService().getGoodsBySorts(
                    jsonn = queryType,
                    body = JsonUtils.toJsonBody(treeMap.apply {
                        AppConfig.addCommonParams(this)
                    }),
                )
            }, goodsData
        )
    }

    fun getGoodsData(): MutableLiveData<ResultState<ArrayList<GoodsBean>>> {
        return goodsData
    }

    fun loadTodayData() {
        val treeMap = TreeMap<String, Any>()
        // Always asks for the first page of 20 items, so repeated calls fetch the same slice
        // again.
        treeMap["curr"] = 1
        treeMap["nums"] = 20
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiService().getTodaySales(
                        jsonn = "b2csalessub_3",
                        body = JsonUtils.toJsonBody(treeMap.apply {
                            AppConfig.addCommonParams(this)
                        }),
                    )
                }
            }.onSuccess {
                todayData.value = it
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    fun getTodayResult(): MutableLiveData<Map<String, Any?>> {
        return todayData
    }
}
