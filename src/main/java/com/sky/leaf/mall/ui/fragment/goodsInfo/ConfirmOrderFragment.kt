/*
 * Shows the goods passed in through the fragment arguments with their summed price and the current
 * delivery address, then lets the user place an order and pay for it. Goods arrive once in
 * setupData, while addresses come from a load result and from app-wide address updates. Both
 * sources write into addressList, whose first entry is the delivery address. Tapping submit opens
 * a payment dialog whose choice sets payType before calling mallToOrder. When the order result
 * arrives, its observer reads payType to request either WeChat or Alipay pay data, and the
 * matching observer then starts that payment.
 */
package com.sky.leaf.mall.ui.fragment.goodsInfo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sky.leaf.ext.nav
import com.sky.leaf.ext.parseState
import com.sky.leaf.ext.util.toHtml
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.app.ext.initToolbar
import com.sky.leaf.mall.app.ext.setOnClick
import com.sky.leaf.mall.app.ext.showDialog
import com.sky.leaf.mall.data.model.bean.ApiAddressResponse
import com.sky.leaf.mall.data.model.bean.GoodsSubmitBean
import com.sky.leaf.mall.databinding.FragmentOrderConfirmBinding
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.poster.WeChatPayHelper
import com.sky.leaf.mall.ui.adapter.ConfirmGoodsAdapter
import com.sky.leaf.mall.viewmodel.request.RequestCartViewModel
import com.sky.leaf.mall.viewmodel.state.AddressViewModel
import com.sky.leaf.mall.viewmodel.state.GoodsInfoViewModel
import com.sky.leaf.pay.wechat.PayResultListener

class ConfirmOrderFragment : BaseVbFragment<GoodsInfoViewModel, FragmentOrderConfirmBinding>() {

    private val addressViewModel: AddressViewModel by viewModels()
    private val requestCartViewModel: RequestCartViewModel by viewModels()
    /**
     * Only index 0 is ever used as the delivery address, and both the load observer and the update
     * observer write it.
     */
    private val addressList = ArrayList<ApiAddressResponse>()

    /**
     * Stays null until the arguments supply submitArr; while null the total is empty and the
     * payment buttons submit nothing.
     */
    private var goodsList: ArrayList<GoodsSubmitBean>? = null
    private val goodsAdapter: ConfirmGoodsAdapter by lazy { ConfirmGoodsAdapter(ArrayList()) }

    /**
     * Overwritten with the orderId of each successful order result.
     */
    private var orderId = 0 //订单id
    /**
     * Set by the dialog choice (1 for WeChat, 2 for Alipay) before mallToOrder runs, and read
     * later in the orderResult observer, so the choice must be stored before the request is sent.
     */
    private var payType = 1  //支付方式

    override fun setupData() {
        arguments?.let { bundle ->
            goodsList = bundle.getParcelableArrayList("submitArr")
            goodsList?.let {
                goodsAdapter.setList(it)
                // Both total views get the same string, computed twice from the same list.
                mViewBind.totalText.text = "￥"+formatTotalPrice()
                mViewBind.root.findViewById<TextView>(R.id.text_view_3be).text = "￥"+formatTotalPrice()
            }
        }
    }

    /**
     * Example: items priced 1250 × 2 and 500 × 1 give 3000 fen, which becomes 30.0 yuan before
     * formatPrice. An empty list sums to 0, while a null list returns "", leaving just "￥" on
     * screen.
     */
    private fun formatTotalPrice(): String {
        // 1. 獲取邏輯：防止 goodsList 為 null 導致崩潰
        val list = goodsList ?: return ""

        // 2. 累加計算：遍歷每一個商品 (item)
        //    計算方式：該商品的價格(price) * 購買數量(number)
        val totalFen = list.sumOf { item ->
            item.price * item.number
        }

        // 3. 轉換顯示：將「分」轉為「元」
        //    例如：totalFen = 50000 (分) -> 轉為 500.00 (元)
        val totalYuan = totalFen.toDouble() / 100

        // 4. 返回格式化文字
        return formatPrice(totalYuan)
    }

    private fun navigateToOrderPage() {
        nav().navigate(R.id.orderType)
    }

    //微信支付回調信息
    private val payCallback = object : PayResultListener {
        // Only codes 1, -2 and -1 show a message and leave for the order page; any other code does
        // nothing and stays here.
        override fun onPayResult(code: Int, errMsg: String) {
            // 根據code做出對應的提示，然後進入訂單頁面
            when (code) {
                1 -> {
                    showToastRes(R.string.pay_success)
                    navigateToOrderPage()
                }
                -2 -> {
                    showToastRes(R.string.cancel_pay)
                    navigateToOrderPage()
                }
                -1 -> {
                    showToastRes(R.string.pay_fail)
                    navigateToOrderPage()
                }
            }
        }
    }

