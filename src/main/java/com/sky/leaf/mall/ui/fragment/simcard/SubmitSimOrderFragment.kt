/*
 * Collects a SIM card order in fields of SubmitViewModel bound to the layout, checks them and
 * sends them through SimCardRequestViewModel. The province, city and district tree is parsed from
 * an asset JSON into provinces, which both the bottom picker and the location handler read. A
 * region can come from the picker's selection or from matching the captions of a located address
 * against that tree. The card received in the "bean" argument gives the title shown and the keys
 * copied into the submission. A submit result shows a dialog that pops back, or a toast with the
 * error.
 */
package com.sky.leaf.mall.ui.fragment.simcard

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.GProvince
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.sky.leaf.ext.navController
import com.sky.leaf.ext.parseState
import com.sky.leaf.ext.util.toJsonString
import com.sky.leaf.mall.R
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.globalViewModel
import com.sky.leaf.mall.app.base.BaseFragment
import com.sky.leaf.mall.app.ext.hideKeyboard
import com.sky.leaf.mall.app.ext.makeLink
import com.sky.leaf.mall.app.ext.setOnClick
import com.sky.leaf.mall.app.ext.setupToolbar
import com.sky.leaf.mall.data.model.bean.ApiSimCardBean
import com.sky.leaf.mall.data.model.bean.BeanSubmitCard
import com.sky.leaf.mall.data.model.bean.LocationSim
import com.sky.leaf.mall.databinding.FragmentSimCardSubmitBinding
import com.sky.leaf.mall.dialog.AppDialog
import com.sky.leaf.mall.dialog.DialogBuilder
import com.sky.leaf.mall.viewmodel.request.SimCardRequestViewModel
import com.sky.leaf.mall.viewmodel.state.SubmitViewModel

/**
 * The base class supplies viewModel as SubmitViewModel and mDatabind as the generated binding, and
 * calls initData, initView and observeViewModels.
 */
class SubmitSimOrderFragment : BaseFragment<SubmitViewModel, FragmentSimCardSubmitBinding>() {

    /**
     * Scoped to this fragment by viewModels(), separate from the base viewModel, and used only for
     * the card requests.
     */
    private val simCardViewModel: SimCardRequestViewModel by viewModels()

    /**
     * Stays null until loadProvinces parses the asset; the picker's init and the location handler
     * both read it.
     */
    private var provinces: ArrayList<GProvince>? = null
    /**
     * Remains null when no "bean" argument was passed, in which case ckey and goodsId are sent as
     * null.
     */
    private var simBean: ApiSimCardBean? = null

    override fun initData() {
        // Parsing here means the lazy picker normally finds provinces already filled and does not
        // parse the asset again.
        loadProvinces()

        //接收传递的参数
        arguments?.let {
            // A missing "bean" key leaves simBean null and priceTitle at its default.
            val simBean = it.getParcelable<ApiSimCardBean>("bean")
            simBean?.let {
                this.simBean = simBean
                viewModel.priceTitle.set(it.combo)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //清空加载框
        dismissLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties viewCache each time the view is torn down.
        clearCache()
    }

    override fun initView(savedInstanceState: Bundle?) {
        //绑定ViewModel和点击事件
        mDatabind.viewModel = viewModel
        mDatabind.clickProxy = SimCardClickHandler()
        //地址的默认显示文字
        mDatabind.root.findViewById<android.widget.TextView>(R.id.tv_consignee_address).text = getString(R.string.please_select_address)
        //设置Toolbar
        setUiToolbar(mDatabind.toolbar.toolbar)
        //是否显示返回按钮
        mDatabind.toolbar.toolbar.setupToolbar(getString(R.string.title_sim_submit), 0, -1) {
            navController().popBackStack()
        }
        //服务协议和隐私政策的链接
        mDatabind.titleView.run {
            setLineSpacing(8F, 1F)
            // Clickable spans from makeLink only react to taps when the TextView uses
            // LinkMovementMethod.
            movementMethod = LinkMovementMethod.getInstance()
            this.append(getString(R.string.current_service))
            this.append(
                makeLink(
                    this,
                    getString(R.string.tv_sim_card_url),
                    getString(R.string.url_sim_card_net_url)
                )
            )
            // Separator placed between the service link and the privacy link.
            this.append("、")
            this.append(
                makeLink(
                    this,
                    getString(R.string.tv_sim_card_privacy_url),
                    getString(R.string.url_sim_card_privacy_url)
                )
            )
        }

        //调整界面将输入名字移动到合适位置
        mDatabind.nameEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mDatabind.scrollView.run {
                    // Scrolling to the full height of the content moves to the bottom, because the
                    // scroll position is limited to its maximum.
                    smoothScrollTo(0, getChildAt(0).measuredHeight)
                }
            } else {
                mDatabind.scrollView.run {
                    // On losing focus, the view returns to the top.
                    smoothScrollTo(0, 0)
                }
            }
        }

        //设置点击空白的时候界面上就不会被选中
        mDatabind.linearLayout.setOnClick {
            hideKeyboard(requireActivity())
            // Clearing focus also triggers the focus listener above, which scrolls back to the
            // top.
            mDatabind.nameEdit.clearFocus()
        }

        mDatabind.imageView.setOnClick {
            // Only starts the request; the address arrives through globalViewModel.locationResult,
            // handled in observeViewModels.
            globalViewModel.loadCurLocation()
        }
    }

