/*
 * Shows recharge packages for one video membership and sends the chosen package to WeChat or
 * Alipay payment. setupData reads the parcelable "data" argument into videoBean, requests its
 * charge list and fills the header. The list observer in onInitData stores the result in charges
 * and calls filterByType, which groups packages into type tabs and fills the package grid. Tapping
 * a package needs a phone number in editText, then opens a confirm dialog and a pay-method dialog.
 * The chosen pay call's result comes back through the two payment observers.
 */
package com.sky.leaf.mall.ui.fragment.charge.vip

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sky.leaf.ext.navController
import com.sky.leaf.ext.parseState
import com.sky.leaf.ext.util.StringUtils
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.formatMoney
import com.sky.leaf.mall.app.ext.hideKeyboard
import com.sky.leaf.mall.app.ext.initToolbar
import com.sky.leaf.mall.app.ext.linkPrivacy
import com.sky.leaf.mall.app.ext.loadImage
import com.sky.leaf.mall.app.ext.onSingleClick
import com.sky.leaf.mall.app.ext.showDialog
import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse
import com.sky.leaf.mall.data.model.bean.ApiVideoBean
import com.sky.leaf.mall.data.model.bean.VideoTypeBean
import com.sky.leaf.mall.databinding.FragmentChargeVipDetailBinding
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.poster.CartSource
import com.sky.leaf.mall.poster.WeChatPayHelper
import com.sky.leaf.mall.ui.adapter.TypeChargeAdapter
import com.sky.leaf.mall.ui.adapter.VipChargeAdapter
import com.sky.leaf.mall.viewmodel.state.ChargePhoneViewModel
import com.sky.leaf.mall.widget.GridSpaceItemDecoration

/**
 * Description: 视频会员充值
 */
class ChargeVipDetailFragment : BaseVbFragment<ChargePhoneViewModel, FragmentChargeVipDetailBinding>() {

    /**
     * Both adapters start empty and get their data only through setList in filterByType.
     */
    private val chargeAdapter by lazy { VipChargeAdapter(arrayListOf()) }
    private val typeAdapter by lazy { TypeChargeAdapter(arrayListOf()) }

    /**
     * Stays null when the argument is absent, so no list is requested and the header stays blank.
     */
    private var videoBean: ApiVideoBean? = null
    /**
     * Null until the first successful list result, and filterByType returns early while it is
     * null.
     */
    private var charges: ArrayList<ApiChargeMBResponse>? = null

