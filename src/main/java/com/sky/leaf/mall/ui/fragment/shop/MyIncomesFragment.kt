/*
 * Hosts the shop income screen: a view pager of three income lists, a radio group that switches
 * between them, a toolbar with back navigation, and a search box. initView builds the pages,
 * giving each MyIncomeSubFragment its own type string, and onInitData maps the radio buttons to
 * page indexes. Search never calls the pages directly. It posts the text to the app-wide
 * searchKeyword, and each page observes that value and reloads from page 1.
 */
package com.sky.leaf.mall.ui.fragment.shop

import android.os.Bundle
import com.sky.leaf.ext.navController
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.initToolbar
import com.sky.leaf.mall.app.ext.setOnClick
import com.sky.leaf.mall.app.ext.setupViewPager
import com.sky.leaf.mall.viewmodel.state.MainViewModel
import com.sky.leaf.mall.databinding.FragmentMyIncomesBinding

class MyIncomesFragment : BaseVbFragment<MainViewModel, FragmentMyIncomesBinding>() {
    override fun onInitData() {
        // Each radio button switches to the matching income page
        mViewBind.topView.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.mBtnChargeIncome -> {
                    // Passing false jumps without a scroll animation; index 0 is the "norders_8"
                    // page, so the button order must match the page list in initView.
                    mViewBind.viewPager.setCurrentItem(0, false)
                }

                R.id.mBtnMallIncome -> {
                    mViewBind.viewPager.setCurrentItem(1, false)
                }

                R.id.mBtnMyCardIncome -> {
                    mViewBind.viewPager.setCurrentItem(2, false)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The list order fixes the page indexes: 0 is charge, 1 is mall and 2 is card, as the
        // radio handler expects.
        mViewBind.viewPager.setupViewPager(
            this@MyIncomesFragment,
            listOf(
                MyIncomeSubFragment("norders_8"),
                MyIncomeSubFragment("b2corderssub_6"),
                MyIncomeSubFragment("co_8")
            )
        )
        mViewBind.toolbar.toolbar.initToolbar(getString(R.string.tv_shop_income)) {
            navController().navigateUp()
        }
        mViewBind.ivSearch.setOnClick {
            // An empty box posts an empty string, which still makes each observing page reload
            // from page 1 with no keyword.
            appViewModel().searchKeyword.postValue(mViewBind.etSearch.text.toString())
        }
        initImmersionBar(mViewBind.toolbar.toolbar)
    }
}
