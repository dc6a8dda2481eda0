package com.sky.leaf.mall.app.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.ui.fragment.cart.CartFragment
import com.sky.leaf.mall.ui.fragment.category.CategoryFragment
import com.sky.leaf.mall.ui.fragment.home.HomeFragment
import com.sky.leaf.mall.ui.fragment.home.HomeSimFragment
import com.sky.leaf.mall.ui.fragment.me.MeFragment

/**
 * The main screen's pages in the order of its tabs: the SIM home (logo tab), the categories (only
 * when the sort tab is enabled), the mall, the cart and "me". The tabs turn the pages, so swiping
 * is off.
 */
fun setupViewPager(viewPager: ViewPager2, fragment: Fragment) {
    viewPager.isUserInputEnabled = false
    viewPager.setupViewPager(
        fragment,
        listOfNotNull(HomeSimFragment(), if (AppConfig.Channel.isSortEnabled()) CategoryFragment() else null, HomeFragment(), CartFragment(), MeFragment())
    )
}
