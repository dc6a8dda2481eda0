/*
 * Loads paged feedback entries and submits a new complaint, and each outcome reaches observers as
 * a ResultState through the shared request helper. The list call sends a signed, key-sorted page
 * map. The submit call passes the URL-encoded text and a RequestBody built by the caller, without
 * signing.
 */
package com.sky.leaf.mall.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.ext.request
import com.sky.leaf.ext.util.toJsonObject
import com.sky.leaf.mall.app.network.apiService
import com.sky.leaf.mall.data.model.bean.ApiFeedBackBean
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.result.ResultState
import okhttp3.RequestBody
import java.net.URLEncoder
import java.util.TreeMap

class RequestMineViewModel : BaseViewModel() {
    val suggestList = MutableLiveData<ResultState<ArrayList<ApiFeedBackBean>>>()
    val sendResult = MutableLiveData<ResultState<Any?>>()

    fun loadSuggestList(page: Int) {
        val map: TreeMap<String, Any> = TreeMap()
        // The page number comes from the caller, and each page asks for 15 entries.
        map["curr"] = page
        map["nums"] = 15
        request({
            AppConfig.Channel.sign(map)
            apiService().getFeedbackList(
                type = "complaints_2",
                body = map.toJsonObject()
            )
        }, suggestList)
    }

    fun sendSuggest(feedContent: String, mobile: String, data: RequestBody) {
        val map: TreeMap<String, Any> = TreeMap()
        map["curr"] = 1
        map["nums"] = 10
        request({
            // The feedback text is URL-encoded as UTF-8 before it is sent, and the multipart data
            // goes through unchanged.
            apiService().addComplaint(
                URLEncoder.encode(feedContent, "UTF-8"),
                body = data
            )
        }, sendResult)
    }
}
