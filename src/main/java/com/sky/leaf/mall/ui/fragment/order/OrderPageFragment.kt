/*
 * Builds the order list screen: a pager of five OrderChildFragment pages, each created with its
 * own integer, linked to a MagicIndicator whose titles come from a string array, under a toolbar
 * whose back action navigates up.
 */
package com.sky.leaf.mall.ui.fragment.order

import android.os.Bundle
import com.sky.leaf.ext.findNavController
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.setupMagicIndicator
import com.sky.leaf.mall.app.ext.setupPager
import com.sky.leaf.mall.app.ext.setupToolbar
import com.sky.leaf.mall.databinding.FragmentSuggestPageBinding
import com.sky.leaf.mall.viewmodel.state.MainViewModel

class OrderPageFragment : BaseVbFragment<MainViewModel, FragmentSuggestPageBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        //初始化视图
        mViewBind.viewPager.setupPager(
            this@OrderPageFragment,
            listOf(
                OrderChildFragment(-99),
                OrderChildFragment(6),
                OrderChildFragment(9),
                OrderChildFragment(2),
                OrderChildFragment(3)

            )
        )
        // Titles pair with pages by position, so the array order must follow the pager list order.
        val titles = resources.getStringArray(R.array.title_mall_order).toList()

        //初始化MagicIndicator
        mViewBind.magicIndicator.setupMagicIndicator(
            mViewBind.viewPager,
            titles
        )
        //设置顶部Toolbar,设置不显示最上间的标题
        mViewBind.toolbar.toolbar.setupToolbar {
            // This screen uses navigateUp, while the detail screen uses popBackStack.
            findNavController().navigateUp()
        }
        // Runs last, once the toolbar is set up, and passes that toolbar to initImmersionBar.
        initImmersionBar(mViewBind.toolbar.toolbar)

    }
}
