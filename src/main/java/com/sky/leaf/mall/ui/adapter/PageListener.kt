package com.sky.leaf.mall.ui.adapter

import com.zhpan.bannerview.BannerViewPager

/**
 * Holds no state, so one instance serves every banner.
 */
internal object PageListener : BannerViewPager.c {
    override fun a(position: Int) {
        // Banner pages have no click action
    }
}
