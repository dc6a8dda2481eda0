/*
 * Handles phone-and-SMS login, login with a getui id and token, registration,
 * WeChat-code-to-openid lookup and SMS code requests. Each method fills a TreeMap, so keys iterate
 * in sorted order, with an apiName and its own fields. It then hands launchRequest a block that
 * adds AppConfig's common params and sends the map as JSON, plus the LiveData that receives the
 * ResultState. Calls are independent; login and register both need an SMS code, which comes from
 * one of the SMS methods.
 */
package com.sky.leaf.mall.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.ext.launchRequest
import com.sky.leaf.ext.util.toJsonObject
import com.sky.leaf.mall.app.App
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.network.apiService
import com.sky.leaf.mall.data.model.bean.ApiLoginResponse
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.network.NetworkUtils
import com.sky.leaf.result.ResultState
import java.util.TreeMap

class RequestLoginRegisterViewModel : BaseViewModel() {

    /**
     * Shared by login, loginByGeTui and register, so observers cannot tell which call
     * produced a result.
     */
    var loginResult = MutableLiveData<ResultState<ApiLoginResponse>>()
        private set

    /**
     * Receives the openid string that fetchOpenId resolves from a WeChat code; callers can pass it
     * on to login or register.
     */
    var openIdResult = MutableLiveData<ResultState<String>>()
        private set

    /**
     * Shared by both SMS senders, so a result does not show whether it came from a login or a
     * registration code request.
     */
    var smsResult = MutableLiveData<ResultState<Any>>()
        private set

    init {
        val user = appViewModel.loginInfo.value
    }


    fun login(mobile:String,smsCode:String,openId:String){

        // Common params are only added inside the request block, so the map holds just these four
        // keys until launchRequest runs it.
        val treeMap= TreeMap<String, String>().apply {
            put("apiName", "Login")
            put("mb", mobile)
            put("smsCode", smsCode)
            put("openid", openId)
        }

        // Success or failure is posted to loginResult through launchRequest, and nothing is
        // returned here.
        launchRequest({
            AppConfig.addCommonParams(treeMap)
            apiService.postRequest(treeMap.toJsonObject())
        },loginResult)
    }

    /**
     * Uses the same Login apiName as login(), but loginType "getui" with an id and token in place
     * of mobile, smsCode and openid.
     */
    fun loginByGeTui(idGT:String,tokenGT:String){

        val treeMap= TreeMap<String, String>().apply {
            put("apiName", "Login")
            put("loginType", "getui")
            put("gyuid", idGT)
            put("token", tokenGT)
        }

        launchRequest({
            AppConfig.addCommonParams(treeMap)
            apiService.postRequest(treeMap.toJsonObject())
        },loginResult)

    }

    /**
     * Goes through getOpenIdByCode rather than postRequest, and its result type is a plain String.
     */
    fun fetchOpenId(wxCode:String){
        val treeMap= TreeMap<String, String>().apply {
            put("apiName", "getOpenid")
            put("code", wxCode)
        }
        launchRequest({
            AppConfig.addCommonParams(treeMap)
            apiService.getOpenIdByCode(treeMap.toJsonObject())
        },openIdResult
        )
    }

    /**
     * Sends the same fields as login plus uuid, and reports to loginResult, not to a separate
     * register state.
     */
    fun register(mobile:String,smsCode:String,openId:String,uuid:String){
        val treeMap= TreeMap<String, String>().apply {
            put("apiName", "Register")
            put("mb", mobile)
            put("smsCode", smsCode)
            put("openid", openId)
            put("uuid", uuid)
        }
        launchRequest({
            AppConfig.addCommonParams(treeMap)
            apiService.postRequest(treeMap.toJsonObject())
        },loginResult)
    }

    fun sendLoginSms(mobile:String,captchaCode:String){
        // When offline it returns before any request, so smsResult gets no new state and observers
        // see nothing.
        if(!NetworkUtils.isConnected(App.instance)){
            return
        }
        val treeMap= TreeMap<String, String>().apply {
            put("apiName", "getSMSLogin")
            put("captchaCode", captchaCode)
            put("mb", mobile)
        }
        launchRequest({
            AppConfig.addCommonParams(treeMap)
            apiService.getSmsCode(treeMap.toJsonObject())
        },smsResult)

    }

    /**
     * Unlike sendLoginSms, this runs without a connectivity check.
     */
    fun sendRegisterSms(mobile:String,captchaCode:String){
        val treeMap= TreeMap<String, String>().apply {
            put("apiName", "getSMSReg")
            put("captchaCode", captchaCode)
            put("mb", mobile)
        }
        launchRequest({
            AppConfig.addCommonParams(treeMap)
            apiService.getSmsCode(treeMap.toJsonObject())
        },smsResult)
    }
}
