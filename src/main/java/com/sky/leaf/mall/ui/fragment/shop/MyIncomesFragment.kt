package com.sky.leaf.mall.ui.fragment.shop

import android.os.Bundle
import com.sky.leaf.ext.navController
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseFragment1
import com.sky.leaf.mall.app.ext.initToolbar
import com.sky.leaf.mall.app.ext.setOnClick
import com.sky.leaf.mall.app.ext.setupViewPager
import com.sky.leaf.mall.viewmodel.state.MainViewModel
import com.sky.leaf.mall.databinding.FragmentMyIncomesBinding

class MyIncomesFragment : BaseFragment1<MainViewModel, FragmentMyIncomesBinding>() {
    override fun onInitData() {
        // Each radio button switches to the matching income page
        mViewBind.includeTab.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.mBtnChargeIncome -> {
                    // Passing false switches pages without the scroll animation.
                    mViewBind.collectViewPager.setCurrentItem(0, false)
                }

                R.id.mBtnMallIncome -> {
                    mViewBind.collectViewPager.setCurrentItem(1, false)
                }

                R.id.mBtnMyCardIncome -> {
                    mViewBind.collectViewPager.setCurrentItem(2, false)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The page order must match the radio indices: 0 is charge ("norders_8"), 1 is mall
        // ("b2corderssub_6") and 2 is card ("co_8").
        mViewBind.collectViewPager.setupViewPager(
            this@MyIncomesFragment,
            listOf(
                MyIncomeSubFragment("norders_8"),
                MyIncomeSubFragment("b2corderssub_6"),
                MyIncomeSubFragment("co_8")
            )
        )
        mViewBind.includeToolbar.toolbar.initToolbar(getString(R.string.tv_shop_income)) {
            navController().navigateUp()
        }
        mViewBind.ivSearch.setOnClick {
            // Every sub page observes this shared keyword, so one tap reloads all three lists.
            appViewModel().searchKeyword.postValue(mViewBind.etMobile.text.toString())
        }
        initImmersionBar(mViewBind.includeToolbar.toolbar)
    }
}
