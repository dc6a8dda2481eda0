/*
 * A mobile data top-up screen. Typing an 11-digit number starts a location lookup. The operator
 * type that comes back checks one of three radio buttons, and the radio group's listener rebuilds
 * the product list through loadProducts. loadProducts filters the cached products by operator,
 * excludes test items, narrows them by province and groups them into sections by position, with a
 * SIM card header above them. Tapping a product checks the number, location and operator before
 * the confirm dialog opens. Payment, SMS code and list results go to observer objects that receive
 * this fragment, which shares cacheItems, countdownView and simCardAdapter with them.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sky.leaf.ext.nav
import com.sky.leaf.ext.util.toHtml
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.eventViewModel
import com.sky.leaf.mall.app.ext.formatAmount
import com.sky.leaf.mall.app.ext.hideSoftKeyboard
import com.sky.leaf.mall.app.ext.initClose
import com.sky.leaf.mall.app.ext.initDialog
import com.sky.leaf.mall.app.ext.onSingleClick
import com.sky.leaf.mall.app.globalViewModel
import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse
import com.sky.leaf.mall.data.model.bean.ApiSimCardBean
import com.sky.leaf.mall.data.model.bean.ArrayChargeType
import com.sky.leaf.mall.databinding.FragmentChargePageBinding
import com.sky.leaf.mall.ui.adapter.FlowTypeAdapter
import com.sky.leaf.mall.ui.adapter.NormalSimCardAdapter
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.util.config.ShareConfig
import com.sky.leaf.mall.viewmodel.request.RequestMyShopViewModel
import com.sky.leaf.mall.viewmodel.state.ChargePhoneViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 流量充值页面
 */
class ChargeFlowFragment : BaseVbFragment<ChargePhoneViewModel,FragmentChargePageBinding>(){

    /**
     * Created on first access by the ChargeTypeAdapterFactory initializer. It holds the grouped
     * product sections and also hosts the SIM card header.
     */
    private val flowAdapter by lazy(ChargeTypeAdapterFactory)
    /**
     * One instance is reused across every header that addFlowHeader inflates, so it always shows
     * in the newest header.
     */
    internal val simCardAdapter by lazy(SimCardAdapterFactory)
    private val shopViewModel: RequestMyShopViewModel by viewModels()

    /**
     * Holds the live countdown subscription so that a new countdown or onDestroy can stop it.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Each countdown write uses a safe call, so ticks do nothing while this is null.
     */
    internal var countdownView: TextView? = null
    /**
     * The unfiltered product list. Each loadProducts call filters it again, and when it is null or
     * empty only the default header is shown.
     */
    internal var cacheItems: ArrayList<ApiChargeMBResponse>? = null

