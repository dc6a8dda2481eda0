/*
 * Sends the account requests for the "me" screen and exposes their outcomes as LiveData. appLogin,
 * bindWechat and fetchCollectList go through the shared request helper, which writes a ResultState
 * into the matching LiveData. refreshInfo instead runs its own coroutine. It merges extra fields
 * from the response's subData into the first user record and posts the plain bean. The signed
 * calls build a key-sorted TreeMap, pass it to AppConfig.Channel.sign and then serialize it as the
 * request body.
 */
package com.sky.leaf.mall.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.ext.request
import com.sky.leaf.ext.util.toJsonObject
import com.sky.leaf.ext.util.toJsonString
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.network.apiService
import com.sky.leaf.mall.data.model.bean.ApiLoginResponse
import com.sky.leaf.mall.data.model.bean.UserInfoBean
import com.sky.leaf.mall.data.model.bean.UserWallet
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.result.ResultState
import kotlinx.coroutines.launch
import java.util.TreeMap

class RequestMeViewModel : BaseViewModel() {


    val collectList = MutableLiveData<ResultState<MutableMap<String, Any?>>>()
    val loginResult =
        MutableLiveData<ResultState<ApiLoginResponse>>()

    val wechatBindResult =
        MutableLiveData<ResultState<Any?>>()

    val userInfo=MutableLiveData<UserInfoBean?>()


    //app启动请求
    fun appLogin() {

        // A TreeMap keeps its keys in natural String order, so the map is always serialized in the
        // same sorted order.
        val map: TreeMap<String, Any> = TreeMap()
        val userInfo=appViewModel().loginInfo.value
        // With no login info or no token, Kotlin's toString on null sends the literal text "null".
        map["-tk"]=userInfo?.tooken.toString()
        map["apiName"]="init"

        request({
            // sign runs inside the request block and before toJsonObject, so whatever it does to
            // the map is carried into the serialized body.
            AppConfig.Channel.sign(map)
            apiService().login(map.toJsonObject())
        }, loginResult)

    }

    //绑定微信
    fun bindWechat( code:String) {

        val map: TreeMap<String, Any> = TreeMap()
        val userInfo=appViewModel().loginInfo.value
        map["-tk"]=userInfo?.tooken.toString()
        map["apiName"]="bindOpenid"
        map["code"]=code

        request({
            AppConfig.Channel.sign(map)
            apiService().bindOpenid(map.toJsonObject())
        }, wechatBindResult)

    }


    fun fetchCollectList() {
        request({
            apiService().getCollectList() }, collectList)
    }

    fun refreshInfo() {
        val map: TreeMap<String, Any> = TreeMap()
        // The string template also yields "null" when no login info or idus is present.
        map["id"] = "${appViewModel().loginInfo.value?.idus}"
        // Launched directly rather than through request, so failures are only printed and no
        // ResultState reaches any observer.
        viewModelScope.launch {

            runCatching {
                AppConfig.Channel.sign(map)
                apiService().getUserInfo(
                    body = map.toJsonObject()
                )
            }.onSuccess {
                // Only a successful response with at least one record changes anything; otherwise
                // neither LiveData is updated.
                if (it.isSucces && it.data.isNotEmpty()) {
                    val userInfoBean = it.data!![0]
                    it.subData?.let { map ->
                        val vs = map["vs"]
                        if (vs != null) {
                            val json = vs.toJsonString()
                            if (json != null) {
                                // The "vs" value is re-serialized and parsed as a list of
                                // UserWallet, and only the first entry is used.
                                val vBeanList = Gson().fromJson<ArrayList<UserWallet>>(
                                    json,
                                    object : TypeToken<ArrayList<UserWallet>>() {}.type
                                )
                                if (vBeanList.isNotEmpty()) {
                                    userInfoBean.headerUrl = vBeanList[0].cgz
                                    userInfoBean.totalMoney = vBeanList[0].n4
                                }
                            }
                        }
                        val uu = map["uu"]
                        if (uu != null) {
                            val json = uu.toJsonString()
                            if (json != null) {
                                // Example: [{"k":"42"}] loses its wrapper to become k":"42, which
                                // splits into ["k","42"]. The 42 becomes totalCustomer, while a
                                // non-numeric second part leaves the field as it was.
                                val customerInfo = json.replace("[{\"", "")
                                    .replace("\"}]", "").split("\":\"")

                                if (customerInfo.isNotEmpty() && customerInfo.size>1)
                                    if (AppConfig.Channel.isNumeric(customerInfo[1])) {
                                        userInfoBean.totalCustomer = (customerInfo[1]).toInt()
                                    }

                            }
                        }

                        val tx = map["tx"]
                        if (tx != null) {
                            val json = tx.toJsonString()
                            if (json != null) {
                                // Example: [{"k":12.5}] splits on ":" into two parts, and dropping
                                // the last two characters of 12.5}] gives 12.5. An empty quoted
                                // value gives 0.00, and any parse failure also falls back to 0.00.
                                val txinfo = json.split(":")
                                if (txinfo.isNotEmpty() && txinfo.size > 1) {
                                    try {
                                        val tx = txinfo[1].substring(0, txinfo[1].length - 2)
                                        userInfoBean.totalWithdraw = if (tx == "\"\"") 0.00 else tx.toDouble()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        userInfoBean.totalWithdraw = 0.00
                                    }
                                }
                            }
                        }

                    }
                    // The merged bean goes both to this model and to the app-wide curUserInfo, so
                    // other observers see the same values.
                    userInfo.postValue(userInfoBean)
                    appViewModel().curUserInfo.postValue(userInfoBean)
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

}
