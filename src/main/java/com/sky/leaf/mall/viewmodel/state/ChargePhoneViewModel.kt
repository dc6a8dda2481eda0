/*
 * Holds the state for topping up a phone number. It sends network calls for Alipay or WeChat
 * payment, with or without an SMS code, for product lists, for looking up where a number belongs
 * and for sending the SMS code. Each outcome is published as a ResultState on a LiveData that the
 * UI observes. Payment calls and the phone and flow lists hand their call and target LiveData to
 * the shared request helper. The location lookup, the video list and the SMS send run their own
 * coroutine instead: runCatching wraps a call on Dispatchers.IO, and the result or failure is
 * handled in viewModelScope. sendSmsCode and loadMobileLocation also write mzData and location,
 * which the screen can read back.
 */
package com.sky.leaf.mall.viewmodel.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.callback.databind.StringObservableField
import com.sky.leaf.ext.request
import com.sky.leaf.ext.util.toJsonObject
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.network.apiService
import com.sky.leaf.mall.data.model.bean.AlipayBean
import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse
import com.sky.leaf.mall.data.model.bean.ApiMobileData
import com.sky.leaf.mall.data.model.pay.WeChatPayBean
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.network.AppException
import com.sky.leaf.result.ResultState
import com.sky.leaf.result.error
import com.sky.leaf.result.parseResult
import com.sky.leaf.result.success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.TreeMap

/**
 * 手机话费充值VM
 */
class ChargePhoneViewModel : BaseViewModel() {

    /**
     * Success here carries no payload: sendSmsCode posts an empty JsonObject only to signal that
     * the code was sent.
     */
    val smsCodeResult = MutableLiveData<ResultState<Any>>()
    /**
     * Both chargeByWechat and chargeWechatPaySms post here, so an observer cannot tell which path
     * produced a result.
     */
    val wechatPayResult = MutableLiveData<ResultState<WeChatPayBean>>()
    /**
     * Both Alipay methods post here, with or without an SMS code.
     */
    val alipayResult = MutableLiveData<ResultState<AlipayBean>>()
    val mobileData = MutableLiveData<ResultState<ApiMobileData>>()
    val chargeListResult = MutableLiveData<ResultState<ArrayList<ApiChargeMBResponse>>>()
    val flowChargeListResult = MutableLiveData<ResultState<ArrayList<ApiChargeMBResponse>>>()
    val videoChargeListResult = MutableLiveData<ResultState<ArrayList<ApiChargeMBResponse>>>()
    private val spareResult = MutableLiveData<Any>()
    val operatorType = MutableLiveData<Int>()
    val mobile = StringObservableField("")
    val phone = StringObservableField()
    val location = StringObservableField("")
    val mzData = StringObservableField("")
    val productKey = StringObservableField("")
    val productName = StringObservableField("")

    /**
     * 支付宝充值
     *
     * @param productId 充值产品ID
     */
    fun chargeByAlipay(mobile: String, productId: String, mzData: String) {
        // The lambda is passed unevaluated, and the request helper decides when to run it and
        // reports into alipayResult.
        request(
            block = {
                apiService.payByAlipay(
                    mobile = mobile,
                    productId = productId,
                    mzData = mzData
                )
            },
            responseState = alipayResult
        )
    }

    /**
     * 通过验证码支付宝充值
     */
    fun chargeAliPaySms(
        mobile: String,
        productId: String,
        mzData: String,
        smsCode: String,
        codeId: String
    ) {
        request(
            block = {
                apiService.payByAlipaySms(
                    mobile = mobile,
                    productId = productId, mzData = mzData, smsCode = smsCode,
                    codeId = codeId
                )
            },
            responseState = alipayResult
        )
    }

    /**
     * 微信支付充值
     *
     * @param productId 充值产品ID
     */
    fun chargeByWechat(mobile: String, productId: String, mzData: String) {
        request(
            block = { apiService.payByWechat(mobile = mobile, productId = productId, mzData = mzData) },
            responseState = wechatPayResult
        )
    }