    override fun createObserver() {
        // 通道点击事件
        flowAdapter.setClickListener(object : FlowTypeAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: Any?) {
                // Items that are not ApiChargeMBResponse are ignored without a toast.
                val bean = item as? ApiChargeMBResponse
                if (bean != null) {
                    // The checks run in a fixed order: length, then location, then operator. The
                    // first one that fails shows its toast and stops, so the dialog opens only
                    // when all three pass.
                    if (mViewBind.editText.text.length != 11) {
                        showToast(R.string.tv_input_right_mobile)
                        return
                    }
                    // location is filled by the lookup that starts at 11 digits. An empty value
                    // means that lookup has not finished yet.
                    if (mViewModel.location.get().isEmpty()) {
                        showToast(R.string.tv_wait_location)
                        return
                    }
                    // operatorType is the looked-up number's operator (1–3, see its observer). A
                    // product of another type is refused for this number.
                    val mobileType = mViewModel.operatorType.value
                    if (mobileType != null && bean.protype != mobileType) {
                        showToast(getString(R.string.tv_current_mobile_type, AppConfig.Channel.operatorName(mobileType)))
                        return
                    }
                    // The number is copied onto the bean, so the confirm dialog and the later
                    // payment steps carry it with the product.
                    bean.phone = mViewBind.editText.text.toString()
                    showConfirmDialog(bean)
                }
            }
        })
        mViewModel.wechatPayResult.observe(viewLifecycleOwner, ChargeFlowWeChatObserver(this))
        mViewModel.alipayResult.observe(viewLifecycleOwner, ChargeFlowAlipayObserver(this))
        // Checking the radio button fires the group listener below, which reloads products for
        // that type. If that button is already checked, no change event fires and the list is not
        // rebuilt. Values other than 1–3 change nothing.
        mViewModel.operatorType.observe(viewLifecycleOwner, Observer<Int> { type ->
            val radio = when (type) {
                1 -> mViewBind.operatorTopView.radio1
                2 -> mViewBind.operatorTopView.radio2
                3 -> mViewBind.operatorTopView.radio3
                else -> return@Observer
            }
            radio.isChecked = true
        })
        // Each checked id maps to operator type 1, 2 or 3. Any other id is ignored, although the
        // keyboard is still hidden.
        mViewBind.operatorTopView.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            hideSoftKeyboard(requireActivity())

            when(checkedId){
                R.id.radio1 -> {
                    loadProducts(1)
                }
                R.id.radio2 -> {
                    loadProducts(2)
                }
                R.id.radio3 -> {
                    loadProducts(3)
                }
            }
        }
        mViewBind.editText.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // The lookup runs every time the text ends up exactly 11 characters long. For
                // example, replacing one digit of a full number queries again, while 10 or 12
                // characters never do.
                if (s!=null && s.length == 11){
                    mViewModel.loadMobileLocation(s.toString(),7)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // SMS code, location, product list and SIM card results are each handled by an observer
        // object that holds this fragment.
        mViewModel.smsCodeResult.observe(viewLifecycleOwner, ChargeFlowSmsCodeObserver(this))
        mViewModel.mobileData.observe(viewLifecycleOwner, ChargeFlowMobileObserver(this))
        mViewModel.flowChargeListResult.observe(viewLifecycleOwner, ChargeFlowProductListObserver(this))
        shopViewModel.getSimCardListData().observe(viewLifecycleOwner, ChargeFlowSimCardObserver(this))

    }



    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolbar.toolbar.apply {
            initClose(getString(R.string.title_flow_charge)) {
                nav().navigateUp()
            }
            val user = appViewModel.loginInfo.value
            user?.let {
                if(it.isShopper){
                    inflateMenu(R.menu.menu_home)
                    setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.action_share -> {
                                shareUrl(ShareConfig.chargeFlowUrl())
                            }

                        }
                        // Returns true for every menu item, so each click counts as handled even
                        // when it is not the share item.
                        true
                    }
                }
            }
        }
        setTitleBar(mViewBind.toolbar.toolbar)
        // The fragment's product adapter is attached with a vertical list layout.
        flowAdapter.apply {
            mViewBind.recyclerView.adapter = this
            mViewBind.recyclerView.layoutManager = LinearLayoutManager(mViewBind.recyclerView.context)
        }
        globalViewModel.chargeTipConfig.value?.let {
            mViewBind.tvChargeTip.text = it.value[0].toHtml()
        }
        // Clearing empties mobile, which turns off the province filter in loadProducts. It then
        // reloads the current operator's products, so the list goes back to every region.
        mViewBind.ivClose.onSingleClick {
            mViewBind.editText.text = Editable.Factory.getInstance().newEditable("")
            mViewBind.tvAddress.text = ""
            mViewModel.location.set("")
            mViewModel.mobile.set("")
            mViewModel.operatorType.value?.let {
                loadProducts(it)
            }
        }

        mViewBind.tvSuggest.onSingleClick {
            nav().navigate(R.id.suggestFragment)
        }
        mViewBind.tvMore.onSingleClick {
            nav().navigate(R.id.chargeMoreFragment)
        }
        mViewBind.tvRecode.onSingleClick {
            nav().navigate(R.id.chargeRecordFragment)
        }
        // Leaves this screen first and then posts openKefuEvent for whatever screen handles
        // customer service.
        mViewBind.tvKefu.onSingleClick {
            nav().navigateUp()
            eventViewModel.openKefuEvent.postValue(Unit)
        }

        // Debug builds prefill an 11-digit number.
        if(AppConfig.Channel.isDebug()){
            mViewBind.editText.text = Editable.Factory.getInstance().newEditable("13800138001")
        }

        val user = appViewModel.loginInfo.value
        user?.let {
            if(it.isShopper){
                mViewBind.flShare.run {
                    visibility = View.VISIBLE
                    onSingleClick {
                        shareUrl(ShareConfig.chargeFlowUrl())
                    }
                }

            }
        }
    }


    fun showConfirmDialog(bean: ApiChargeMBResponse){
        // The dialog is built from this fragment, the chosen bean and the confirm layout.
        CustomDialog.show(ChargeFlowConfirmDialog(this, bean, R.layout.dialog_charge_confirm)).initDialog(true)
    }

    /**
     * Requests the product list and the SIM card list. Their results arrive through the observers
     * registered in createObserver.
     */
    override fun setupData() {
        mViewModel.loadFlowChargeList()
        shopViewModel.getMySimCardList()
    }


    fun toNormalAppPay(bean: ApiChargeMBResponse){
        // rmb is divided by 100 before formatting, for example 3000 gives 30.
        val price = formatAmount(bean.rmb/100)
        CustomDialog.show(ChargeFlowNormalAppPayDialog(this, price, R.layout.dialog_app_pay, this, bean, this, bean)).initDialog(true)
    }

    fun toSmsAppPay(bean: ApiChargeMBResponse, code:String){
        // Same as toNormalAppPay, but the SMS code is also passed to the dialog.
        val price = formatAmount((bean.rmb) / 100)
        CustomDialog.show(ChargeFlowSmsAppPayDialog(this, price, R.layout.dialog_app_pay, this, bean, code, this, bean, code)).initDialog(true)
    }



    override fun onDestroy() {
        super.onDestroy()
        // Disposes the running countdown subscription.
        countdownDisposable?.dispose()
    }


    /**
     * Writes only to countdownView. The view stays disabled while ticks arrive and is re-enabled
     * in onComplete.
     */
    internal fun startCountdown() {
        // Emits 0..59, the first at once and then one per second. The label runs 60 down to 1
        // (tick 0 → "60", 59 → "1"), and after about 60 s onComplete restores the button.
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // One countdown at a time: a new one ends the one still running.
                    countdownDisposable?.dispose()
                    countdownDisposable = d
                }

                override fun onNext(tick: Long) {
                    countdownView?.text  = (60 - tick.toInt()).toString() + getString(R.string.tv_second)
                    countdownView?.isEnabled = false
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {
                    countdownView?.text = getString(R.string.tv_get_code)
                    countdownView?.isEnabled = true
                }
            })
    }



    /**
     * Shows products of the given operator type as sections. Any exception in filtering or
     * grouping ends in an empty list with the loading layout as its empty view.
     */
    internal fun loadProducts(type: Int) {
        try {
            if (cacheItems.isNullOrEmpty()) {
                flowAdapter.setList(ArrayList())
                addFlowHeader()
                return
            }

            // 验证运营商类型是否匹配
            val selectedType = mViewModel.operatorType.value
            // Example: the looked-up operator is 2 and the user taps radio 1. The radio is moved
            // back to 2, which calls loadProducts(2) through the listener, and the toast names
            // operator 2. A value of 0, or a number shorter than 11 digits, skips this check.
            if (selectedType != null && mViewBind.editText.text.length == 11 && selectedType != 0 && selectedType != type) {

                checkOperatorRadio(selectedType)
                val tips = getString(R.string.tv_current_mobile_type, AppConfig.Channel.operatorName(selectedType))
                showToast(tips)
                return
            }

            // Each config entry except "无" is split on "_", so "A_B" becomes the pair ("A", "B").
            // An entry without "_" throws on it[1] and lands in the catch block. The list index is
            // later matched to weizhi.
            val items = globalViewModel.flowTypeConfig.value?.value?.
            filter { it != "无" }?.
            map { it.split("_") }?.
            map { it[0] to (it[1]) } ?: emptyList()

            val operatorNames = items.map { it.first }
            val labels = items.map { it.second }

            // 过滤并排序数据
            val province = mViewModel.mobile.get()
            // Keeps only products of the requested type whose ctn does not contain "测试".
            var filterList =  cacheItems
                ?.filter { it.protype == type }
                ?.filter { !it.ctn.contains("测试") }

            // With a province set, a product stays if its cpro contains that province or "全国". A
            // null cpro counts as empty.
            if (province.isNotEmpty()) {
                filterList = filterList
                    ?.filter { it.cpro.orEmpty().contains(province) || it.cpro.orEmpty().contains("全国") }
            }

            if (filterList.isNullOrEmpty()) {
                flowAdapter.setList(ArrayList())
                flowAdapter.setEmptyView(R.layout.charge_loading_layout)
                return
            }

            // 按位置分组
            val enrichedItems = ArrayList<ArrayChargeType>()

            // Sorting before grouping makes the groups come out in ascending weizhi order. For
            // example, weizhi 2, 0, 2 gives section 0 with one product and section 2 with two.
            // Each weizhi indexes operatorNames and labels, so a null or out-of-range value throws
            // and goes to the catch block.
            filterList
                .sortedBy { it.weizhi }
                .groupBy { it.weizhi }
                .forEach { (weizhi, products) ->
                    enrichedItems.add(
                        ArrayChargeType(
                            operatorNames[weizhi!!],
                            labels[weizhi],
                            type,
                            products
                        )
                    )
                }

            flowAdapter.setList(enrichedItems)

        } catch (e: Exception) {
            flowAdapter.setList(ArrayList())
            flowAdapter.setEmptyView(R.layout.charge_loading_layout)
        }
        // Reached after a successful build or a caught exception.
        addFlowHeader(R.layout.header_title_layout,true)
    }

    private fun checkOperatorRadio(operatorType :Int){
        // Checking a button fires the radio group listener, so this also reloads products for
        // operatorType. Values outside 1–3 change nothing.
        val checkId = when(operatorType){
            1->{
                R.id.radio1
            }
            2->{
                R.id.radio2
            }
            3->{
                R.id.radio3
            }
            else -> return
        }
        mViewBind.operatorTopView.radioGroup.check(checkId)
    }
    /**
     * Every call inflates a fresh header with no parent in place of the last one. The single
     * simCardAdapter is rebound to that header's recycler_view, and its click listener is replaced.
     */
    private fun addFlowHeader(header:Int= R.layout.charge_loading_layout,clearWhenEmpty:Boolean=true) {
        // When clearWhenEmpty is true, any empty view is removed before the header is set, so the
        // two are not shown together.
        if (flowAdapter.hasEmptyView() && clearWhenEmpty) {
            flowAdapter.removeEmptyView()
        }
        // 为列表添加流量卡视图
        val headerView = layoutInflater.inflate(header, null)
        // Layouts without a recycler_view or tv_service_phone skip those steps through the safe
        // calls.
        val recyclerView = headerView?.findViewById<RecyclerView>(R.id.recycler_view)

        headerView?.apply {
            val textView = findViewById<TextView>(R.id.tv_service_phone)
            textView?.onSingleClick  {
                // Opens the dialer with the customer service URI rather than placing a call.
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse(getString(R.string.customer_service_url))
                }
                startActivity(intent)
            }

        }

        recyclerView?.apply {
            adapter = simCardAdapter
            layoutManager = LinearLayoutManager(context)
        }
        simCardAdapter.setClickListener(object :NormalSimCardAdapter.OnCardClickListener{
            override fun onCardClick(item: ApiSimCardBean) {
                // The chosen card is passed as the "bean" Parcelable argument to the order
                // confirmation screen.
                nav().navigate(R.id.confirmSimOrderFragment, Bundle().apply {
                    putParcelable("bean", item)
                })
            }

        })
        flowAdapter.setHeaderView(headerView)
    }

}
