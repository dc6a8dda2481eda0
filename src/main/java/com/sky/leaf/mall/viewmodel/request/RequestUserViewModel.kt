/*
 * Builds the parameters for three user-account calls (a rebind SMS code, the phone rebind itself
 * and a name change) and sends each through launchRequest, which publishes the outcome to that
 * call's own LiveData. Each method fills a sorted TreeMap and passes it to AppConfig.Channel.sign
 * inside the request block. It then serializes the same map with JsonUtils for the apiService
 * call. The token or user id is read from appViewModel.loginInfo when the method is called.
 */
package com.sky.leaf.mall.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.ext.launchRequest
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.network.apiService
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.result.ResultState
import java.util.TreeMap

class RequestUserViewModel : BaseViewModel() {
    val reBindCode = MutableLiveData<ResultState<Any>>()
    val reBindPhone = MutableLiveData<ResultState<Any>>()
    val updateInfo = MutableLiveData<ResultState<Any>>()

    /**
     * 获取换绑手机验证码
     */
    fun requestReBindCode(mobile: String, imageCode: String) {
        // A TreeMap keeps its keys in sorted natural order, so any code that iterates the map sees
        // a fixed order, whatever the order of the put calls.
        val signMap = TreeMap<String, Any>().apply {
            put("apiName", "getSMSBind")
            put("captchaCode", imageCode)
            put("mb", mobile)
            // If no login info is loaded, the safe call yields null and toString() stores the text
            // "null" under "-tk" instead of leaving the key out.
            put("-tk", appViewModel.loginInfo.value?.tooken.toString())
        }
        // launchRequest gets the request block and the LiveData that receives its ResultState.
        launchRequest({
            AppConfig.Channel.sign(signMap)
            apiService.postForm(
                JsonUtils.toJson(signMap)
            )
        }, reBindCode)
    }

    /**
     * 换绑手机号
     */
    fun goReBindPhone(mobile:String,smsCode: String) {
        val signMap = TreeMap<String, Any>().apply {
            put("apiName", "reBindMb")
            put("smsCode", smsCode)
            put("mb", mobile)
            put("-tk", appViewModel.loginInfo.value?.tooken.toString())
        }
        launchRequest({
            AppConfig.Channel.sign(signMap)
            apiService.postForm(
                JsonUtils.toJson(signMap)
            )
        }, reBindPhone)
    }

    /**
     * 修改用户信息
     */
    fun updateUserInfo(name: String) {
        val signMap = TreeMap<String, Any>().apply {
            put("cnn", name)
            // Same null case as the token: with no login info, "tagId" holds the text "null".
            put("tagId", appViewModel.loginInfo.value?.idus.toString())
        }
        launchRequest({
            AppConfig.Channel.sign(signMap)
            // This call goes to postInfo, and its map has no apiName or token key.
            apiService.postInfo(
                json = JsonUtils.toJson(signMap)
            )
        }, updateInfo)
    }
}
