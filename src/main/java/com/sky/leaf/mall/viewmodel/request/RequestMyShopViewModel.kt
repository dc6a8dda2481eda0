/*
 * Issues a set of backend requests and exposes each outcome as a ResultState in its own
 * MutableLiveData. Most request methods build a TreeMap body, let AppConfig.addCommonParams add
 * shared fields into it, send it through apiService and post the result to their LiveData. Callers
 * get a LiveData from the matching getter and observe it before calling the request method, and
 * every call posts a new state. Account fields come either from userInfo, captured at
 * construction, or from the current loginInfo value at call time. getMySimCardList and
 * getMyCustomer handle the response by hand: the first stores the share text later returned by
 * getShareUrlValue, the second merges side lists into the customer beans before posting.
 */
package com.sky.leaf.mall.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sky.leaf.state.ResultState
import com.sky.leaf.state.setEmpty
import com.sky.leaf.state.setError
import com.sky.leaf.state.setSuccess
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.ext.launchRequest
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.network.apiService
import com.sky.leaf.mall.data.model.bean.AlipayBean
import com.sky.leaf.mall.data.model.bean.ApiCashWithBean
import com.sky.leaf.mall.data.model.bean.ApiCustomerBean
import com.sky.leaf.mall.data.model.bean.ApiIncomeBean
import com.sky.leaf.mall.data.model.bean.ApiSimCardBean
import com.sky.leaf.mall.data.model.bean.CustomerHeader
import com.sky.leaf.mall.data.model.bean.CustomerIncomeBean
import com.sky.leaf.mall.data.model.pay.WeChatPayBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import java.util.TreeMap

class RequestMyShopViewModel : BaseViewModel() {
    /**
     * Read once when the view model is created, so later changes to loginInfo are not seen by
     * methods using this field; if it is null, the ?.toString() calls below send the text "null".
     */
    private val userInfo = appViewModel.loginInfo.value

    /**
     * One LiveData per request, and each request method posts only to its own, so an observer of
     * withdrawResult sees nothing from takeMoney and the reverse.
     */
    private val takeMoneyResult = MutableLiveData<ResultState<Any>>()
    private val withdrawListData = MutableLiveData<ResultState<ArrayList<ApiCashWithBean>>>()
    private val customerListData = MutableLiveData<ResultState<ArrayList<ApiCustomerBean>>>()
    private val incomeListData = MutableLiveData<ResultState<ArrayList<ApiIncomeBean>>>()
    private val simCardListData = MutableLiveData<ResultState<ArrayList<ApiSimCardBean>>>()
    private val withdrawResult = MutableLiveData<ResultState<Any>>()
    private val wechatPayData = MutableLiveData<ResultState<WeChatPayBean>>()
    private var alipayPayData = MutableLiveData<ResultState<AlipayBean>>()
    private val liRunData = MutableLiveData<ResultState<Any>>()
    private val openShopInfoData = MutableLiveData<ResultState<Map<String, Any>>>()
    private val packMoneyListData = MutableLiveData<ResultState<Map<String, JsonObject>>>()

    /**
     * 手机卡列表接口返回的分享内容
     */
    private var shareUrl = ""

    /**
     * Passes data straight to apiService, with no TreeMap body and no addCommonParams call, and
     * the result goes to liRunData.
     */
    fun setLiRun(data: Int) {
        launchRequest({
            apiService().setLiRun(data = data)
        }, liRunData)
    }