    override fun onInitData() {
        // On success the full list is kept and the first type group, index 0, is shown.
        viewModel.videoChargeListResult.observe(viewLifecycleOwner) {
            parseState(it, {
                charges = it
                filterByType(0)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }

        viewModel.wechatPayResult.observe(viewLifecycleOwner) {
            // The returned payment data goes to WeChatPayHelper together with wechatListener,
            // which handles the outcome.
            parseState(it, { data ->
                WeChatPayHelper.startPay(requireContext(), data, wechatListener)
            }, {
                showToast(it.message.toString())
            })
        }

        viewModel.alipayResult.observe(viewLifecycleOwner) {
            // Only payStr from the response is used to start Alipay.
            parseState(it, { body ->
                startAlipay(body.payStr, 1474566)
            }, {
                showToast(it.errorMsg)
            })
        }

        // The share button is shown and wired only for logged-in shoppers, and it shares a URL
        // built from videoBean.values.
        if (appViewModel.loginInfo.value?.isShopper == true) {
            mViewBind.root.findViewById<View>(R.id.fl_share).visibility = View.VISIBLE
            mViewBind.root.findViewById<View>(R.id.fl_share).onSingleClick {
                val url = CartSource.buildShareParam(videoBean?.values.toString()) + CartSource.suffix()
                shareContent(url, text = getString(R.string.app_share_vip_title))
            }
        }
    }

    override fun setupData() {
        // With no arguments nothing below runs, including initWidget.
        arguments?.run {
            videoBean = getParcelable("data")
            videoBean?.let {
                viewModel.loadVideoChargeList(it.values)
                // The banner image name is built from the membership's values field.
                val url = "https://img.vendor.example/appimgs/${it.values}.png"
                mViewBind.root.findViewById<ImageView>(R.id.iv_top_image).loadImage(url)
            }
            initWidget()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initImmersionBar(mViewBind.toolbar.toolbar)

        mViewBind.recyclerView.run {
            adapter = chargeAdapter
            layoutManager = GridLayoutManager(context, 3)

            // Both grids use 3 columns with a 15dp edge spacing and 10dp between items.
            val spacingInPixels = StringUtils.dpToPx(context, 15)
            val spacingBetweenItems = StringUtils.dpToPx(context, 10)
            addItemDecoration(GridSpaceItemDecoration(3, spacingInPixels, spacingBetweenItems))
        }

        mViewBind.secondRecyclerView.run {
            adapter = typeAdapter
            layoutManager = GridLayoutManager(context, 3)

            val spacingInPixels = StringUtils.dpToPx(context, 15)
            val spacingBetweenItems = StringUtils.dpToPx(context, 10)
            addItemDecoration(GridSpaceItemDecoration(3, spacingInPixels, spacingBetweenItems))
        }

        // Picking a type tab hides the keyboard and reloads the package grid with that group.
        typeAdapter.setOnItemClickListener { _, _, position ->
            requireActivity().hideKeyboard()
            filterByType(position)
        }

        chargeAdapter.setOnItemClickListener { _, _, position ->
            val item = chargeAdapter.data[position]

            // A package cannot be chosen until a phone number is typed, so the toast blocks the
            // click.
            if (mViewBind.editText.text.toString().isEmpty()) {
                showToastRes(R.string.text_phone_nap)
                return@setOnItemClickListener
            }

            // The phone is stored on the item so the confirm dialog can display it.
            item.phone = mViewBind.editText.text.toString()

            // payt 1 goes to the payment dialogs, 2 only shows a toast, and any other value does
            // nothing.
            when (item.payt) {
                1 -> {
                    showConfirmDialog(item)
                }

                2 -> {
                    showToast("验证码")
                }
            }
        }

        // Debug builds prefill the phone field.
        if (AppConfig.Channel.isDebug()) {
            mViewBind.editText.setText(Editable.Factory.getInstance().newEditable("13800138001"))
        }

        // The close icon clears the typed phone number.
        mViewBind.root.findViewById<View>(R.id.iv_close).onSingleClick {
            mViewBind.editText.setText(Editable.Factory.getInstance().newEditable(""))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clearCache runs after the base class has torn down the view.
        clearCache()
    }

    private fun showConfirmDialog(chargeBean: ApiChargeMBResponse) {
        // A two-step flow: this confirm dialog shows the package, and its button dismisses it and
        // opens the pay-method dialog.
        showDialog(CustomDialog.show(object : OnBindView<CustomDialog?>(R.layout.layout_dialog_charge_confirm_vip) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.run {
                    findViewById<TextView>(R.id.tv_phone_number).text = chargeBean.phone.toString()
                    findViewById<TextView>(R.id.tv_pro_name).text = chargeBean.ctn.toString()
                    // rmb is divided by 100 for display in yuan, e.g. 1500 shows as 15元.
                    findViewById<TextView>(R.id.tv_pro_price).text = "${(chargeBean.rmb / 100)}元"
                    findViewById<TextView>(R.id.item_tv_tip).text = chargeBean.cwenxin.toString()

                    findViewById<Button>(R.id.button).setOnClickListener {
                        dialog?.dismiss()

                        val money = formatMoney(chargeBean.rmb / 100)

                        showDialog(CustomDialog.show(object : OnBindView<CustomDialog?>(R.layout.layout_dialog_charge_pay) {
                            override fun onBind(payDialog: CustomDialog?, v: View?) {
                                v?.run {
                                    findViewById<TextView>(R.id.text_money)?.run {
                                        text = StringUtils.fromHtml(getString(R.string.tv_warm_need_pay, money))
                                    }
                                    findViewById<ImageView>(R.id.close_button)?.onSingleClick {
                                        payDialog?.dismiss()
                                    }

                                    findViewById<LinearLayout>(R.id.layout_wechat_pay)?.run {
                                        // The WeChat option is visible only when
                                        // AppConfig.Channel.isAudit() is true, and otherwise it is
                                        // GONE.
                                        if (!AppConfig.Channel.isAudit())
                                            visibility = View.GONE
                                        else
                                            visibility = View.VISIBLE
                                        onSingleClick {
                                            payDialog?.dismiss()
                                            // The phone is read again from editText at pay time
                                            // and sent with the package id and viewModel.location.
                                            // The result arrives in the wechatPayResult observer.
                                            viewModel.chargeByWechat(mViewBind.editText.text.toString(), chargeBean.id.toString(), viewModel.location.get())
                                        }
                                    }

                                    findViewById<LinearLayout>(R.id.layout_ali_pay)?.onSingleClick {
                                        payDialog?.dismiss()
                                        // Same request shape as WeChat, and its result arrives in
                                        // alipayResult.
                                        viewModel.chargeByAlipay(mViewBind.editText.text.toString(), chargeBean.id.toString(), viewModel.location.get())
                                    }
                                }
                            }
                        }), true)
                    }

                    findViewById<TextView>(R.id.tv_private_url).linkPrivacy()
                }
            }
        }), true)
    }

    private fun initWidget() {
        videoBean?.run {
            if (!imageSrc.isNullOrEmpty())
                // Image paths are relative and get the shop host as a prefix. Each image is
                // skipped when its path is null or empty.
                mViewBind.root.findViewById<ImageView>(R.id.iv_logo).loadImage("http://shop.vendor.example" + this.imageSrc)
            if (!accessSrc.isNullOrEmpty())
                mViewBind.root.findViewById<ImageView>(R.id.iv_preview).loadImage("http://shop.vendor.example" + this.accessSrc)

            mViewBind.root.findViewById<TextView>(R.id.item_tv_desc).text = StringUtils.fromHtml(getString(R.string.tv_vip_desc, name.toString(), tips.toString()))

            val bar = mViewBind.toolbar.toolbar
            // The title is the membership name followed by 充值, and the back arrow navigates up.
            bar.initToolbar("${name}充值") { navController().navigateUp() }

            if (appViewModel.loginInfo.value?.isShopper == true) {
                // Clearing before inflating keeps repeated calls from stacking duplicate menu
                // items. The listener returns true for every item.
                bar.menu.clear()
                bar.inflateMenu(R.menu.shop)
                bar.setOnMenuItemClickListener { item ->
                    if (item.itemId == R.id.menu_share) {
                        val url = CartSource.buildShareParam(videoBean?.values.toString()) + CartSource.suffix()
                        shareContent(url, text = getString(R.string.app_share_vip_title))
                    }
                    true
                }
            }
        }
    }

    private fun filterByType(index: Int) {
        // groupBy keeps the order in which each cby1 value first appears, so tab positions line up
        // with group order. For example, types A, A, B give tabs [A, B], and tapping position 1
        // shows the single B package.
        val result = charges?.groupBy { it.cby1 }
        val data = arrayListOf<VideoTypeBean>()
        // Nothing to show until the charge list has been loaded
        result?.map {
            data.add(VideoTypeBean(it.key.toString()))
        } ?: return

        // With one group or none the type section is hidden and typeAdapter is not updated.
        if (data.isEmpty() || data.size == 1) {
            mViewBind.root.findViewById<View>(R.id.cl_type).visibility = View.GONE
        } else {
            typeAdapter.setList(data)

            mViewBind.root.findViewById<TextView>(R.id.tv_use_by).run {
                // The device-range hint shows only when lx is 1. Its text depends on whether the
                // first tab is selected.
                visibility = if (videoBean?.lx != 1) View.GONE else View.VISIBLE
                text = if (index == 0) {
                    "适用于手机/平板/电脑"
                } else {
                    "适用于电视/手机/平板/电脑"
                }
            }
        }

        if (data.isNotEmpty()) {
            // The package list for the selected tab is found by looking up its title among the
            // grouped results.
            val items = result?.get(data[index].title)?.toMutableList()
            chargeAdapter.setList(items)
        }
    }

    override fun clearCache() {
        cache?.clear()
    }

    private val cache: HashMap<Any, Any>? = null

}
