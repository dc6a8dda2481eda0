/*
 * Tests the category tab against the stub server. openCategories opens the tab and returns its
 * view, and findText is scoped to that view. nav.currentDestination shows which screen a tap
 * opened.
 */
package com.sky.leaf.mall.ui.browse

import com.sky.leaf.mall.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** Category browse (J05) and the goods of a sub-category (J06). */
class CategoryTest : BrowseTest() {

    @Test
    fun aSubCategoryOpensItsGoodsAndAGoodsItsDetail() {
        val categories = openCategories()
        // level 1, then level 2 of the first, which is selected from the start
        assertEquals(listOf("数码", "家居", "耳机", "充电器"), texts(categories).drop(2))
        tap(findText(categories, "家居"))
        assertEquals(listOf("数码", "家居", "水杯", "餐具"), texts(categories).drop(2))

        tap(findText(categories, "水杯"))
        // A sub-category opens the same search list destination as the search bar.
        assertEquals(R.id.search_list_fragment, nav.currentDestination?.id)
        waitFor("保温杯")
        assertEquals(listOf("水杯", "保温杯", "500ml", "￥59", "600人付款"), texts())
        tap("保温杯")
        assertEquals(R.id.goodsDetailFragment, nav.currentDestination?.id)
        waitFor("已售600件")
    }

    @Test
    fun theSearchBarOpensTheSearch() {
        val categories = openCategories()
        tap(findText(categories, "搜索商品"))
        assertEquals(R.id.search_list_fragment, nav.currentDestination?.id)
    }

    @Test
    fun aSubCategoryWithoutGoodsShowsTheEmptyPageAndAFailedSearchTheErrorPage() {
        val categories = openCategories()
        tap(findText(categories, "家居"))
        tap(findText(categories, "餐具"))
        waitFor("暂无数据")
        back()
        // With the server stopped, the next sub-category's request fails, so its list shows the
        // error page under the kept title.
        server.stop()
        tap(findText(categories, "水杯"))
        waitFor("加载失败，点击重试")
        assertEquals(listOf("水杯", "加载失败，点击重试"), texts())
    }
}