    override fun observeViewModels() {
        simCardViewModel.submitResult.observe(this) { result ->
            parseState(result, {
                // Ends the loading shown by submitOrder once every check has passed.
                dismissLoading()
                AppDialog.show(
                    requireContext(),
                    DialogBuilder(requireContext()).apply {
                        setTitle(getString(R.string.order_submit))
                        setMessage(" ")
                        setConfirmText(getString(R.string.confirm))
                        isCancelable = true
                        // Confirming closes the dialog and leaves this screen.
                        setConfirmListener {
                            AppDialog.dismiss()
                            navController().popBackStack()
                        }
                    },
                    false
                )
            }, {
                dismissLoading()
                showToast(it.errorMsg)
            })
        }
        globalViewModel.locationResult.observe(this) {
            parseState(it, { addr ->
                val info = addr["ad_info"] ?: return@parseState
                val json = info.toJsonString() ?: return@parseState
                // The "ad_info" value is turned back into JSON so Gson can map it to LocationSim.
                val location = Gson().fromJson(json, LocationSim::class.java) ?: return@parseState
                val cityName = location.city
                val provinceName = location.province
                val cityArea = location.district
                if (provinceName.isNullOrEmpty() || cityName.isNullOrEmpty() || cityArea.isNullOrEmpty()) {
                    showToast(getString(R.string.toast_location_city_fail))
                    return@parseState
                }
                if (provinces == null) return@parseState
                println(json)
                // Each level filters the children of the previous match by exact caption, and the
                // first match wins. Province fields are set before the city is checked. For
                // example, a found province with an unknown city returns with the province name
                // and id set, but the city, area and address text unchanged.
                provinces!!.filter { it.caption == provinceName }.apply {
                    if (this.isEmpty()) return@parseState
                    viewModel.provinceId.set(this[0].id.toString())
                    viewModel.province.set(this[0].caption)
                }.first().children.filter {
                    it.caption == cityName
                }.apply {
                    if (this.isEmpty()) return@parseState
                    viewModel.cityId.set(this[0].id.toString())
                    viewModel.city.set(this[0].caption)
                }.first().children.filter { it.caption == cityArea }.apply {
                    // If the district has no match, the ids and names already set for province and
                    // city are reset together with the area's, so the region must be picked.
                    if (this.isEmpty()) {
                        viewModel.provinceId.set("")
                        viewModel.cityId.set("")
                        viewModel.areaId.set("")
                        viewModel.province.set("")
                        viewModel.city.set("")
                        viewModel.area.set("")
                        showToast(getString(R.string.toast_location_city_fail))
                        return@parseState
                    }
                    viewModel.areaId.set(this[0].id.toString())
                    viewModel.area.set(this[0].caption)
                }
                // Reached only when province, city and district all matched, so the text agrees
                // with the ids just set.
                mDatabind.root.findViewById<android.widget.TextView>(R.id.tv_consignee_address).text = "$provinceName $cityName $cityArea"
            }, {
                showToast(getString(R.string.toast_location_city_fail))
            })
        }
        simCardViewModel.platformCards.observe(this) {
            parseState(it, {
            }, {
            })
        }
    }

