/*
 * Shows one tab of the user's mall orders, filtered by the orderStatus passed to the constructor,
 * and handles the actions offered on each order row. initView sets up the load-state wrapper, the
 * list, pull-to-refresh and the adapter's action callbacks. loadData then asks
 * RequestOrderViewModel for orders, and the queryOrderResult observer in createObserver turns the
 * nested JSON into ApiOrderBeanResponse rows. Row actions open confirmation dialogs that call the
 * order view model, while reorder opens a payment picker backed by RequestCartViewModel, whose
 * results come back through the LiveData observers.
 */
package com.sky.leaf.mall.ui.fragment.order

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.kingja.loadsir.core.LoadService
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sky.leaf.ext.nav
import com.sky.leaf.ext.parseState
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.ext.util.highlight
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.bindFloatButton
import com.sky.leaf.mall.app.ext.bindLoadService
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.app.ext.setClickAction
import com.sky.leaf.mall.app.ext.setupRecyclerView
import com.sky.leaf.mall.app.ext.showCustomDialog
import com.sky.leaf.mall.app.ext.showEmpty
import com.sky.leaf.mall.app.ext.showError
import com.sky.leaf.mall.app.ext.showLoading
import com.sky.leaf.mall.app.weight.recyclerview.SpaceItemDecoration
import com.sky.leaf.mall.data.model.bean.ApiOrderBeanResponse
import com.sky.leaf.mall.data.model.bean.OrderBean
import com.sky.leaf.mall.databinding.IncludeListBinding
import com.sky.leaf.mall.dialog.AppDialog
import com.sky.leaf.mall.dialog.DialogBuilder
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.poster.WeChatPayHelper
import com.sky.leaf.mall.ui.adapter.OrderByUserAdapter
import com.sky.leaf.mall.viewmodel.request.RequestCartViewModel
import com.sky.leaf.mall.viewmodel.request.RequestOrderViewModel
import com.sky.leaf.mall.viewmodel.state.AriticleViewModel
import com.sky.leaf.pay.wechat.PayResultListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 描述: 我的订单
 */
class OrderChildFragment(var orderStatus:Int) : BaseVbFragment<AriticleViewModel, IncludeListBinding>() {
    /**
     * Assigned in initView; loadData and the query observer both use it, so neither may run before
     * initView has set it.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Both view models come from viewModels(), so each fragment instance, and so each tab, holds
     * its own pair.
     */
    private val orderViewModel: RequestOrderViewModel by viewModels()
    private val cartViewModel: RequestCartViewModel by viewModels()
    /**
     * Starts empty and is filled only by replaceData in the query observer, so the list always
     * matches the latest response.
     */
    private val orderAdapter: OrderByUserAdapter by lazy { OrderByUserAdapter(arrayListOf()) }

    /**
     * 申请退款确认取消框
     */
    fun showRefundDialog(orderId: Int,position: Int) {
        val dialog=
            DialogBuilder(requireContext())
                .setTitle("温馨提示")
                .setConfirmText("确认")
                .setMessage("确认申请退款退货？")
                .setOnConfirmListener {
                    orderViewModel.backOrder(orderId)
                    AppDialog.dismiss()
                }
        AppDialog.show(requireContext(), dialog)
    }
    /**
     * Same confirm flow as the refund dialog but calls cancelOrder; note the parameter order is
     * position, then orderId, the reverse of showRefundDialog.
     */
    fun showCancelDialog(position: Int,orderId: Int) {
        val dialog=
            DialogBuilder(requireContext())
                .setTitle("温馨提示")
                .setConfirmText("确认")
                .setMessage("确认取消订单？")
                .setOnConfirmListener {
                    orderViewModel.cancelOrder(orderId)
                    AppDialog.dismiss()
                }
        AppDialog.show(requireContext(), dialog)
    }
    /**
     * Confirm calls orderConfirmTake; like showCancelDialog, it takes position before orderId.
     */
    fun showConfirmReceiptDialog(position: Int, orderId: Int) {
        val dialog=
            DialogBuilder(requireContext())
                .setTitle("温馨提示")
                .setConfirmText("确认")
                .setMessage("确认收货订单？")
                .setOnConfirmListener {
                    orderViewModel.orderConfirmTake(orderId)
                    AppDialog.dismiss()
                }
        AppDialog.show(requireContext(), dialog)
    }


   /**
    * Switches the wrapper to its loading view before the request, so rows stay hidden until
    * queryOrderResult reports back; retry, pull-to-refresh, the deferred load and a successful
    * WeChat payment all call this.
    */
   private fun loadData() {
        showLoading(loadsir)
        orderViewModel.queryMallOrder(orderStatus)
    }

