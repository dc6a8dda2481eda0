/*
 * Collects a new shipping address and submits it through AddressViewModel.saveAddress. The region
 * comes from a JDCityPicker that is built lazily on first use from an asset JSON of provinces,
 * cities and districts. Its callback fills tvAddress and selectedAddress. Submit checks the fields
 * in a fixed order and stops at the first empty one, then packs the values into a TreeMap. When
 * saveResult succeeds, the fragment posts appToShopMallList so AddressListFragment reloads, then
 * pops back.
 */
package com.sky.leaf.mall.ui.fragment.address

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.GProvince
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.lljjcoder.style.citylist.utils.CityListLoader
import com.sky.leaf.ext.nav
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.hideKeyboard
import com.sky.leaf.mall.app.ext.initToolbar
import com.sky.leaf.mall.databinding.FragmentAddressEditBinding
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.viewmodel.state.AddressViewModel
import java.util.TreeMap

class EditAddressFragment : BaseVbFragment<AddressViewModel, FragmentAddressEditBinding>() {
    override fun onInitData() {

        // Posting Unit on appToShopMallList makes AddressListFragment reload its list before this
        // screen is popped.
        viewModel.saveResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                showToast(R.string.save_success)
                appViewModel.appToShopMallList.postValue(Unit)
                nav().popBackStack()
            })
        })

    }

    /**
     * Holds the picked region joined by underscores. It stays empty until the picker callback
     * runs, and submit checks for that.
     */
    private var selectedAddress: String= ""
    // 城市选择器（保持单例，不重复创建）
    private val cityPicker: JDCityPicker by lazy {
        // The picker is built on the first showCityPicker call. It needs an attached context,
        // because requireContext throws otherwise.
        val picker = JDCityPicker()

        // 1. 核心配置：【精确控制显示级别】
        val config = JDCityConfig.Builder()
            .build()

        // Limits the picker to three levels: province, then city, then district.
        config.showType = JDCityConfig.ShowType.PRO_CITY_DIS

        picker.setConfig(config)

        // 2. 加载城市数据
        val json = AppConfig.readAssetsJson(requireContext(), "pro_city_area.json")
        // A TypeToken is needed so Gson can parse the asset JSON into a generic ArrayList of
        // GProvince.
        val provinceList: ArrayList<GProvince> = Gson().fromJson(
            json,
            object : TypeToken<ArrayList<GProvince>>() {}.type
        )

        picker.init(requireContext(), provinceList)

        // 3. 注册选择回调
        picker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean?,
                city: CityBean?,
                district: DistrictBean?
            ) {
                // 显示所选省市区
                mViewBind.tvAddress.text = "${province?.name} ${city?.name} ${district?.name}"

                // Only province and city get a trailing underscore. For example, P, C and D give
                // "P_C_D", and a null district gives "P_C_".
                val addressBuilder = StringBuilder()
                province?.name?.let { addressBuilder.append("${it}_") }
                city?.name?.let { addressBuilder.append("${it}_") }
                district?.name?.let { addressBuilder.append(it) }
                selectedAddress = addressBuilder.toString()
            }
        })

        picker
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 加载城市数据
        CityListLoader.getInstance().loadCityData(context)
        // Fills the shared CityListLoader instance with city and province data before the rest of
        // the view is set up.
        CityListLoader.getInstance().loadProData(context)

        mViewBind.includeToolbar.toolbar.initToolbar(getString(R.string.title_address_add),
            onBack = { nav().navigateUp() }
        )
        mViewBind.includeToolbar.toolbar.setBackgroundColor(Color.WHITE)
        initImmersionBar(mViewBind.includeToolbar.toolbar)


        // 点击弹出选择器
        mViewBind.tvAddress.setOnClickListener {
            // The keyboard is hidden first so it does not cover the picker.
            requireActivity().hideKeyboard()
            cityPicker.showCityPicker()
        }

        // 提交按钮
        mViewBind.submitButton.setOnClickListener {
            // 校验
            if (mViewBind.etName.text.isEmpty()) {
                // Checks run in the order name, phone, region, detail, postcode. Only the first
                // empty field is reported.
                showToast("请填写收件人")
                return@setOnClickListener
            }
            else if (mViewBind.etPhone.text.isEmpty()) {
                showToast("请填写手机号")
                return@setOnClickListener
            }
            else if (selectedAddress.isEmpty()) {
                // A missing region reopens the picker instead of showing a message.
                cityPicker.showCityPicker()
                return@setOnClickListener
            }
            else if (mViewBind.etAddressDesc.text.isEmpty()) {
                showToast("请填写详细地址")
                return@setOnClickListener
            }
            else if (mViewBind.etAddressCode.text.isEmpty()) {
                showToast("请填写编码")
                return@setOnClickListener
            }

            // A TreeMap keeps the keys in alphabetical order, so the parameters are passed on
            // sorted.
            val params = TreeMap<String, Any>()

            params["caddress"] = selectedAddress
            params["cdetai"] = mViewBind.etAddressDesc.text.toString()
            params["ctn"] = mViewBind.etName.text.toString()
            params["contact"] = mViewBind.etPhone.text.toString()
            params["cpostcode"] = mViewBind.etAddressCode.text.toString()
            // lx is always sent as 0.
            params["lx"] = 0


            // citycode, cituvalue and tagId are sent as fixed values that do not depend on the
            // picked region.
            params["citycode"] = 0
            params["cituvalue"] = 0
            params["tagId"] = -1

            // 保存地址
            viewModel.saveAddress(params)
        }
    }
}
