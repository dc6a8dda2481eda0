/*
 * Sends mall order requests (order list, return, cancel, confirm receipt, order detail and top-up
 * orders) and publishes each result to a LiveData field for observers. Each method builds a
 * TreeMap of parameters and passes a block to the shared request helper. That block adds the
 * common params and turns the map into the JSON argument for the matching apiService call. Channel
 * and user ids come from the login info held by appViewModel. backOrder and cancelOrder both post
 * to operateResult, so an observer of it cannot tell which call produced a result.
 */
package com.sky.leaf.mall.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.sky.leaf.state.ResultState
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.ext.request
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.network.apiService
import com.sky.leaf.mall.data.model.bean.ChargeOrderBean
import java.util.TreeMap

class RequestOrderViewModel : BaseViewModel() {

    /**
     *
     * 查询店铺订单
     * state 订单状态
     * search 查询条件
     *
     * */
    val queryOrderResult = MutableLiveData<ResultState<Map<String, Any?>>>()

    /**
     * Fetches one page of up to 100 orders starting at curr 0; the default state -99 and an empty
     * search are sent as they are.
     */
    fun queryMallOrder(state: Int = -99, search: String = "") {
        val map = TreeMap<String?, Any?>()
        map["curr"] = 0
        map["nums"] = 100
        map["orderstate"] = state
        map["search"] = search
        // The channel id is read from the current login info; with no login info, toString on null
        // sends the text "null".
        map["idchannel"] =
            appViewModel.loginInfo.value?.idchannel.toString()
        request(
            {
                // Common params are added to the same map right before it is serialized, so they
                // end up in the JSON body next to the order fields.
                AppConfig.addCommonParams(map)
                apiService().queryMallOrder(channelParams = JsonUtils.toJsonObject(map))
            },
            queryOrderResult
        )
    }

    /**
     * 退单，状态固定为 3
     * @param orderid Int 订单ID
     * @param refund String 退单原因
     *
     */

    val operateResult = MutableLiveData<ResultState<Any?>>()
    /**
     * The order id is sent under the key tagId, with state fixed at 3 and refund as the reason
     * text.
     */
    fun backOrder(orderid: Int, refund: String = "七天无理由") {
        val map = TreeMap<String?, Any?>()
        map["tagId"] = orderid
        map["state"] = 3
        map["crefund"] = refund
        request(
            {
                AppConfig.addCommonParams(map)
                apiService().backOrder(channelParams = JsonUtils.toJsonObject(map))
            },
            operateResult
        )
    }

    /**
     *
     * 取消订单
     * */
    fun cancelOrder(orderid: Int) {
        val map = TreeMap<String?, Any?>()
        map["orderid"] = orderid
        request(
            {
                AppConfig.addCommonParams(map)
                apiService().cancelOrder(channelParams = JsonUtils.toJsonObject(map))
            },
            operateResult
        )
    }

    /**
     * 用户确认收货 orderid
     * */
    val confirmResult = MutableLiveData<ResultState<Any?>>()
    /**
     * Posts to its own confirmResult, so confirming receipt does not mix with the return and
     * cancel results in operateResult.
     */
    fun orderConfirmTake(orderid: Int) {
        val map = TreeMap<String?, Any?>()
        map["orderid"] = orderid
        request(
            {
                AppConfig.addCommonParams(map)
                apiService().orderConfirmTake(channelParams = JsonUtils.toJsonObject(map))
            },
            confirmResult
        )
    }

    val orderDetail = MutableLiveData<ResultState<Map<String, Any?>>>()

    fun getMallOrderDetail(idb2corders: Int) {
        val map = TreeMap<String?, Any?>()
        map["idb2corders"] = idb2corders
        request(
            {
                AppConfig.addCommonParams(map)
                apiService().getMallOrderDetail(channelParams = JsonUtils.toJsonObject(map))
            },
            orderDetail
        )
    }


    val orderMapResult = MutableLiveData<ResultState<Map<String, Any?>>>()

    /**
     *
     * 查询充值订单
     * */


    val chargeOrders = MutableLiveData<ResultState<ArrayList<ChargeOrderBean?>>>()

    fun getChargeVirtualOrder(mobile: String = "", page: Int) {
        val map = TreeMap<String?, Any?>()
        // page is sent as curr, with 15 orders per page.
        map["curr"] = page
        map["nums"] = 15
        // idwxinfo takes the channel id and idus the user id; both come from the same login info.
        map["idwxinfo"] =
            appViewModel.loginInfo.value?.idchannel.toString()
        map["cmobile"] = mobile
        map["idus"] =
            appViewModel.loginInfo.value?.idus.toString()
        request(
            {
                AppConfig.addCommonParams(map)
                apiService().getChargeVirtualOrder(channelParams = JsonUtils.toJsonObject(map), type = "norders_9")
            },
            chargeOrders
        )
    }

}
