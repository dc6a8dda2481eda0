/*
 * Tests the goods detail and its actions for a signed-up user, a shopkeeper and a guest. Each test
 * opens the default earphone through openGoods. Rows are reached through row(), which scrolls the
 * detail's list so that a row is laid out before it is looked up. Cart contents are checked
 * through a new RequestCartViewModel that asks the server, not through the screen.
 */
package com.sky.leaf.mall.ui.browse

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.sky.leaf.mall.R
import com.sky.leaf.mall.ui.fragment.goodsInfo.GoodsInfoFragment
import com.sky.leaf.mall.viewmodel.request.RequestCartViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config

/** The goods detail (J07) and its actions: add to cart (J08), buy now (J09), collect and check (J10). */
@Config(qualifiers = "w411dp-h891dp")
class GoodsDetailTest : BrowseTest() {

    /** The detail's row at [position], scrolled into view. */
    private fun row(position: Int) = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view).let {
        it.scrollToPosition(position)
        settle(100)
        // findViewByPosition finds only rows that are laid out, so without the scroll and settle
        // the !! would fail for a far row.
        it.layoutManager!!.findViewByPosition(position)!!
    }

    @Test
    fun detailShowsPicturesInfoFirstCommentAndDescription() {
        signUp("13800138000")
        openGoods()
        waitFor("音质很好")
        val shown = texts()
        listOf("蓝牙耳机", "199", "已售320件", "降噪 长续航 ", "用户8001").forEach { assert(it in shown) { "$it not in $shown" } }
        assertFalse("充电很快" in shown) // the first comment only
        // A plain user sees no commission text, in contrast to the shopkeeper test that follows.
        assertFalse(shown.any { it.startsWith("佣金") })
        // The banner's first child is its ViewPager2, and its adapter holds one item for one
        // picture.
        val pictures = row(0).findViewById<ViewGroup>(R.id.bannerView).getChildAt(0) as ViewPager2
        assertEquals(1, pictures.adapter!!.itemCount)
        // Row 3's nested list holds the comments shown on the detail. One item confirms that only
        // the first comment is there.
        assertEquals(1, row(3).findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun aShopKeeperSeesTheCommission() {
        signUpShopKeeper("13800138000")
        openGoods()
        waitFor("佣金10")
    }

    @Test
    fun addToCartAsksForARuleAndAddsIt() {
        signUp("13800138000")
        openGoods()
        tap("加入购物车")
        tap("确定")
        assertEquals("请选择商品规格", takeToast())
        tap("加入购物车")
        assertFalse((findText("白色") as CheckBox).isEnabled) // out of stock
        // Minus at a count of 1 leaves it at 1, so the count does not fall below one.
        tap("－")
        assertEquals("1", find<TextView>(R.id.tv_number).text)
        tap("＋")
        assertEquals("2", find<TextView>(R.id.tv_number).text)
        tap("黑色")
        assert(listOf("￥199", "库存：30件").all { it in texts() })
        tap("确定")
        assertEquals("添加成功", waitUntil { takeToast() })
        val cart = RequestCartViewModel()
        // getCartList runs through answer, and the lines are read from the data map under
        // "b2corderssub" and then "all". single() requires that exactly one line exists.
        val lines = (cart.cartListResult.answer { cart.getCartList() }.data()["b2corderssub"] as Map<*, *>)["all"] as Map<*, *>
        val line = lines.values.single() as Map<*, *>
        assertEquals("黑色", line["colorsize"])
        // The count comes back from the answer as a Double, so 2 is compared as 2.0.
        assertEquals(2.0, line["numb"]) // the dialog's count
    }

    @Test
    fun buyNowOpensTheConfirmOrderScreenWithThePickedGoods() {
        signUp("13800138000")
        openGoods()
        tap("立即购买")
        tap("黑色")
        tap("＋")
        tap("确定")
        assertEquals(R.id.confirmOrderFragmentNew, nav.currentDestination?.id)
        // The price shown is for the two pieces: 2 × 199 = 398.
        assert(listOf("蓝牙耳机", "黑色", "￥398", "x2").all { it in texts() }) { texts() }
    }

    @Test
    fun turnedTheDetailShowsItsRowsAndRulesOnce() {
        signUp("13800138000")
        openGoods()
        // The reference is taken before the turn, so the later checks see whether this same view
        // model got new values.
        val detail = (screen as GoodsInfoFragment).viewModel // kept through the turn
        val loaded = listOf(detail.goodsData.value, detail.rules.value)
        rotate()
        // Identity comparison with the values from before the turn shows that both were loaded
        // again, not merely kept.
        eventually { detail.goodsData.value !== loaded[0] && detail.rules.value !== loaded[1] } // loaded again
        waitFor("音质很好")
        // Four rows after the reload shows that the reloaded data did not add a second set of
        // rows.
        assertEquals(4, screen.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        tap("加入购物车")
        // Each colour appears once in the rule dialog, so the reloaded rules were not appended to
        // the old ones.
        assertEquals(listOf("黑色", "白色"), texts().filter { it == "黑色" || it == "白色" })
    }

    @Test
    fun collectingMakesTheCheckFindTheGoodsCollected() {
        signUp("13800138000")
        openGoods()
        val detail = (screen as GoodsInfoFragment).viewModel
        tap("购物车") // checks whether the goods is collected: not yet
        // Waits for the check's answer to arrive; the goods is not collected yet, so no toast
        // follows.
        waitUntil { detail.collectData.value }
        assertNull(takeToast())
        tap("收藏")
        assertEquals("已收藏", waitUntil { takeToast() })
        // Index 1 of compoundDrawables is the top drawable, which is set once the goods is
        // collected.
        assertNotNull(findText("收藏").compoundDrawables[1])
        tap("购物车")
        assertEquals("已收藏", waitUntil { takeToast() })
    }

    @Test
    fun aGuestIsSentToLoginByAddToCartCollectAndCheck() {
        openGoods()
        for (action in listOf("加入购物车", "收藏", "购物车")) {
            tap(action)
            // The action's text is the assertion message, so a failure names which action did not
            // lead to login.
            assertEquals(action, R.id.loginFragment, nav.currentDestination?.id)
            back()
        }
    }
}