    /**
     * As an inner class it reads the fragment's viewModel, mDatabind and simBean; the layout calls
     * it through clickProxy.
     */
    inner class SimCardClickHandler {
        /**
         * 底部弹出弹框选择对应的省市区
         */
        fun openCityPicker() {
            hideKeyboard(requireActivity())
            // The first call builds the lazy picker; later calls reuse it.
            cityPicker.showCityPicker()
        }

        /**
         * 刷新卡订单号
         */
        fun refreshOrderKey() {
            // Sends a null key when no card bean was received.
            simCardViewModel.requestPlatformCard(simBean?.ckey)
        }

        /**
         * 提交订单填写的内容
         */
        fun submitOrder() {
            // Because run is inline, each return inside it exits submitOrder itself, so no
            // BeanSubmitCard is built or sent after a failed check. Checks run in order, and only
            // the first failure is shown.
            run {
                if (viewModel.realName.get().isEmpty()) {
                    showToast(getString(R.string.toast_input_real_name))
                    return
                }

                if (!AppConfig.isValidName(viewModel.realName.get())) {
                    showToast(getString(R.string.tip_input_right_china_name))
                    return
                }

                if (viewModel.cert.get().isEmpty()) {
                    showToast(getString(R.string.toast_input_id_card))
                    return
                }

                if (!AppConfig.isValidIdCard(viewModel.cert.get())) {
                    showToastRes(R.string.invalid_id_card)
                    return
                }

                if (viewModel.phone.get().isEmpty()) {
                    showToast(getString(R.string.toast_input_tel_phone))
                    return
                }

                if (!AppConfig.isValidPhone(viewModel.phone.get())) {
                    showToast(getString(R.string.tip_input_right_mobile))
                    return
                }

                if (viewModel.email.get().isEmpty()) {
                    showToast(getString(R.string.toast_input_get_people))
                    return
                }

                // Only the province is tested for the region, and it is filled either by the
                // picker or by a full location match.
                if (viewModel.province.get().isEmpty()) {
                    showToast(getString(R.string.toast_select_address))
                    return
                }

                if (viewModel.address.get().isEmpty()) {
                    showToast(getString(R.string.toast_input_desc_address))
                    return
                }

                // The agreement box must be ticked after all field checks have passed.
                if (!mDatabind.checkBox.isChecked) {
                    showToastRes(R.string.service_agreement_tips)
                    return
                }

                //显示加载框
                showLoading()
            }
            val beanSubmitCard = BeanSubmitCard()
            beanSubmitCard.ckey = simBean?.ckey
            beanSubmitCard.ccname = viewModel.email.get()
            beanSubmitCard.cidname = viewModel.realName.get()
            beanSubmitCard.cidcard = viewModel.cert.get()
            beanSubmitCard.cpdetail = viewModel.address.get()
            beanSubmitCard.cptel = viewModel.phone.get()
            // userId is null until loginInfo holds a value.
            beanSubmitCard.userId = appViewModel.loginInfo.value?.idus
            beanSubmitCard.cptown = viewModel.area.get()
            beanSubmitCard.cpcity = viewModel.city.get()

            beanSubmitCard.cppro = viewModel.province.get()
            // Ids are strings: the location path stores id.toString(), and the picker stores its
            // beans' ids.
            beanSubmitCard.cppc = viewModel.provinceId.get()
            beanSubmitCard.cpcc = viewModel.cityId.get()
            beanSubmitCard.cptc = viewModel.areaId.get()

            beanSubmitCard.idhkpro = simBean?.goodsId

            //提交订单
            simCardViewModel.submitCard(beanSubmitCard)
        }
    }

    /**
     * 初始化需要加载的地址的JSON文件数据
     */
    private fun loadProvinces() {
        // The TypeToken keeps the generic ArrayList<GProvince> type for Gson; provinces can stay
        // null if the asset text is empty.
        val json = AppConfig.readAssetsJson(requireContext(), "pro_city_area.json")
        provinces = Gson().fromJson(
            json,
            object : TypeToken<ArrayList<GProvince>>() {}.type
        )
    }
    //<editor-fold desc="初始化控件">

    private val cityPicker: JDCityPicker by lazy {
        // Built on first access with a three-level province, city and district layout, filled from
        // provinces.
        JDCityPicker().apply {
            val cityConfig = JDCityConfig.Builder().build()
            cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS)
            this.setConfig(cityConfig)
            // Parses the asset again if provinces is still null when the picker is first needed.
            if (provinces == null) {
                loadProvinces()
            }
            this.init(requireContext(), provinces)
            setOnCityItemClickListener(object : OnCityItemClickListener() {
                override fun onSelected(
                    province: ProvinceBean?,
                    city: CityBean?,
                    district: DistrictBean?
                ) {
                    // A selection writes both names and ids, and replaces any region set earlier
                    // from location.
                    mDatabind.root.findViewById<android.widget.TextView>(R.id.tv_consignee_address).text = "${province?.name} ${city?.name} ${district?.name}"
                    viewModel.province.set(province?.name)
                    viewModel.city.set(city?.name)
                    viewModel.area.set(district?.name)

                    viewModel.provinceId.set(province?.id)
                    viewModel.cityId.set(city?.id)
                    viewModel.areaId.set(district?.id)
                }
            })
        }
    }
    //</editor-fold>

    private var viewCache: HashMap<*, *>? = null

    /**
     * Empties the map when it exists; a null viewCache makes this do nothing.
     */
    override fun clearCache() {
        viewCache?.clear()
    }
}
