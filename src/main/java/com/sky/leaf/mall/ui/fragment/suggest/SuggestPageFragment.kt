/*
 * Hosts the feedback screen as two pager pages, the submit form at index 0 and the history list at
 * index 1. A magic indicator shows the tab titles, and the toolbar's back action navigates up.
 * When the submit page posts the app-wide refreshEvent after a successful send, this fragment
 * moves both the indicator and the pager to the history page.
 */
package com.sky.leaf.mall.ui.fragment.suggest

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sky.leaf.ext.navController
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.bindMagicIndicator
import com.sky.leaf.mall.app.ext.initFragments
import com.sky.leaf.mall.app.ext.setupToolbar
import com.sky.leaf.mall.databinding.FragmentSuggestPageBinding
import com.sky.leaf.mall.viewmodel.state.MainViewModel

class SuggestPageFragment: BaseVbFragment<MainViewModel, FragmentSuggestPageBinding>() {

    override fun onInitData() {
        // The indicator's navigator is told about the selection first, then the pager jumps to
        // index 1 without animation.
        appViewModel.refreshEvent.observeInFragment(this) {
            mViewBind.magicIndicator.navigator.onPageSelected(1)
            mViewBind.magicIndicator.navigator.notifyDataSetChanged()
            mViewBind.viewPager.setCurrentItem(1, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun initView(savedInstanceState: Bundle?) {
        // This list order fixes the indexes: 0 is SuggestFragment and 1 is HistoryFragment, which
        // the refresh observer relies on.
        mViewBind.viewPager.initFragments(this, listOf<Fragment>(SuggestFragment(), HistoryFragment()))
        val titles = resources.getStringArray(R.array.title_suggest).toList()
        // Titles are matched to pages by position.
        mViewBind.magicIndicator.bindMagicIndicator(mViewBind.viewPager, titles)

        mViewBind.toolbar.toolbar.setupToolbar {
            navController.navigateUp()
        }


        initImmersionBar(mViewBind.frameLayout)
    }
}
