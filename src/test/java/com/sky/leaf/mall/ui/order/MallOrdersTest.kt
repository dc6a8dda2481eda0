package com.sky.leaf.mall.ui.order

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.sky.leaf.mall.R
import com.sky.leaf.mall.ui.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * J14, J15: the me page's mall orders by state, each row's actions on the server, a row's order detail.
 * A new order (state 6) is paid or cancelled; a paid one (state 2) is received (9) or refunded (3).
 */
class MallOrdersTest : ScreenTest() {

    private fun openOrders() {
        launchMain()
        tapId(R.id.rb_user)
        tap("全部订单")
        settleUntil { shows("订单编号") }
    }

    /** The texts of the tab page on show (the pager keeps its neighbours laid out beside it). */
    private fun page(): List<TextView> = all(screen.childFragmentManager
        .findFragmentByTag("f${find<ViewPager2>(R.id.collect_view_pager).currentItem}")!!.requireView())
        .filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.toList()

    private fun tab(title: String) {
        tap(all(find(R.id.collect_magic_indicator)).filterIsInstance<TextView>().first { it.text.toString() == title })
        settleUntil { page().isNotEmpty() }
    }

    /** Taps [button], then 确认 in the dialog that asks, and waits for the toast that answers. */
    private fun confirm(button: String) {
        tap(page().first { it.text.toString() == button })
        val before = lastToast()
        tap("确认")
        settleUntil { lastToast() != before }
    }

    @Test
    fun aNewOrderIsOfferedForPaymentAndCancelled() {
        signUp("13800138000")
        val unpaid = placeOrder(1).orderId
        val paid = placeOrder(2).also { pay(it) }.orderId
        openOrders()
        assertTrue(shows("待付款") && shows("待收货"))
        tab("待付款")
        assertEquals(listOf("订单编号${unpaid + 1}", "待付款", "蓝牙耳机", "黑色", "￥199", "199", "取消订单", "去支付"),
            page().map { it.text.toString() })

        tap(page().first { it.text.toString() == "去支付" })
        assertTrue(shows("需支付：199元"))
        tap("微信支付")
        assertToast("支付失败")

        confirm("取消订单")
        assertEquals(mapOf(unpaid to 0, paid to 2), mallOrders())
        assertEquals(listOf("暂无数据"), page().map { it.text.toString() })
    }

    @Test
    fun aCancelledOrderInTheWholeListKeepsNoButtons() {
        signUp("13800138000")
        val order = placeOrder(1).orderId
        openOrders()
        confirm("取消订单")
        settleUntil { page().any { it.text.toString() == "已取消" } }
        assertEquals(listOf("订单编号${order + 1}", "已取消", "蓝牙耳机", "黑色", "￥199", "199"), page().map { it.text.toString() })
    }

    @Test
    fun aPaidOrderCannotBeCancelledAndIsReceivedThenRefunded() {
        signUp("13800138000")
        val order = placeOrder(1).also { pay(it) }.orderId
        openOrders()
        assertFalse(shows("去支付"))
        confirm("取消订单")
        assertEquals("订单不能取消", lastToast())
        confirm("确认收货")
        assertEquals("确认收货成功", lastToast())
        assertEquals(mapOf(order to 9), mallOrders())
        confirm("申请退款")
        assertEquals(mapOf(order to 3), mallOrders())
        assertEquals("退款", page().single { it.id == R.id.text_status }.text.toString())
    }

    @Test
    fun aRowOpensItsOrderDetail() {
        signUp("13800138000")
        placeOrder(2)
        openOrders()
        tap("蓝牙耳机")
        settleUntil { shows("x2") }
        assertEquals(R.id.mallOrderDetailFragment, nav.currentDestination?.id)
        assertTrue(listOf("订单详情", "张三 13800138000 广东省 深圳市 南山区", "蓝牙耳机", "黑色", "x2", "￥398").all { it in texts() })
    }
}
