/*
 * Shows the detail of one mall order. onDeferredLoad requests it using the "orderId" argument.
 * onInitData observes two LiveData results from the request view model and passes each success to
 * bindOrderData. That method turns the "b2corderssub" and "b2corders" values into order and
 * address beans, keeping only keys accepted by AppConfig.isItemKey, and fills the price, time,
 * product row and address views from the first of each. initView only sets the toolbar title and
 * its back action.
 */
package com.sky.leaf.mall.ui.fragment.order

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.sky.leaf.ext.findNavController
import com.sky.leaf.ext.parseState
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.loadImage
import com.sky.leaf.mall.app.ext.setupToolbar
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.ApiAddressResponse
import com.sky.leaf.mall.data.model.bean.ApiOrderBeanResponse
import com.sky.leaf.mall.databinding.FragmentOrderDetailBinding
import com.sky.leaf.mall.viewmodel.request.RequestOrderViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel

class MallOrderDetailFragment : BaseVbFragment<MainViewModel, FragmentOrderDetailBinding>() {

    private val requestViewModel: RequestOrderViewModel by viewModels()

    /**
     * Each of the two map values must convert to a JSON object holding an "all" object; every key
     * of "all" that passes AppConfig.isItemKey becomes one bean, but only the first bean is
     * displayed.
     */
    fun bindOrderData(orderMap: Map<String, Any?>){
        val b2corderssub = JsonUtils.toJsonObject(orderMap["b2corderssub"])
        val orderEntries = b2corderssub.get("all").asJsonObject
        val orders = mutableListOf<ApiOrderBeanResponse>()
        // only accepted keys of "all" are parsed into entries
        orderEntries.keySet().map { if (AppConfig.isItemKey(it)) {
            orders.add(Gson().fromJson(orderEntries.get(it), ApiOrderBeanResponse::class.java))
        } }

        val b2corders = JsonUtils.toJsonObject(orderMap["b2corders"])
        val addressEntries = b2corders.get("all").asJsonObject
        val addrs = mutableListOf<ApiAddressResponse>()
        // Addresses are filtered the same way as orders, and only the first accepted one is shown.
        addressEntries.keySet().map { if (AppConfig.isItemKey(it)) {
            addrs.add(Gson().fromJson(addressEntries.get(it), ApiAddressResponse::class.java))
        } }


        if(orders.isNotEmpty()){
            val orderId = orders[0].id
        }
        if(orders.isNotEmpty()){
            val order = orders[0]

            // The same price string fills both the summary amount and the product row price.
            mViewBind.amountText.text = order.getOrderPrice()

            mViewBind.createTimeText.text = order.getOrderTime()

            // The product row views are looked up by id from the binding root instead of through
            // binding fields.
            loadImage(mViewBind.root.findViewById<ImageView>(R.id.item_iv_logo), order.cproimg)

            mViewBind.root.findViewById<TextView>(R.id.item_tv_name).text = order.cproctn

            mViewBind.root.findViewById<TextView>(R.id.item_tv_desc).text = order.colorsize

            // The quantity gets an x prefix, so a numb of 2 shows as "x2".
            mViewBind.root.findViewById<TextView>(R.id.item_tv_num).text = "x${order.numb}"

            mViewBind.root.findViewById<TextView>(R.id.item_tv_price).text = order.getOrderPrice()
        }

        if(addrs.isNotEmpty()){
            val addr = addrs[0]

            // Underscores in the address become spaces, so "Prov_City_Road" shows as "Prov City
            // Road", after the name and phone.
            mViewBind.addressText.text = "${addr.cname} ${addr.mobile} ${addr.caddress?.split("_")?.joinToString(" ")}"

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolbar.toolbar.setupToolbar(getString(R.string.title_order_detail)) {
            findNavController().popBackStack()
        }

    }

    override fun onDeferredLoad() {
        arguments?.let {
            // Bundle.getInt returns 0 when "orderId" is absent, and no request is made at all when
            // there are no arguments.
            val orderId = it.getInt("orderId")
            requestViewModel.getMallOrderDetail(orderId)
        }
    }

    override fun onInitData() {
        requestViewModel.let {orderViewModel->
            orderViewModel.orderDetail.observe(viewLifecycleOwner){
                parseState(it,{
                    bindOrderData(it)
                })
            }
            // Both LiveData sources lead to the same binding, so the success posted last decides
            // what is on screen.
            orderViewModel.orderMapResult.observe(viewLifecycleOwner){ result ->
                parseState(result, { bindOrderData(it) })
            }
        }
    }
}
