package com.sky.leaf.mall.ui.browse

import android.view.View
import com.sky.leaf.mall.R
import com.sky.leaf.mall.ui.ScreenTest
import com.sky.leaf.mall.ui.fragment.category.CategoryFragment
import com.sky.leaf.mall.ui.fragment.goodsInfo.GoodsInfoFragment

/** The ways into the goods that a user takes from the category tab (which needs no login). */
abstract class BrowseTest : ScreenTest() {

    /** Opens the main screen's category page and waits for its two levels. */
    fun openCategories(): View {
        launchMain()
        tapId(R.id.rb_sort)
        return page<CategoryFragment>().requireView().also { waitFor("耳机", it) }
    }

    /** Opens [goods] through [top] and its sub-category [sub], and waits until its detail can take a tap. */
    fun openGoods(top: String = "数码", sub: String = "耳机", goods: String = "蓝牙耳机") {
        val categories = openCategories()
        tap(findText(categories, top))
        tap(findText(categories, sub))
        waitFor(goods)
        tap(goods)
        waitUntil { (screen as GoodsInfoFragment).viewModel.rules.value }
        waitFor("商品评价") // the detail's rows are in
    }
}
