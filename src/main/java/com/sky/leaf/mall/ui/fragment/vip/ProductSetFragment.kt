/*
 * Shows a product settings screen: a toolbar that pops back, a pager of three product tabs tied to
 * a tab indicator, and a dialog for entering a price. Tapping the image opens that dialog. A
 * numeric entry is stored, the dialog is closed and the value is sent through setLiRun. The result
 * of that call reloads the shop info through onDeferredLoad, and the shop info observer binds the
 * returned payment data to the layout.
 */
package com.sky.leaf.mall.ui.fragment.vip

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sky.leaf.ext.findNavController
import com.sky.leaf.ext.parseState
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.setupMagicIndicator
import com.sky.leaf.mall.app.ext.setupToolbar
import com.sky.leaf.mall.app.ext.setupViewPager
import com.sky.leaf.mall.app.ext.showCustomDialog
import com.sky.leaf.mall.data.model.bean.ShopOpenPay
import com.sky.leaf.mall.databinding.FragmentProductNextSetBinding
import com.sky.leaf.mall.viewmodel.request.RequestMyShopViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel

class ProductSetFragment :  BaseVbFragment<MainViewModel ,FragmentProductNextSetBinding>(){

    /**
     * viewModels() scopes this request model to the fragment, so it is separate from the shared
     * MainViewModel type parameter.
     */
    private val viewModel : RequestMyShopViewModel by viewModels()

    /**
     * Holds only text that has already passed the numeric check in the dialog.
     */
    private var price : String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.includeToolbar.toolbar.setupToolbar(getString(R.string.title_product_set)) {
            findNavController().popBackStack()
        }
        initImmersionBar(mViewBind.includeToolbar.toolbar)

        // The titles come from a resource array and go to the indicator with the pager that holds
        // the three pages.
        val list = resources.getStringArray(R.array.title_product).toList()
        mViewBind.collectViewPager.setupViewPager(
            this, listOf(
                ProductSubFragment(1),
                ProductSubFragment(2),
                ProductVipFragment()
            )
        )
        mViewBind.magicIndicator.setupMagicIndicator(
            mViewBind.collectViewPager, list,
            ContextCompat.getColor(requireContext(), R.color.text_color_primary),
            ContextCompat.getColor(requireContext(), R.color.colorPrimary),
            0
        )
    }

    override fun createObserver() {
        // The listener is set in createObserver rather than initView, alongside the observers.
        mViewBind.image.setOnClickListener {
            // 打开自定义对话框
            showCustomDialog(CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.set_product_margin) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    val name = v?.findViewById<EditText>(R.id.name)
                    val btn =  v?.findViewById<Button>(R.id.btn)
                    btn?.setOnClickListener {
                        // An empty field, or one that reads as no number, keeps the dialog open
                        // and sends nothing.
                        if (name?.text.toString().toDoubleOrNull() == null) {
                            showToast("请输入价格")
                            return@setOnClickListener
                        }
                        this@ProductSetFragment.price = name?.text.toString()
                        dialog?.dismiss()
                        // The entered price is multiplied by 100 before it is sent, so "12"
                        // becomes 1200 and "12.5" 1250.
                        viewModel.setLiRun(Math.round(this@ProductSetFragment.price.toDouble() * 100).toInt())
                    }
                }

            }),true)
        }
        // Observing with viewLifecycleOwner ties each observer to the fragment's view.
        viewModel.getOpenShopInfoData().observe(viewLifecycleOwner){
            parseState(it,{
                // The "102" entry is written to JSON and read back with Gson to turn it into a
                // ShopOpenPay. If this yields null, the binding keeps its previous value.
                val  data = Gson().fromJson(JsonUtils.toJson(it["102"]),ShopOpenPay::class.java)
                data?.let {
                    mViewBind.openShopPay = it
                }
            })
        }
        // The first and third callbacks both reload the shop info through onDeferredLoad; the second
        // only shows the message.
        viewModel.getLiRunData().observe(viewLifecycleOwner){
            parseState(it,{
                this.onDeferredLoad()
            },{
                showToast(it.errorMsg)
            },{
                showToast(it.errorMsg)
                this.onDeferredLoad()
            })
        }
    }

    /**
     * This only starts the request. The result arrives through the getOpenShopInfoData observer.
     */
    override fun onDeferredLoad() {
        viewModel.getOpenShopInfo()

    }

}