    override fun createObserver() {
        // Success toasts the value's toString directly; both failure callbacks toast errorMsg.
        orderViewModel.confirmResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
               showToast(it.toString())
            },
                {
                    showToast(it.errorMsg)
                },{
                showToast(it.errorMsg)
            }
            )
        }

        cartViewModel.wechatPayResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                WeChatPayHelper.startPay(requireContext(),it, object : PayResultListener {
                    override fun onPayResult(code: Int, msg: String?) {
                        // Codes other than -2, -1 and 1 match no branch, so they produce no toast
                        // and no reload.
                        when (code) {
                            -2 -> showToastRes(R.string.cancel_pay)
                            -1 -> showToastRes(R.string.pay_fail)
                            1 -> {
                                showToastRes(R.string.pay_success)
                                AppConfig.logEvent("event_wechat_mall_order")
                                // Reloads this tab so the list shows what the server holds after
                                // the payment.
                                loadData()
                            }
                        }
                    }
                })
            },
                {
                    showToast(it.errorMsg)
                }
            )
        }
        cartViewModel.alipayResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Passes the returned pay string to startAlipay; unlike the WeChat branch, nothing
                // here reloads the list afterwards.
                startAlipay(it.payStr, 1474569)
            },
                {
                    showToast(it.errorMsg)
                }
            )
        }


        // The success callback is empty, so a successful operation neither toasts nor reloads;
        // only the third callback queries again with the same orderStatus after showing its
        // message.
        orderViewModel.operateResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {

            },
                {
                    showToast(it.errorMsg)
                }, {
                    showToast(it.errorMsg)
                    orderViewModel.queryMallOrder(orderStatus)
                }
            )
        }
        orderViewModel.queryOrderResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { result ->
                loadsir.showSuccess()

                // Stops the pull-to-refresh spinner; this happens only in the success branch.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                // Expected shape: result holds b2corderssub, whose parsed value has an all object
                // that maps keys to order JSON.
                val jsonObject = result["b2corderssub"]
                // 提取data对象
                val dataObject=  JsonUtils.parse(jsonObject).get("all").asJsonObject
                val orderList = ArrayList<ApiOrderBeanResponse>()
                // Only keys that AppConfig.isItemKey accepts become list entries, and they keep
                // the key iteration order of the parsed object.
                dataObject.keySet().forEach { key ->
                    if (AppConfig.isItemKey(key)){
                        val orderJson = dataObject[key]
                        // Each accepted entry is deserialized on its own with a fresh Gson; a
                        // malformed entry makes fromJson throw out of this callback.
                        val order=Gson().fromJson(orderJson, ApiOrderBeanResponse::class.java)
                            orderList.add(order)
                    }

                }
                // Replaces rather than appends, so a refresh never duplicates rows.
                orderAdapter.replaceData(orderList)
                // showSuccess has already run; an empty list then switches to the empty view, for
                // example when no key passes isItemKey.
                if (orderList.isEmpty()) {
                    showEmpty(loadsir)
                }
            }, {
                // Errors only switch the wrapper to its error view, whose retry runs loadData
                // through the lambda given in initView.
                loadsir.showError()
            })
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Wraps the SwipeRefreshLayout so the loading, empty and error views can replace it; the
        // lambda is the retry action.
        loadsir = bindLoadService(requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)) {
            loadData()
        }
        val recyclerView = mViewBind.includeRecyclerview.swipeRefreshLayout.findViewById<SwipeRecyclerView>(R.id.recyclerView)
        recyclerView.setupRecyclerView(
            LinearLayoutManager(context), orderAdapter,
        )
        // Adds an 8 dp gap between order cards, converted to pixels for the screen density.
        recyclerView.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f), false))
        val fab = requireView().findViewById<FloatingActionButton>(R.id.floatbtn)
        recyclerView.bindFloatButton(fab)
        recyclerView.setLoadMoreListener (
            object:SwipeRecyclerView.LoadMoreListener{
                override fun onLoadMore() {

                }

            }
        )
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            loadData()
        }
        // Routes each row action from the adapter to a dialog, to navigation or to the reorder
        // payment picker.
        orderAdapter.setOnOrderActionListener(object : OrderByUserAdapter.OnOrderActionListener {

            override fun onDelete(orderId: Int,position: Int) {
                showRefundDialog(orderId,position)
            }
            override fun onCancelOrder(position: Int, orderId: Int) {
                showCancelDialog(position, orderId)
            }

            override fun onConfirmReceipt(position: Int, orderId: Int) {
                showCancelDialog(position, orderId)
            }

            override fun onPayOrder(position: Int, orderId: Int) {
                showConfirmReceiptDialog(position, orderId)
            }

            override fun onOpenDetail(position: Int, orderId: Int) {
                // The detail screen receives the id under the key orderId, so the destination must
                // read it under that same name.
                nav().navigate(R.id.mallOrderDetailFragment, Bundle().apply { putInt("orderId", orderId) })
            }

            override fun onReorder(orderBean: OrderBean) {
                // cPriceArr is treated as an amount in hundredths: 12345 becomes 123.45 before
                // formatPrice.
                val price = (orderBean.cPriceArr.toInt() / 100.0).formatPrice()
                showCustomDialog(CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_buy) {
                    override fun onBind(dialog: CustomDialog?, rootView: View?) {
                        rootView?.findViewById<TextView>(R.id.message)?.let {
                            val text = getString(R.string.tv_warm_need_pay, price)
                            it.text = text.highlight()
                        }
                        rootView?.findViewById<ImageView>(R.id.iv_close)?.setClickAction {
                            dialog?.dismiss()
                        }
                        rootView?.findViewById<LinearLayout>(R.id.mWechat)?.run {
                            // The WeChat row is hidden when the channel disables WeChat pay, while
                            // the Alipay row is always shown.
                            visibility = if (AppConfig.Channel.isWechatPayEnabled()) View.VISIBLE else View.GONE
                            setClickAction {
                                // Closes the picker, then requests payment; the result arrives at
                                // the wechatPayResult observer.
                                dialog?.dismiss()
                                cartViewModel.payGoodsWechat(orderBean)
                            }
                        }
                        rootView?.findViewById<LinearLayout>(R.id.mAlipay)?.run {
                            setClickAction {
                                dialog?.dismiss()
                                cartViewModel.payGoodsAlipay(orderBean)
                            }
                        }
                    }
                }), true)
            }

        })


    }

    /**
     * Starts the first load when the base class calls this deferred hook, not in initView.
     */
    override fun onDeferredLoad() {
        loadData()
    }
}
