/*
 * Lets the user type an 11-digit phone number, pick an operator and a top-up product, then pay
 * through WeChat or Alipay. setupData starts two requests: one for the product list and one for
 * the user's SIM cards. The observers in createObserver keep the product list in chargeList and
 * call filterCharges, which rebuilds chargeAdapter's grouped list and its header. When the number
 * reaches eleven digits, a lookup runs; its result fills the mViewModel fields that filterCharges
 * reads and then rebuilds for that operator. Tapping a product opens a confirm dialog and then a
 * pay-select dialog, and the pay result observers start the payment SDK.
 */
package com.sky.leaf.mall.ui.fragment.charge

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.blankj.utilcode.util.ToastUtils
import com.sky.leaf.ext.handleResult
import com.sky.leaf.ext.navController
import com.sky.leaf.ext.util.decorate
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.eventViewModel
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.app.ext.hideKeyboard
import com.sky.leaf.mall.app.ext.navigateSafely
import com.sky.leaf.mall.app.ext.setOnSafeClick
import com.sky.leaf.mall.app.ext.setupToolbar
import com.sky.leaf.mall.app.ext.showDialog
import com.sky.leaf.mall.app.ext.underlineText
import com.sky.leaf.mall.app.globalViewModel
import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse
import com.sky.leaf.mall.data.model.bean.ApiSimCardBean
import com.sky.leaf.mall.data.model.bean.ArrayChargeType
import com.sky.leaf.mall.databinding.FragmentChargePageBinding
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.poster.CartSource
import com.sky.leaf.mall.poster.WeChatPayHelper
import com.sky.leaf.mall.ui.adapter.NormalSimCardAdapter
import com.sky.leaf.mall.ui.adapter.PhoneChargeAdapter
import com.sky.leaf.mall.viewmodel.request.RequestMyShopViewModel
import com.sky.leaf.mall.viewmodel.state.ChargePhoneViewModel

class ChargePhoneFragment : BaseVbFragment<ChargePhoneViewModel, FragmentChargePageBinding>() {

    /**
     * Stays null until chargeListResult succeeds. filterCharges handles null and empty the same
     * way and shows the contact layout.
     */
    private var chargeList: ArrayList<ApiChargeMBResponse>? = null
    /**
     * Lazy, so the RecyclerView wired in initView and the item-click listener set in
     * createObserver use the same instance. It holds ArrayChargeType groups, and its header is
     * replaced on every rebuild.
     */
    private val chargeAdapter: PhoneChargeAdapter by lazy {
        PhoneChargeAdapter(arrayListOf())
    }

    /**
     * One instance is reused by every header that addSimCardHeader inflates, so cards set from
     * getSimCardListData still show after the header is replaced.
     */
    private val simCardAdapter: NormalSimCardAdapter by lazy {
        NormalSimCardAdapter(arrayListOf())
    }
    /**
     * Scoped to this fragment through viewModels() and used here only to fetch the SIM card list.
     */
    private val shopViewModel: RequestMyShopViewModel by viewModels()