    override fun createObserver() {
        addressViewModel.addressList.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState,
                {
                    // The whole local list is replaced by the loaded one; an empty result clears
                    // it but keeps the previously bound address on screen.
                    addressList.clear()
                    addressList.addAll(it)
                    if (it.isNotEmpty())
                        mViewBind.address = it[0]
                },

                )
        })

        requestCartViewModel.orderResult.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState,
                { result ->
                    orderId = result.orderId
                    // Any other payType value creates the order but starts no payment.
                    if (payType==1){
                        goodsList?.let {
                                // The goods id is taken from the first submitted item only, even
                                // when several goods are ordered.
                                result.goodsId = it[0].goodId
                                requestCartViewModel.payGoodsWechat(result)
                        }
                    }else if (payType==2){
                        goodsList?.let {
                                result.goodsId = it[0].goodId
                                requestCartViewModel.payGoodsAlipay(result)
                        }
                    }

                },
                {
                    showToast(it.errorMsg)

                })
        })

        requestCartViewModel.wechatPayResult.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState,
                {
                    // A response with no appid but with a message is shown as a notice, and no
                    // payment is started.
                    if (TextUtils.isEmpty(it.appid) && !TextUtils.isEmpty(it.message)) {
                        showToast(it.message.toString())
                        return@parseState
                    }
                    WeChatPayHelper.startPay(
                        requireContext(),
                        it,
                        payCallback
                    )
                },
                {
                    showToast(it.errorMsg)

                })
        })


        requestCartViewModel.alipayResult.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState,
                {
                   // The payStr from the Alipay response is passed to startAlipay together with a
                   // fixed integer argument.
                   startAlipay(it.payStr, 1474569)
                },
                {
                    showToast(it.errorMsg)

                })
        })

        //刷新地址列表
        appViewModel.appToShopMallList.observeInFragment(
            this,
            Observer {
                // Each event on this app-wide channel reloads addresses, and the result comes back
                // through the addressList observer above.
                addressViewModel.loadAddressList()
            }
        )

        //當新增或修改地址時
        appViewModel.appUpdateAddress.observeInFragment(
            this,
            Observer {
                // The new or edited address becomes the delivery address by taking index 0,
                // replacing the first loaded entry if there is one.
                mViewBind.address = it
                if(addressList.isEmpty()){
                    addressList.add(it)
                }else{
                    addressList[0] = it
                }

            }
        )
    }

    override fun onDeferredLoad() {
        // The address request starts here, and its result is handled in createObserver.
        addressViewModel.loadAddressList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolbar.toolbar.initToolbar(
            getString(R.string.confirm_order)
        ) {
            nav().navigateUp()
        }
        initImmersionBar(mViewBind.toolbar.toolbar)

        mViewBind.addressLayout.setOnClickListener {
            nav().navigate(R.id.orderConfirmAddressListPage)
        }

        mViewBind.submitButton.setOnClickListener {

            val remark = mViewBind.remarkInput.text.toString()

            // This check guarantees that addressList[0], used in the dialog handlers, exists.
            if (addressList.isEmpty()) {
                showToast("请添加地址")
                return@setOnClickListener
            }

            // The price is captured once at click time and only used for the dialog text.
            val priceText = formatTotalPrice()

            CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_payment) {
                override fun onBind(dialog: CustomDialog?, v: View?) {

                    // === 1. 設定金額顯示 ===
                    v?.findViewById<TextView>(R.id.pay_amount)?.apply {
                        // The price is inserted into a format string and then rendered as HTML, so
                        // markup in the resource is applied.
                        val fullStr = getString(R.string.tv_warm_need_pay, priceText)
                        text = fullStr.toHtml()
                    }

                    // === 2. 關閉按鈕 ===
                    v?.findViewById<ImageView>(R.id.btn_close)?.setOnClick {
                        dialog?.dismiss()
                    }

                    // === 3. 微信支付 (根據 AppConfig 判斷是否顯示) ===
                    v?.findViewById<LinearLayout>(R.id.layout_wechat)?.apply {
                        // The WeChat row is hidden when the channel config disables it, whereas
                        // the Alipay row is always shown.
                        visibility = if (AppConfig.Channel.isWechatPayEnabled()) View.VISIBLE else View.GONE
                        setOnClick {
                            dialog?.dismiss()
                            // This must be assigned before mallToOrder, since the order result
                            // observer branches on it.
                            payType = 1 // 1: WeChat
                            goodsList?.let { requestCartViewModel.mallToOrder(it,addressList[0],remark)}
                        }
                    }

                    // === 4. 支付寶支付 (一直顯示) ===
                    v?.findViewById<LinearLayout>(R.id.layout_alipay)?.setOnClick {
                        dialog?.dismiss()
                        payType = 2 // 2: Alipay
                        goodsList?.let {requestCartViewModel.mallToOrder(it,addressList[0],remark)}
                    }

                }
            }).showDialog(true)
        }

        mViewBind.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(context)
            adapter = goodsAdapter
            // Nested scrolling is turned off so the list scrolls together with its parent instead
            // of on its own.
            isNestedScrollingEnabled = false //禁止嵌套滾動

        }

    }

}
