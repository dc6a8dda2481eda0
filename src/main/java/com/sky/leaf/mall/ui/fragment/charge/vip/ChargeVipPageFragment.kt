/*
 * Builds the VIP charge page from a toolbar, a pager of five ChargeVideoVipFragment pages and a
 * tab indicator. The toolbar's back icon navigates up, and selecting a tab changes the root
 * background. initView sets up the toolbar and immersion bar before calling initPage. initPage
 * reads the global video list, splits it by lx into groups 1 through 5, and gives each group its
 * own page in that order. Tab titles come from the title_vip_charge string array, so page i is
 * paired with title i.
 */
package com.sky.leaf.mall.ui.fragment.charge.vip

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.sky.leaf.ext.NavigationExt
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.globalViewModel
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.bindViewPager
import com.sky.leaf.mall.app.ext.initPager
import com.sky.leaf.mall.app.ext.setupToolbar
import com.sky.leaf.mall.databinding.FragmentCollectBinding
import com.sky.leaf.mall.viewmodel.state.MainViewModel


class ChargeVipPageFragment : BaseVbFragment<MainViewModel, FragmentCollectBinding>() {

    override fun initView(bundle: Bundle?) {
        mViewBind.toolbar.toolbar.setupToolbar(
            iconId = R.drawable.icon_back_1,
            menuId = 0,
            onNavigationClick = { NavigationExt.nav(this).navigateUp() }
        )

        initImmersionBar(mViewBind.contentFrame)
        initPage()
    }

    // One page per VIP type (lx 1..5); the background follows the selected tab
    private fun initPage() {
        val tabs = resources.getStringArray(R.array.title_vip_charge).toCollection(arrayListOf())
        // If the global video list has no value yet, no pages are created, but the indicator is
        // still bound to the pager with the tab titles.
        globalViewModel().videoList.value?.let {
            val fragments = arrayListOf<Fragment>()
            // Items whose lx falls outside 1..5 appear on no page. An lx value with no items still
            // gets a page, which shows an empty grid.
            fragments.add(ChargeVideoVipFragment(it.filter { it.lx == 1 }.toCollection(arrayListOf())))
            fragments.add(ChargeVideoVipFragment(it.filter { it.lx == 2 }.toCollection(arrayListOf())))
            fragments.add(ChargeVideoVipFragment(it.filter { it.lx == 3 }.toCollection(arrayListOf())))
            fragments.add(ChargeVideoVipFragment(it.filter { it.lx == 4 }.toCollection(arrayListOf())))
            fragments.add(ChargeVideoVipFragment(it.filter { it.lx == 5 }.toCollection(arrayListOf())))

            mViewBind.viewPager.initPager(this, fragments)
        }
        mViewBind.magicIndicator.bindViewPager(
            mViewBind.viewPager, tabs,
            ContextCompat.getColor(requireContext(), R.color.color_tab_selected),
            ContextCompat.getColor(requireContext(), R.color.color_tab_selected),
            0,
            onPageSelected = {
                when (it) {
                    // Positions 0 to 4 map to vip_bg_1 to vip_bg_5, which follows the lx 1..5 page
                    // order. Any other position leaves the background unchanged.
                    0 -> mViewBind.rootLayout.setBackgroundResource(R.drawable.vip_bg_1)
                    1 -> mViewBind.rootLayout.setBackgroundResource(R.drawable.vip_bg_2)
                    2 -> mViewBind.rootLayout.setBackgroundResource(R.drawable.vip_bg_3)
                    3 -> mViewBind.rootLayout.setBackgroundResource(R.drawable.vip_bg_4)
                    4 -> mViewBind.rootLayout.setBackgroundResource(R.drawable.vip_bg_5)
                }
            }
        )
    }

}