    //获取手机卡列表数据
    fun getMySimCardList() {
        val treeMap = TreeMap<String, Any>()
        treeMap["apath"] = "haoka/xinhaoba/static/json/product.json"
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // addCommonParams adds into treeMap itself, so it has to run before
                    // toJsonObject for the common fields to reach the body.
                    AppConfig.addCommonParams(treeMap)
                    apiService().getSimCardList(body = JsonUtils.toJsonObject(treeMap))
                }
            }.onSuccess {
                // On success the share text is stored before the list is posted, so an observer
                // reacting to the success already finds it through getShareUrlValue.
                if (it.isSucces) {
                    shareUrl = it.shareContent.toString()
                    simCardListData.setSuccess(it)
                } else {
                    // A response not marked a success is shown as an empty list, and shareUrl
                    // keeps its previous value.
                    simCardListData.setEmpty(arrayListOf())
                }
            }.onFailure {
                // Exceptions thrown in the IO block, such as a failed request, end up here as an
                // error state.
                simCardListData.setError(it)
            }
        }
    }

    fun getOpenShopInfo() {
        val treeMap = TreeMap<String, Any>()
        treeMap["apiName"] = "getDpMsg"
        val user = appViewModel.loginInfo.value
        // Reads the current loginInfo value, not the userInfo field, so the latest token is sent.
        treeMap["-tk"] = user?.tooken.toString()
        // addCommonParams runs inside the request block, so the common fields join the map after
        // -tk is set.
        launchRequest({
            AppConfig.addCommonParams(treeMap)
            apiService().getOpenShopInfo(JsonUtils.toJsonObject(treeMap))
        }, openShopInfoData)
    }

    fun getPackMoneyListData():MutableLiveData<ResultState<Map<String, JsonObject>>>{
        return packMoneyListData
    }

    fun getOpenShopInfoData():MutableLiveData<ResultState<Map<String, Any>>>{
        return openShopInfoData
    }

    fun getSimCardListData() : MutableLiveData<ResultState<ArrayList<ApiSimCardBean>>>{
        return simCardListData
    }

    //客户列表
    fun getMyCustomer(userId: String = "", curr: Int) {
        // nums is always 15 here, and curr is sent as the caller gives it.
        val treeMap = TreeMap<String, Any>()
        treeMap["curr"] = curr
        treeMap["nums"] = 15
        treeMap["id"] = userId
        treeMap["tidus"] = userInfo?.idus.toString()
        // There is no withContext switch here, unlike getMySimCardList, so addCommonParams and the
        // merging below run on viewModelScope's dispatcher.
        viewModelScope.launch {
            runCatching {
                AppConfig.addCommonParams(treeMap)
                apiService().getCustomerList(body = JsonUtils.toJsonObject(treeMap))
            }.onSuccess {
                if (it.isSucces) {
                    // Merging is skipped when data is null or empty, and the response is then
                    // posted unchanged.
                    if (it.data?.isNotEmpty() == true){
                        val subData = it.subData
                        if (subData != null) {
                            // Turning the raw subData values back into JSON text lets Gson rebuild
                            // them as typed lists through the TypeToken classes. A missing key
                            // leaves that merge out.
                            val vsString = subData["vs"]?.let { vs ->
                                JsonUtils.toJsonString(
                                    vs
                                )
                            }
                            val ordersString = subData["norders"]?.let { norders ->
                                JsonUtils.toJsonString(
                                    norders
                                )
                            }
                            if (vsString != null) {
                                // For each customer, the first header whose idus equals the
                                // customer's id supplies headImg. For example, customer id 7 with
                                // headers {idus 7, cgz A} and {idus 7, cgz B} gets A, and a
                                // customer with no match keeps its headImg.
                                val headers: ArrayList<CustomerHeader> =
                                    Gson().fromJson(
                                        vsString,
                                        CustomerHeaderListType().type
                                    )
                                // Every customer is compared with every header, so 15 customers
                                // and 20 headers mean 300 comparisons.
                                it.data?.forEachIndexed { index, apiCustomerBean ->
                                    val filterList = ArrayList<CustomerHeader>()
                                    headers.forEach{ header ->
                                        if (apiCustomerBean.id == header.idus){
                                            filterList.add(header)
                                        }
                                    }
                                    if (filterList.isNotEmpty()){
                                        it.data?.get(index)?.headImg = filterList[0].cgz
                                    }
                                }
                            }
                            if (ordersString != null) {
                                // The same first-match rule applies to orders, copying n4 from the
                                // first order whose idus equals the customer's id.
                                val orders: ArrayList<CustomerIncomeBean> =
                                    Gson().fromJson(
                                        ordersString,
                                        CustomerIncomeListType().type
                                    )
                                it.data?.forEachIndexed { index, apiCustomerBean ->
                                    val filterList = ArrayList<CustomerIncomeBean>()
                                    orders.forEach{ order ->
                                        if (apiCustomerBean.id == order.idus){
                                            filterList.add(order)
                                        }
                                    }
                                    if (filterList.isNotEmpty()){
                                        it.data?.get(index)?.n4 = filterList[0].n4
                                    }
                                }
                            }
                        }
                    }
                }
                // Posted whatever the answer, after both merges, so observers see the filled-in list;
                // for a response not marked a success setSuccess makes it an Error with the server's
                // message.
                customerListData.setSuccess(it)
            }.onFailure {
                // The failure is posted as an error state, and no list reaches observers.
                customerListData.setError(it)
            }
        }
    }

    //收益列表
    fun getMyIncomeList(
        type: String,
        curr: Int,
        id: String = ""
    ) {
        val treeMap = TreeMap<String, Any>()
        treeMap["curr"] = curr
        treeMap["nums"] = 15
        treeMap["idus"] = id
        // idwxinfo and idpg both carry userInfo's idchannel.
        treeMap["idwxinfo"] = userInfo?.idchannel.toString()
        treeMap["fidus"] = userInfo?.idus.toString()
        treeMap["idpg"] = userInfo?.idchannel.toString()
        launchRequest({
            AppConfig.addCommonParams(treeMap)
            // type goes to getIncomeList as its own argument and is not put into the JSON body.
            apiService().getIncomeList(type = type, body = JsonUtils.toJsonObject(treeMap))
        }, incomeListData)
    }

    fun getMyPackMoneyList() {
        val treeMap = TreeMap<String, Any>()
        // Uses the loginInfo value current at call time rather than the userInfo field.
        val user = appViewModel.loginInfo.value
        treeMap["idchannel"] = user?.idchannel.toString()
        launchRequest({
            AppConfig.addCommonParams(treeMap)
            apiService().getPackMoneyList(body = JsonUtils.toJsonObject(treeMap))
        }, packMoneyListData)
    }

    fun getCustomerListData() : MutableLiveData<ResultState<ArrayList<ApiCustomerBean>>>{
        return customerListData
    }

    fun getIncomeListData() : MutableLiveData<ResultState<ArrayList<ApiIncomeBean>>>{
        return incomeListData
    }

    //提现
    fun withdraw(amount: Int) {
        val treeMap = TreeMap<String, Any>()
        // The amount is sent exactly as the caller passes it, and this method does no range check.
        treeMap["sqMoney"] = amount
        treeMap["idchannel"] = userInfo?.idchannel.toString()
        launchRequest({
            AppConfig.addCommonParams(treeMap)
            apiService().submitWithdraw(body = JsonUtils.toJsonObject(treeMap))
        }, withdrawResult)
    }

    //提现记录
    fun getWithdrawList() {
        val treeMap = TreeMap<String, Any>()
        // Always asks for the first page of up to 100 records, with no paging parameter exposed.
        treeMap["curr"] = 1
        treeMap["nums"] = 100
        treeMap["idwxinfo"] = userInfo?.idchannel.toString()
        treeMap["idus"] = userInfo?.idus.toString()
        launchRequest({
            AppConfig.addCommonParams(treeMap)
            apiService().getWithdrawRecords(type = "tx_2", body = JsonUtils.toJsonObject(treeMap))
        }, withdrawListData)
    }

    //提交提现
    fun takeMoney(takeMoneyId: Int) {
        val treeMap = TreeMap<String, Any>()
        treeMap["apiName"] = "submitMyWithdraw"
        val user = appViewModel.loginInfo.value
        // Sends the token from the current loginInfo value, together with the caller's idhongbao.
        treeMap["-tk"] = user?.tooken.toString()
        treeMap["idhongbao"] = takeMoneyId
        launchRequest({
            AppConfig.addCommonParams(treeMap)
            apiService().submitTakeMoney(JsonUtils.toJsonObject(treeMap))
        }, takeMoneyResult)
    }


    //微信支付
    fun payByWechat(id: Int) {
        // Only the id is sent, with no common params added here, and the answer lands in
        // wechatPayData. payByAlipay below follows the same pattern.
        launchRequest({
            apiService().submitWechatPay(id = id)
        }, wechatPayData)
    }

    //支付宝支付
    fun payByAlipay(id: Int) {
        launchRequest({
            apiService().submitAlipayPay(id = id)
        }, alipayPayData)
    }
    /**
     * Getters hand out the MutableLiveData instance itself, so observers watch the same object the
     * request methods post into.
     */
    fun getWechatPayData():MutableLiveData<ResultState<WeChatPayBean>>{
        return wechatPayData
    }

    fun getAlipayPayData():MutableLiveData<ResultState<AlipayBean>>{
        return alipayPayData
    }


    /**
     * Returns whatever was last stored, either by a successful getMySimCardList or by
     * setShareUrlValue.
     */
    fun getShareUrlValue():String{
        return shareUrl
    }

    /**
     * Overwrites the stored share text, and the next successful getMySimCardList overwrites it
     * again.
     */
    fun setShareUrlValue(value: String) {
        shareUrl = value
    }

    fun getQrCodeUrl():String{
        // The page address includes the idus from userInfo as captured at construction.
        val codeUrl = "https://qrcode.example/ewm.jsp?content="
        val shareUrl = "http://mall.example/client/downApp.html?uuid=${userInfo?.idus}"
        // The share URL is encoded twice, so each reserved character gains a second layer: '='
        // becomes %3D and then %253D, and ':' becomes %3A and then %253A.
        return codeUrl + URLEncoder.encode(
            URLEncoder.encode(
                shareUrl,
                "utf-8"
            ), "utf-8"
        )
    }

    //提现记录
    fun getWithdrawListData() : MutableLiveData<ResultState<ArrayList<ApiCashWithBean>>>{
        return withdrawListData
    }

    //提交提现结果
    fun getTakeMoneyResult() : MutableLiveData<ResultState<Any>>{
        return takeMoneyResult
    }

    //提现结果
    fun getWithdrawResult() : MutableLiveData<ResultState<Any>>{
        return withdrawResult
    }

    /**
     * Observed to receive the outcome of setLiRun.
     */
    fun getLiRunData(): MutableLiveData<ResultState<Any>> {
        return liRunData
    }
}