    /**
     * 通过验证码微信支付充值
     */
    fun chargeWechatPaySms(
        mobile: String,
        productId: String,
        mzData: String,
        smsCode: String,
        codeId: String
    ) {
        request(
            block = {
                apiService.payByWechatSms(
                    mobile = mobile,
                    productId = productId, mzData = mzData, smsCode = smsCode,
                    codeId = codeId
                )
            },
            responseState = wechatPayResult
        )
    }

    /**
     * 获取话费充值列表
     */
    fun loadChargeList() {
        // A TreeMap keeps its keys sorted, so the common parameters merged in later come out in
        // key order in the JSON. This request asks for page 1 with up to 200 items.
        val treeMap = TreeMap<String, Any>().apply { this.put("curr", 1);this.put("nums", 200) }
        // addCommonParams runs inside the block, so the shared parameters are added when the call
        // runs, not when the method is entered.
        request(
            block = {
                apiService.queryChargeList(
                    action = "nproout_11",
                    params = treeMap.apply { AppConfig.addCommonParams(this) }.toJsonObject()
                )
            },
            responseState = chargeListResult
        )
    }

    /**
     * 获取流量充值列表
     */
    fun loadFlowChargeList() {
        // The flow list asks for 100 items per page, while the phone and video lists ask for 200.
        val treeMap = TreeMap<String, Any>().apply { put("curr", 1);put("nums", 100) }
        request(
            block = {
                apiService.queryChargeList(
                    action = "nproout_12",
                    params = treeMap.apply { AppConfig.addCommonParams(this) }.toJsonObject()
                )
            },
            responseState = flowChargeListResult
        )
    }

    /**
     * 取得手机号所属归属地
     */
    fun loadMobileLocation(mobile: String, proType: Int) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // Login info is read when the request runs. If there is none, idchannel is
                    // null and Kotlin's toString() sends the literal string "null".
                    val loginInfo = appViewModel.loginInfo.value
                    apiService.queryMobileLocation(mobile, proType, loginInfo?.idchannel.toString())
                }
            }.onSuccess { data ->
                if (data.isSucces()) {
                    // location is only replaced when the server reports success. Otherwise it
                    // keeps its previous value.
                    location.set(data.mzData)
                }
                // The response goes to mobileData whatever its success flag, so parseResult
                // handles server-side failures.
                mobileData.parseResult(data)
            }.onFailure {
                it.printStackTrace()
                // Thrown exceptions such as network errors are caught by runCatching and become an
                // error state rather than crashing the coroutine.
                mobileData.error(it)
            }
        }
    }

    /**
     * 获取视频充值列表
     */
    fun loadVideoChargeList(prolx: Int, productName: String = "", tag: Int = 0) {
        // Uses the same paging parameters as the other lists, plus prolx to pick the product
        // group.
        val treeMap = TreeMap<String, Any>().apply {
            put("curr", 1)
            put("nums", 200)
            put("prolx", prolx)
        }
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiService.queryChargeList(
                        action = "nproout_14",
                        params = treeMap.apply { AppConfig.addCommonParams(this) }.toJsonObject()
                    )
                }
            }.onSuccess { data ->
                if (productName.isNotEmpty()) {
                    // A non-empty productName overwrites subName on every returned item. For
                    // example, productName "Video" sets subName "Video" on all items, while the
                    // default "" leaves the server's values.
                    data.data.forEach {
                        it.subName = productName
                    }
                }
                videoChargeListResult.parseResult(data)
            }.onFailure {
                videoChargeListResult.error(it)
            }
        }
    }

    /**
     * 发送短信验证码
     * @param phone 充值手机号，
     */
    fun sendSmsCode(phone: String, productKey: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiService.sendSms(mobile = phone, productId = productKey)
                }
            }.onSuccess { data ->
                if (data.isSucces()) {
                    // The mzData returned here is kept in the observable field so it can be passed
                    // to chargeAliPaySms or chargeWechatPaySms later.
                    mzData.set(data.mzData)
                }
                // A failure reply is turned into an AppException built from the server's code and
                // msg, so observers see one error type.
                if (data.isSucces()) smsCodeResult.success(JsonObject()) else smsCodeResult.error(AppException(data.code, data.msg))
            }.onFailure {
                it.printStackTrace()
                smsCodeResult.error(it)
            }
        }
    }
}
