package com.sky.leaf.mall.ui.adapter

import com.zhpan.bannerview.BannerViewPager

/**
 * Holds no state, so one instance serves every banner.
 */
internal object PageListener : BannerViewPager.OnPageClickListener {
    override fun onPageClick(position: Int) {
        // Banner pages have no click action
    }
}