    /**
     * Inflates layoutRes as a new header for chargeAdapter. It wires tv_callme and recycler_view
     * only when the layout has them; the null-safe lookups let layouts without those views pass
     * through. Both callers in this file pass clearWhenEmpty as true.
     */
    private fun addSimCardHeader(layoutRes: Int, clearWhenEmpty: Boolean) {
        if (chargeAdapter.hasEmptyView() && clearWhenEmpty){
            chargeAdapter.removeEmptyView()
        }
        val header = layoutInflater.inflate(layoutRes, null)
        val recyclerView = header?.findViewById<RecyclerView>(R.id.recycler_view)
        // ACTION_DIAL opens the dialer with the number from contact_kefu already filled in. The
        // user still has to place the call, so no call permission is requested.
        header?.findViewById<TextView>(R.id.tv_callme)?.setOnSafeClick {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(getString(R.string.contact_kefu))
            startActivity(intent)
        }
        recyclerView?.run {
            adapter = simCardAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Each header build sets the listener again. A tapped card is sent to chargeSimFragment as
        // a Parcelable under the key "bean".
        simCardAdapter.setClickListener(object : NormalSimCardAdapter.OnCardClickListener {
            override fun onCardClick(item: ApiSimCardBean) {
                navController(this@ChargePhoneFragment).navigate(
                    R.id.chargeSimFragment,
                    Bundle().apply {
                        putParcelable("bean", item)
                    }
                )
            }
        })
        chargeAdapter.setHeaderView(header)
    }

    /**
     * Rebuilds the product list for one operator from chargeList. Any exception in here, such as a
     * title without "_", falls to the catch, which leaves an empty list with the contact layout.
     * The early returns skip the tips header added at the end.
     */
    private fun filterCharges(operator: Int) {
        try {
            val convertedList = chargeList
            if (convertedList.isNullOrEmpty()) {
                chargeAdapter.setList(arrayListOf())
                addSimCardHeader(R.layout.layout_sim_charge_contact, true)
                return
            }
            // A full, looked-up number whose nonzero operator differs from the requested one
            // blocks the build. Example: the lookup gave 2 and the user taps radio3, so
            // filterCharges(3) checks radio2 and shows the toast. That radio change runs
            // filterCharges(2), which builds the list.
            val mobileType = mViewModel.operatorType.value
            if (mobileType != null && mViewBind.editText.text.length == 11 && mobileType != 0 && mobileType != operator) {
                checkOperatorRadio(mobileType)
                val operatorName = AppConfig.Channel.operatorName(mobileType)
                showToast(getString(R.string.zhaniwurectyingyunshang, operatorName))
                return
            }
            // Each remaining title is split into a name and a description: "A_B" gives name A and
            // description B. Entries equal to the placeholder "无" are dropped before the split.
            val titles = globalViewModel()
                .chargeTitles.value?.value?.filter { it != "无" }
            val names = arrayListOf<String>()
            val desc = arrayListOf<String>()
            titles?.forEach {
                val parts = it.split("_")
                names.add(parts[0])
                desc.add(parts[1])
            }
            // One title is padded with a blank second entry so that names[1] and desc[1] exist for
            // the groups other than 6. With no titles at all, names stays empty, and the indexing
            // below throws into the catch.
            if (names.size == 1) {
                names.add(" ")
                desc.add(" ")
            }
            // protype uses the same 1 to 3 numbering as the operator radios.
            val filteredList = convertedList.filter {
                it.protype == operator
            }
            if (filteredList.isEmpty()) {
                chargeAdapter.setList(arrayListOf())
                chargeAdapter.setEmptyView(R.layout.layout_sim_charge_contact)
                return
            }
            // These three fields come from the last number lookup and are cleared by ivClose. Each
            // is read as an empty string when nothing has been looked up.
            val mobile = mViewModel.mobile.get()
            val masks = mViewModel.productKey.get()
            val productNames = mViewModel.productName.get()

            // Items whose key starts with "RD" are never listed
            var finalList = if (mobile.isNotEmpty()) {
                // With mobile "X", an item stays only if its cpro contains "X" or "全国". A null
                // cpro is treated as empty, so it matches neither.
                filteredList.filterNot { it.ckey.startsWith("RD") }.filter { it.cpro.orEmpty().contains(mobile) || it.cpro.orEmpty().contains("全国") }
            } else {
                filteredList.filterNot { it.ckey.startsWith("RD") }
            }
            // Each comma-separated entry removes the items whose ckey equals it; "A,B" drops keys
            // A and B. The filter runs only when the string contains a comma, so a single entry
            // with no comma removes nothing.
            if (masks.isNotEmpty() && masks.contains(",")) {
                val masksArray = masks.split(",")
                masksArray.forEach {
                    finalList = finalList.filter { item -> item.ckey != it }
                }
            }
            // Split the same way as masks, and each entry is also compared with ckey.
            if (productNames.isNotEmpty() && productNames.contains(",")) {
                val namesArray = productNames.split(",")
                namesArray.forEach {
                    finalList = finalList.filter { item -> item.ckey != it }
                }
            }
            // groupBy keeps keys in the order they first appear, so the groups show in the order
            // of their first remaining product.
            val adapterList = arrayListOf<ArrayChargeType>()
            // Group 6 takes the first title and description, every other group the second
            finalList.groupBy { it.prolx }
                .forEach{ (key, value) ->
                    if (value.isNotEmpty()) {
                        val name = if (key != 6) names[1] else names[0]
                        val description = if (key != 6) desc[1] else desc[0]
                        adapterList.add(ArrayChargeType(name, description, key, value))
                    }
                }
            chargeAdapter.setList(adapterList)

        } catch (e: Exception) {
            chargeAdapter.setList(arrayListOf())
            chargeAdapter.setEmptyView(R.layout.layout_sim_charge_contact)
        }
        // Reached after a successful build and after the catch, so both end with the tips header.
        addSimCardHeader(R.layout.layout_charge_tips, true)
    }

    /**
     * Maps operators 1, 2 and 3 to their radio ids; any other value returns without touching the
     * group. check() fires the group's listener when the selection changes, and that listener runs
     * filterCharges for the new operator.
     */
    private fun checkOperatorRadio(operator: Int) {
        val radioId = when (operator) {
            1 -> R.id.radio1
            2 -> R.id.radio2
            3 -> R.id.radio3
            else -> return
        }
        mViewBind.operatorTopView.radioGroup.check(radioId)
    }

    /**
     * A two-step flow. The confirm dialog shows the number, product, price and tip from bean, and
     * its pay button swaps it for the pay-select dialog. Prices are rmb divided by 100, so rmb
     * 5000 becomes 50.0 before formatPrice and gets the 元 suffix.
     */
    fun showConfirmDialog(bean: ApiChargeMBResponse) {
        showDialog(
            CustomDialog.show(
                object : OnBindView<CustomDialog>(R.layout.layout_dialog_charge_confirm) {
                    override fun onBind(dialog: CustomDialog?, v: View?) {
                        v?.run {
                            findViewById<TextView>(R.id.tv_phone_number).text = bean.phone.toString()
                            findViewById<TextView>(R.id.tv_pro_name).text =
                                bean.ctn.toString()
                            findViewById<TextView>(R.id.tv_pro_price).text =
                                bean.rmb.div(100.00).formatPrice() + "元"
                            findViewById<TextView>(R.id.item_tv_tip).text =
                                bean.cwenxin.toString()
                            findViewById<Button>(R.id.btn_pay).setOnClickListener(
                                object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        dialog?.dismiss()
                                        // Formatted once, so the pay-select dialog shows the same
                                        // amount as the confirm dialog.
                                        val showPrice = bean.rmb.div(100.00).formatPrice()
                                        showDialog(
                                            CustomDialog.show(object :
                                                OnBindView<CustomDialog>(R.layout.layout_dialog_pay_select) {
                                                override fun onBind(
                                                    dialog: CustomDialog?,
                                                    v: View?
                                                ) {
                                                    v?.run {
                                                        findViewById<TextView>(R.id.tv_price)?.text =
                                                            getString(R.string.tv_warm_need_pay, showPrice).decorate()
                                                    }
                                                    v?.findViewById<ImageView>(R.id.iv_close)?.setOnSafeClick {
                                                        dialog?.dismiss()
                                                    }
                                                    // The WeChat row is hidden when the channel disables
                                                    // WeChat pay. Its click handler is still set, but
                                                    // the user cannot reach it while the row is GONE.
                                                    v?.findViewById<LinearLayout>(R.id.ll_wechat)
                                                        ?.let { button ->
                                                            button.visibility =
                                                                if (AppConfig.Channel.isWechatPayEnabled().not()) View.GONE else View.VISIBLE
                                                            button.setOnSafeClick {
                                                                dialog?.dismiss()
                                                                // The order uses the current text of editText, the
                                                                // same value copied into bean.phone when the dialog
                                                                // opened.
                                                                mViewModel.chargeByWechat(
                                                                    mViewBind.editText.text.toString(),
                                                                    bean.id.toString(),
                                                                    mViewModel.location.get()
                                                                )
                                                            }
                                                        }
                                                    // The Alipay row is always visible. It sends the
                                                    // current number, product id and location; the
                                                    // result comes back through alipayResult.
                                                    v?.findViewById<LinearLayout>(R.id.ll_alipay)
                                                        ?.setOnSafeClick {
                                                            dialog?.dismiss()
                                                            mViewModel.chargeByAlipay(
                                                                mViewBind.editText.text.toString(),
                                                                bean.id.toString(),
                                                                mViewModel.location.get()
                                                            )
                                                        }
                                                }

                                            }), true)
                                    }
                                })
                            // Only underlines the privacy text; no click action is set on it here.
                            findViewById<TextView>(R.id.tv_private_url).underlineText()
                        }

                    }
                }
            ), true)
    }

    /**
     * Registers the item-click, radio and text listeners and every result observer. The LiveData
     * observers use viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun createObserver() {
        chargeAdapter.let {
            it.setOnChargeItemClickListener(object : PhoneChargeAdapter.OnChargeItemClickListener {
                override fun onItemClick(position: Int, item: Any?) {
                    // The safe cast ignores any clicked item that is not a product. The checks run
                    // in order, phone length first and then location; 0 means valid, so no toast
                    // is shown. A valid tap writes the number into the product bean before the
                    // dialog opens.
                    val bean = item as? ApiChargeMBResponse
                    bean?.let {bean ->
                        val messageRes = when {
                            mViewBind.editText.text.length != 11 -> {
                                R.string.tip_phone_length
                            }
                            mViewModel.location.get().isEmpty() -> {
                                R.string.tip_location_empty
                            }
                            else -> {
                                bean.phone = mViewBind.editText.text.toString()
                                showConfirmDialog(bean)
                                0
                            }
                        }
                        if (messageRes != 0) showToastRes(messageRes)
                    }
                }
            })
        }
        // Checking a radio here notifies the group's listener when the selection changes. That
        // path runs filterCharges again for the looked-up operator.
        mViewModel.operatorType.observe(viewLifecycleOwner) {
            when(it) {
                1 -> mViewBind.operatorTopView.radio1.isChecked = true
                2 -> mViewBind.operatorTopView.radio2.isChecked = true
                3 -> mViewBind.operatorTopView.radio3.isChecked = true
                else -> {}
            }
        }
        // Every selection hides the keyboard first. Ids other than the three radios are ignored.
        mViewBind.operatorTopView.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            hideKeyboard(requireActivity())
            when (checkedId) {
                R.id.radio1 -> filterCharges(1)
                R.id.radio2 -> filterCharges(2)
                R.id.radio3 -> filterCharges(3)
                else -> {

                }
            }
        }
        mViewModel.mobileData.observe(viewLifecycleOwner) { result ->
            handleResult(
                result,
                {
                    // The address text is built from area and supplier with a single space between
                    // them.
                    mViewModel.phone.set(it.area.plus(" ").plus(it.supplier))
                    mViewBind.tvAddress.text = mViewModel.phone.get()
                    mViewModel.mobile.set(it.pro)
                    // The lookup's fields are stored before filterCharges runs, because that
                    // method reads mobile, productKey, productName and operatorType.
                    mViewModel.operatorType.value = it.lx
                    mViewModel.productKey.set(it.llmonth)
                    mViewModel.productName.set(it.chongzhiHuaFei)
                    filterCharges(it.lx)
                },
                {
                    showToast(it.errorMsg)
                }
            )
        }
        mViewBind.editText.addTextChangedListener(object : TextWatcher {
            // Only text of exactly eleven characters starts a lookup. The 6 is passed through
            // unchanged. Shortening the number does not clear the fields from the last lookup;
            // only ivClose does that.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.length == 11) {
                        mViewModel.loadMobileLocation(it.toString(), 6)
                        hideKeyboard(requireActivity())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        mViewModel.alipayResult.observe(viewLifecycleOwner) { result ->
            handleResult(
                result,
                {
                    // Hands the server's payStr to startAlipay together with the fixed constant
                    // shown.
                    startAlipay(it.payStr, 1474566)
                },
                {
                    showToast(it.errorMsg)
                }
            )
        }
        mViewModel.wechatPayResult.observe(viewLifecycleOwner) { result ->
            handleResult(
                result,
                {
                    // Starts WeChat pay with the success payload and wechatListener; failures show
                    // the exception message.
                    WeChatPayHelper.startPay(requireContext(), it, wechatListener)
                },
                {
                    showToast(it.message.toString())
                }
            )
        }
        mViewModel.chargeListResult.observe(viewLifecycleOwner) { result ->
            handleResult(
                result,
                {
                    // Stores the list, builds for operator 1, then checks radio1. If radio1 was
                    // not already checked, the group listener builds the list a second time.
                    chargeList = it
                    filterCharges(1)
                    mViewBind.operatorTopView.radio1.isChecked = true
                },
                {
                    ToastUtils.showShort(it.errorMsg)
                }
            )
        }
        // A non-empty SIM list replaces the cards in simCardAdapter. An empty list and errors
        // leave the adapter unchanged and show nothing.
        shopViewModel.getSimCardListData().observe(viewLifecycleOwner) {
            handleResult(
                it,
                { list ->
                    if (list.isNotEmpty()){
                        simCardAdapter.setList(list)
                    }
                },
                {
                }
            )
        }
    }

    /**
     * Both requests run independently. Because the SIM adapter is shared by every header, the
     * cards show whichever response arrives first.
     */
    override fun setupData() {
        mViewModel.loadChargeList()
        shopViewModel.getMySimCardList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = mViewBind.toolbar.toolbar
        toolbar.setupToolbar(getString(R.string.title_phone_charge)) {
            navController(this).navigateUp()
        }
        // The shopper flag is read once when the view is created, so a later login change does not
        // add or remove the share menu.
        val shopper = appViewModel().loginInfo.value?.isShopper == true
        if (shopper) {
            toolbar.inflateMenu(R.menu.menu_share)
            toolbar.setOnMenuItemClickListener {
                if (it.itemId == R.id.action_share_url) {
                    openShare(CartSource.ShareLinks.shareUrl())
                }
                true
            }
        }
        initImmersionBar(toolbar)
        // Attaches the lazily created chargeAdapter, which stays empty until chargeListResult
        // delivers a list.
        mViewBind.recyclerView.apply {
            adapter = chargeAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Only the first entry of chargeTip is shown, after passing through decorate().
        globalViewModel().chargeTip.value?.let {
            mViewBind.tvChargeTip.text = it.value[0].decorate()
        }
        mViewBind.ivClose.setOnSafeClick {
            // Clears every lookup-derived filter, then rebuilds for the still-selected operator.
            // With editText empty, the mismatch check in filterCharges cannot block this rebuild.
            mViewBind.editText.text = Editable.Factory.getInstance().newEditable("")
            mViewBind.tvAddress.text = ""
            mViewModel.location.set("")
            mViewModel.mobile.set("")
            mViewModel.productKey.set("")
            mViewModel.productName.set("")
            // Nothing is rebuilt when no lookup has set operatorType.
            mViewModel.operatorType.value?.let { type -> filterCharges(type) }
        }
        mViewBind.tvSuggest.setOnSafeClick {
            // Each of these navigations goes through navigateSafely with this fragment's
            // controller.
            navigateSafely(navController(this)) {
                navController(this).navigate(R.id.chargeOrderList)
            }
        }
        mViewBind.tvMore.setOnSafeClick {
            navigateSafely(navController(this)) {
                navController(this).navigate(R.id.charge_code)
            }
        }
        mViewBind.tvRecode.setOnSafeClick {
            navigateSafely(navController(this)) {
                navController(this).navigate(R.id.my_coupons)
            }
        }
        mViewBind.tvKefu.setOnSafeClick {
            // Leaves this screen first, then posts openKefuEvent. postValue delivers the event on
            // the main thread to whatever observes it after navigation.
            navController(this).navigateUp()
            eventViewModel().openKefuEvent.postValue(Unit)
        }
        if (AppConfig.Channel.isDebug()) {
            // In debug channels the field is filled with a fixed 11-digit number.
            mViewBind.editText.text = Editable.Factory.getInstance().newEditable("13800138001")
        }
        val isShopper = appViewModel().loginInfo.value?.isShopper == true
        if (isShopper) {
            // Shoppers get a visible flShare button with the same share action as the toolbar menu
            // item.
            mViewBind.flShare.visibility = View.VISIBLE
            mViewBind.flShare.setOnSafeClick {
                openShare(CartSource.ShareLinks.shareUrl())
            }
        }
    }
}
