/*
 * Holds server data shared between pages, along with the two requests that fill it.
 * loadCurLocation fetches the server's location, saves the province and city through
 * ChannelConfig, and then dispatches the response into locationResult. loadVipList sends the
 * common request parameters and splits the response: section "5" becomes the videoList covers, and
 * section "1" fills the four charge settings. Both run in viewModelScope and set LiveData values
 * directly. Neither passes a failed request on to observers.
 */
package com.sky.leaf.mall.app.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.mall.app.globalViewModel
import com.sky.leaf.mall.app.network.apiService
import com.sky.leaf.mall.config.ChannelConfig
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.ApiVideoBean
import com.sky.leaf.mall.data.model.bean.GlobalBean
import com.sky.leaf.mall.data.model.bean.LocationSim
import com.sky.leaf.state.ResultDispatcher
import com.sky.leaf.state.ResultState
import kotlinx.coroutines.launch
import java.util.TreeMap

/**
 * 页面间全局通用的ViewModel,用于存放接口请求的数据...
 *
 */
class GlobalViewModel : BaseViewModel() {

    /**
     * Filled by loadVipList from the entries of section "5" of the VIP list response.
     */
    val videoList = MutableLiveData<ArrayList<ApiVideoBean>>()

    val chargeTitles = MutableLiveData<GlobalBean>()

    val flowTypeConfig = MutableLiveData<GlobalBean>()

    val chargeTipConfig = MutableLiveData<GlobalBean>()

    val chargeTip = MutableLiveData<GlobalBean>()

    /**
     * Receives the whole location response through ResultDispatcher only after the province and
     * city are saved, so those are already stored when observers run.
     */
    val locationResult = MutableLiveData<ResultState<Map<String, Any>>>()

    /**
     * 获取 当前 服务器城市 （直接保存）
     */
    fun loadCurLocation() {
        viewModelScope.launch {
            runCatching {
                apiService().getLocation()
            }.onSuccess {
                // An unsuccessful response dispatches nothing. There is no onFailure branch, so a
                // failed request leaves locationResult unchanged.
                if (it.isSucces) {
                    // The "ad_info" entry is turned back into JSON text and parsed as LocationSim;
                    // if it is absent, nothing is saved, but the response is still dispatched.
                    it.data["ad_info"]?.run {
                        JsonUtils.toJson(this)?.run {
                            Gson().fromJson(this, LocationSim::class.java).run {
                                ChannelConfig.run {
                                    saveProvince(normalizeName(province))
                                    saveCity(normalizeName(city))
                                }
                            }
                        }
                    }
                    ResultDispatcher.dispatch(locationResult, it)
                }
            }
        }
    }

    /**
     *  获取 会员列表
     */
    fun loadVipList() {
        viewModelScope.launch {
            runCatching {
                // The body is built from a TreeMap, so the common parameters from AppConfig are
                // serialized in sorted key order.
                apiService().getVipList(
                        body = JsonUtils.toJsonElement(
                                TreeMap<String, Any>().also {
                                    AppConfig.addCommonParams(it)
                                }
                        )
                )
            }.mapCatching {
                if (it.isSucces) {
                    // This parsing runs in mapCatching, so its exceptions (a section or its data
                    // missing) reach onFailure.
                    JsonUtils.run {
                        // 提取出图片封面集合
                        ArrayList<ApiVideoBean>().also { list ->
                            JsonUtils.toJsonElement(it.data["5"]).get("data").asJsonObject.entrySet().map {
                                Gson().fromJson(it.value, ApiVideoBean::class.java)?.run {
                                    list.add(this)
                                }
                            }

                        }.also {
                            // The list goes to the instance returned by globalViewModel(), which
                            // need not be this one, and replaces the previous list.
                            globalViewModel().videoList.value = it
                        }

                        // Section "1" holds the charge settings: "107" the phone-charge group titles,
                        // "10" the flow-charge group titles, "106" and "9" their tips.
                        JsonUtils.toJsonElement(it.data["1"]).get("data").asJsonObject
                                ?.also {
                                    // Each setting is replaced even when its key is absent,
                                    // because Gson then returns null and the LiveData is set to
                                    // null.
                                    globalViewModel().chargeTitles.value = Gson().fromJson(it.get("107"), GlobalBean::class.java)

                                    globalViewModel().flowTypeConfig.value = Gson().fromJson(it.get("10"), GlobalBean::class.java)

                                    globalViewModel().chargeTip.value = Gson().fromJson(it.get("106"), GlobalBean::class.java)

                                    globalViewModel().chargeTipConfig.value = Gson().fromJson(it.get("9"), GlobalBean::class.java)
                        }
                    }
                }
            }.onFailure {
                // Failures are only printed. LiveData set before the error keep their new values,
                // and the rest keep their old ones.
                it.printStackTrace()
            }
        }
    }
}
