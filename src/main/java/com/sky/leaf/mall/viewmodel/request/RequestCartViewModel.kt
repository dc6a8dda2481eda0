/*
 * Runs the cart, order and payment requests through the shared request helper, which posts each
 * outcome into one of the LiveData result fields that observers watch. The cart and order methods
 * build a TreeMap of fields and add AppConfig common parameters inside the request block before
 * JSON encoding. The two payment methods instead take an OrderBean apart and pass its values as
 * separate arguments.
 */
package com.sky.leaf.mall.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.ext.request
import com.sky.leaf.ext.util.toJson
import com.sky.leaf.ext.util.toJsonObject
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.network.apiService
import com.sky.leaf.mall.data.model.bean.AlipayBean
import com.sky.leaf.mall.data.model.bean.ApiAddressResponse
import com.sky.leaf.mall.data.model.bean.GoodsSubmitBean
import com.sky.leaf.mall.data.model.bean.OrderBean
import com.sky.leaf.mall.data.model.pay.WeChatPayBean
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.poster.LogHelper
import com.sky.leaf.result.ResultState
import java.math.BigDecimal
import java.util.TreeMap

class RequestCartViewModel : BaseViewModel() {
    //属性区
    val addCartResult = MutableLiveData<ResultState<Any>>()
    private val deleteCartResult = MutableLiveData<ResultState<Any>>()
    val cartListResult = MutableLiveData<ResultState<Map<String, Any>>>()
    val orderResult = MutableLiveData<ResultState<OrderBean>>()
    val wechatPayResult = MutableLiveData<ResultState<WeChatPayBean>>()
    val alipayResult = MutableLiveData<ResultState<AlipayBean>>()

    /**
     * Read once when the view model is built, so a login change made after that is not seen by
     * mallToOrder.
     */
    private val userInfo = appViewModel.loginInfo.value

    fun addUserCart(colorSizeId: Int, num: Int) {
        // A TreeMap keeps keys sorted, so the JSON body lists them alphabetically, including the
        // common parameters added later.
        val param = TreeMap<String, Any>()
        param["idb2ccolorsize"] = colorSizeId
        param["numb"] = num
        // Common parameters are added inside the block, so they join the map only when the request
        // actually runs.
        request(this, block = {
            AppConfig.addCommonParams(param)
            apiService.addUserCart(
                body = param.toJsonObject()
            )
        }, result = addCartResult)
    }

    fun deleteUserCart(tagId: Int) {
        val param = TreeMap<String, Any>()
        param["tagId"] = tagId
        request(this, block = {
            AppConfig.addCommonParams(param)
            apiService.deleteUserCart(
                body = param.toJsonObject()
            )
        }, result = deleteCartResult)
    }

    fun getCartList() {
        val param = TreeMap<String, Any>()
        // A fixed value sent unchanged; the map has no user input here.
        param["jsonn"] = "b2ccollect_2"
        request(this, block = {
            AppConfig.addCommonParams(param)
            apiService.getCartList(
                body = param.toJsonObject()
            )
        }, result = cartListResult)
    }

    fun mallToOrder(array: ArrayList<GoodsSubmitBean>, address: ApiAddressResponse, remark :String) {
        val param = TreeMap<String, Any>()
        param["idchannel"] = userInfo?.idchannel.toString()
        // Freight is always sent as zero, with BigDecimal keeping the two decimal places.
        param["freight"] = BigDecimal("0.00")
        param["allPros"] = array
        param["cremark"] = remark
        param["address"] = address
        request(this, block = {
            AppConfig.addCommonParams(param)
            apiService.mallToOrder(
                body = param.toJsonObject()
            )
        }, result = orderResult)
    }

    fun payGoodsAlipay(bean: OrderBean) {
        LogHelper.log(toJson(bean))
        // The order ids and prices are parallel comma-separated lists from the same bean.
        val  orderIds = bean.cOrderIdArr.split(",")
        val  payMoney = bean.cPriceArr.split(",")
        var totalFee = 0
        // Adds the prices as integers, so "100,250" gives 350; an entry such as "1.50" or an empty
        // field makes toInt throw before any request starts.
        for (item in payMoney){
            totalFee += item.toInt()
        }
        // The first order id goes in coutTadeNo and the integer total goes in copenId, while both
        // full lists are rejoined with commas.
        request(this, block = {
            apiService.payGoodsAlipay(
                idchannel = bean.goodsId.toString(),
                allOrderNum = orderIds.joinToString(","),
                coutTadeNo = orderIds[0],
                copenId = totalFee.toString(),
                setPayMoney = payMoney.joinToString(",")
            )
        }, result = alipayResult)
    }
    /**
     * Repeats the Alipay steps but calls the WeChat endpoint and posts to wechatPayResult.
     */
    fun payGoodsWechat(bean: OrderBean) {
        LogHelper.log(toJson(bean))
        val  orderIds = bean.cOrderIdArr.split(",")
        val  payMoney = bean.cPriceArr.split(",")
        var totalFee = 0
        for (item in payMoney){
            totalFee += item.toInt()
        }
        request(this, block = {
            apiService.payGoodsWechat(
                idchannel = bean.goodsId.toString(),
                allOrderNum = orderIds.joinToString(","),
                coutTadeNo = orderIds[0],
                copenId = totalFee.toString(),
                setPayMoney = payMoney.joinToString(",")
            )
        }, result = wechatPayResult)
    }
}
