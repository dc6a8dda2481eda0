/*
 * Collects goods 102 for a new user through GoodsInfoViewModel, then opens 我的收藏 from the me tab
 * and checks the page lists that product.
 */
package com.sky.leaf.mall.ui.order

import com.sky.leaf.mall.R
import com.sky.leaf.mall.ui.ScreenTest
import com.sky.leaf.mall.viewmodel.state.GoodsInfoViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** J45: the me page's favourites list shows the goods the user collected. */
class CollectTest : ScreenTest() {

    @Test
    fun theCollectedGoodsAreListed() {
        signUp("13800138000")
        val goods = GoodsInfoViewModel()
        goods.collectResult.answer { goods.collectGoods(102) }
        launchMain()
        tapId(R.id.rb_user)
        tap("我的收藏")
        settleUntil { shows("快充充电器") }
        assertEquals(R.id.collectFragment, nav.currentDestination?.id)
        // The last four texts are the page title and the single row's name, spec and price.
        assertEquals(listOf("我的收藏", "快充充电器", "65W", "￥89"), texts().takeLast(4))
    }
}
