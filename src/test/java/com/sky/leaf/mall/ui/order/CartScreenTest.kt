/*
 * Seeds a cart on the server through RequestCartViewModel and drives the cart tab. The + and −
 * buttons change counts, which are compared with cartLines(). The check boxes and 全选 decide the
 * total and what 去结算 takes to confirm-order. Rows are found by climbing from a product's name to
 * the ancestor that holds the wanted view.
 */
package com.sky.leaf.mall.ui.order

import android.view.View
import android.widget.TextView
import com.sky.leaf.mall.R
import com.sky.leaf.mall.ui.ScreenTest
import com.sky.leaf.mall.viewmodel.request.RequestCartViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** J12: the cart tab lists the cart, + and − change it on the server, the ticked goods go to check-out. */
class CartScreenTest : ScreenTest() {

    /** Two black headphones (colour-size 1011, ￥199) and one charger (1021, ￥89) in the cart, then the cart tab. */
    private fun openCart() {
        signUp("13800138000")
        val cart = RequestCartViewModel()
        cart.addCartResult.answer { cart.addUserCart(1011, 2) }
        cart.addCartResult.answer { cart.addUserCart(1021, 1) }
        launchMain()
        tapId(R.id.rb_cart)
    }

    /** The view [id] in the cart row that shows [name]. */
    private fun inRow(name: String, id: Int): View {
        // Every row has views with the same ids, so the climb stops at the first ancestor holding
        // [id], which is the row itself.
        var row = findText(name).parent as View
        while (row.findViewById<View>(id) == null) row = row.parent as View
        return row.findViewById(id)
    }

    @Test
    fun countsChangeOnTheServerAndTheTickedGoodsGoToCheckout() {
        openCart()
        tap(inRow("蓝牙耳机", R.id.btnPlus))
        assertEquals("购物车已更新", lastToast())
        tap(inRow("快充充电器", R.id.btnMinus))
        // + took the headphones from 2 to 3. − took the charger from 1 to 0, and its row stays on
        // screen showing 0 while the server drops the line.
        assertEquals(listOf("3", "0"), listOf("蓝牙耳机", "快充充电器").map { (inRow(it, R.id.tvCartItemCount) as TextView).text.toString() })
        assertEquals(mapOf(1011 to 3), cartLines())

        tap(inRow("蓝牙耳机", R.id.checkbox))
        tap("去结算")
        assertEquals(R.id.confirmOrderFragmentNew, nav.currentDestination?.id)
        // Only the headphones are ticked: 3 × ￥199 = ￥597, and the charger is not on the confirm
        // page.
        assertEquals(setOf("蓝牙耳机", "x3", "￥597"), texts().filter { it in listOf("蓝牙耳机", "快充充电器", "x3", "￥597") }.toSet())
    }

    @Test
    fun nothingTickedStaysAndSelectAllTicksEveryRow() {
        openCart()
        tap("去结算")
        assertEquals("请取勾选结算商品", lastToast())
        assertEquals(R.id.home, nav.currentDestination?.id)

        tap("全选")
        // With both rows ticked at their seeded counts, the total is 2 × 199 + 1 × 89 = 487.
        assertEquals("总计 ￥487", find<TextView>(R.id.tv_to_tal).text.toString())
        tap("全选")
        // A second 全选 unticks every row, so 去结算 below stays on home.
        assertEquals("总计 ￥ 0.00", find<TextView>(R.id.tv_to_tal).text.toString())
        tap("去结算")
        assertEquals(R.id.home, nav.currentDestination?.id)
    }

    @Test
    fun aCartEmptiedElsewhereHasNothingLeftToTotal() {
        openCart()
        // Two taps on − for the headphones (2 → 0) and one for the charger (1 → 0) empty the cart
        // on the server.
        listOf("蓝牙耳机", "蓝牙耳机", "快充充电器").forEach { tap(inRow(it, R.id.btnMinus)) }
        settleUntil { cartLines().isEmpty() }
        pullToRefresh(R.id.swipe_refresh_layout)
        tap("全选")
        // With no rows after the refresh, the total shows the currency sign with no amount.
        assertEquals("总计 ￥", find<TextView>(R.id.tv_to_tal).text.toString())
    }
}
