/*
 * Shows a paid shop-opening screen. It loads the opening price, displays it, and lets the user pay
 * with WeChat or Alipay. initView sets up the toolbar with back navigation and a help menu that
 * opens a web page. It also gives the buy button a first click handler that only shows a hint.
 * createObserver watches three result streams on the request view model; once the price info
 * arrives, the buy button opens a dialog for choosing how to pay. The chosen option asks the view
 * model for that method's pay data, and the matching observer starts the payment with whatever
 * data it receives.
 */
package com.sky.leaf.mall.ui.fragment.shop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sky.leaf.ext.NavigationExt
import com.sky.leaf.ext.parseState
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.ext.util.fromHtml
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.app.ext.initToolbar
import com.sky.leaf.mall.app.ext.onSafeClick
import com.sky.leaf.mall.app.ext.showDialog
import com.sky.leaf.mall.data.model.bean.ShopOpenPay
import com.sky.leaf.mall.databinding.FragmentPayOpenShopBinding
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.poster.WeChatPayHelper
import com.sky.leaf.mall.ui.activity.WebActivity
import com.sky.leaf.mall.viewmodel.request.RequestMyShopViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel
import com.sky.leaf.util.putPairs

class PayOpenShopFragment : BaseVbFragment<MainViewModel, FragmentPayOpenShopBinding>() { 
 
    /**
     * Created with viewModels(), so this instance belongs to this fragment and is separate from
     * the MainViewModel type parameter.
     */
    private val requestViewModel: RequestMyShopViewModel by viewModels()
 
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolbar.toolbar.run {
            initToolbar(
                this,
                getString(R.string.title_pay_open_shop)
            ) {
                NavigationExt.nav(this@PayOpenShopFragment).popBackStack()
            }
            // The menu is inflated after initToolbar, and its item is handled by the listener set
            // just below.
            this.inflateMenu(R.menu.menu_learn_doc)
            this.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.item_learn_doc -> {
                        // The help page URL comes from a string resource and reaches WebActivity
                        // as an intent extra under the key "url".
                        val pair = Pair("url", getString(R.string.url_trade_helper))
                        val activity: Activity = requireActivity()
                        val intent = Intent(activity, WebActivity::class.java)
                        intent.putPairs(pair)
                        activity.startActivity(intent)
                    }
                }
                // Returns true for every item id, so every menu click counts as handled, not only
                // item_learn_doc.
                true
            }
            initImmersionBar(this)
        }
        // Until the open-shop info loads, the button only shows a hint toast. If the info request
        // fails, the button keeps this behaviour.
        mViewBind.root.findViewById<View>(R.id.btn_buy).onSafeClick {
            showToastRes(R.string.back_hint)
        }
    }
 
    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        requestViewModel.getWechatPayData().observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                onEmptyEvent(1)
                WeChatPayHelper.startPay(requireContext(), it, wechatListener)
            }, {
                showToast(it.errorMsg)
            })
        })
        requestViewModel.getAlipayPayData().observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                startAlipay(it.payStr, 3)
            }, {
                showToast(it.errorMsg)
            })
        })
        requestViewModel.getOpenShopInfoData().observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Only the response entry under key "102" is used. It is turned back into JSON and
                // parsed as ShopOpenPay; if the parse gives null, the let below skips the price
                // and button setup.
                val shopOpenPay =
                    Gson().fromJson(
                        JsonUtils.toJson(it["102"]),
                        ShopOpenPay::class.java
                    )
                shopOpenPay?.let { pay: ShopOpenPay ->
                    mViewBind.payText.text = "\uffe5${formatPrice(pay.rmb / 100.0)}"
                    // Replaces the hint-only handler from initView, so the button opens the
                    // payment dialog once a price is known. Each successful response registers the
                    // handler again with the latest pay object.
                    mViewBind.root.findViewById<View>(R.id.btn_buy).onSafeClick {
                        showDialog(
                            CustomDialog.show(
                                object : OnBindView<CustomDialog>(R.layout.layout_dialog_choose_payway) { 
                                    override fun onBind(dialog: CustomDialog?, v: View?) { 
                                        // The notice in the dialog repeats the same amount inside
                                        // an HTML string resource, which fromHtml renders.
                                        v?.findViewById<TextView>(R.id.tv_warm)?.let { warm ->
                                            val content =
                                                getString(
                                                    R.string.tv_warm_need_pay,
                                                    formatPrice(pay.rmb / 100.0)
                                                )
                                            warm.text = content.fromHtml()
                                        }
                                        v?.findViewById<ImageView>(R.id.icon_close)
                                            ?.let { colsePayChoose ->
                                                colsePayChoose.onSafeClick {
                                                    dialog?.dismiss()
                                                }
                                            }
                                        v?.findViewById<LinearLayout>(R.id.wechat_pay_layout)
                                            ?.let { wechatPay ->
                                                wechatPay.visibility =
                                                    if (AppConfig.Channel.isWechatPayEnabled()) View.VISIBLE else View.GONE
                                                wechatPay.onSafeClick {
                                                    dialog?.dismiss()
                                                    // The dialog is dismissed first, then the request
                                                    // uses pay.id. The result arrives through the WeChat
                                                    // observer above, which starts the payment.
                                                    requestViewModel.payByWechat(pay.id)
                                                }
                                            }
                                        v?.findViewById<LinearLayout>(R.id.alipay_pay_layout)
                                            ?.let { alipay ->
                                                alipay.onSafeClick {
                                                    dialog?.dismiss()
                                                    // Same flow as WeChat, but the result goes to the
                                                    // Alipay observer, which passes payStr to
                                                    // startAlipay.
                                                    requestViewModel.payByAlipay(pay.id)
                                                }
                                            }
                                    }

                                }), true)
                    }
                }
            }, {
                showToast(it.errorMsg)
            })
        })
    }
 
    override fun onRefresh() {
        // Starts the open-shop info request; its result drives the observer that shows the price
        // and sets up the buy button.
        requestViewModel.getOpenShopInfo()
    }

}
