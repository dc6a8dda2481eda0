/*
 * Sends three SIM-card requests: the user's orders, a platform card list looked up by key, and a
 * card submission. Each one posts its ResultState to its own LiveData. Every method fills a sorted
 * TreeMap and passes it to AppConfig.Channel.sign inside the launchRequest block. It then
 * serializes the map with JsonUtils for the matching apiService call. submitCard builds its map by
 * reflection over a bean instead of from fixed keys.
 */
package com.sky.leaf.mall.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.ext.launchRequest
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.network.apiService
import com.sky.leaf.mall.data.model.bean.BeanSubmitCard
import com.sky.leaf.mall.data.model.bean.SimCardMy
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.result.ResultState
import java.util.TreeMap

class SimCardRequestViewModel : BaseViewModel() {
    /**
     * The lazy delegate reads loginInfo.value once, on first access, and keeps that snapshot, null
     * included, for the life of this ViewModel.
     */
    private val userInfo by lazy { appViewModel.loginInfo.value }

    val platformCards = MutableLiveData<ResultState<ArrayList<String>>>()
    val submitResult = MutableLiveData<ResultState<Any>>()
    val myCardOrders = MutableLiveData<ResultState<ArrayList<SimCardMy>>>()

    /**
     * 获取我的卡订单
     */
    fun requestMyCardOrder() {
        val signMap = TreeMap<String, Any>().apply {
            put("APINAME", "getMyOrders")
        }
        launchRequest({
            AppConfig.Channel.sign(signMap)
            apiService.getCardOrders(
                JsonUtils.toJson(signMap)
            )
        }, myCardOrders)
    }

    /**
     * 获取平台卡列表
     */
    fun requestPlatformCard(key: String?) {
        val signMap = TreeMap<String, Any>().apply {
            put("APINAME", "GetCardList")
            // A null key is stored as the text "null", because toString() on a null String?
            // returns that text.
            put("ckey", key.toString())
        }
        launchRequest({
            AppConfig.Channel.sign(signMap)
            apiService.getCards(
                json = JsonUtils.toJson(signMap)
            )
        }, platformCards)
    }

    /**
     * 提交卡片资料
     */
    fun submitCard(simCardBean: BeanSubmitCard) {
        val signMap = TreeMap<String, Any>().apply {
            // declaredFields covers only fields declared on BeanSubmitCard itself, not on its
            // superclasses, and each field's name becomes its map key.
            simCardBean.javaClass.declaredFields.forEach {
                // Kotlin property backing fields are private, so reading them by reflection needs
                // access turned on first.
                it.isAccessible = true
                val value = it[simCardBean]
                // Null fields are left out, so their keys are absent from both the signed map and
                // the JSON. For example, a bean with three fields, one of them null, yields a
                // two-entry map.
                if (value != null) {
                    put(it.name, value)
                }
            }
        }
        // sign sees the map only after it is filled from the bean, so it works on the final
        // set of keys.
        launchRequest({
            AppConfig.Channel.sign(signMap)
            apiService.submitCardInfo(
                json = JsonUtils.toJson(signMap)
            )
        }, submitResult)
    }
}
