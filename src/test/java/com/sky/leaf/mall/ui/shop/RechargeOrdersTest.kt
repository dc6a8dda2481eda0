package com.sky.leaf.mall.ui.shop

import com.sky.leaf.mall.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J29: the me page's recharge orders, and the search by number. */
class RechargeOrdersTest : ShopScreenTest() {
    @Test
    fun rechargeOrdersShowAndAreSearchedByNumber() {
        signUp("13800138000")
        charge("13800138000", "201", paid = true)
        charge("13000000001", "202", paid = false)
        openMe()
        tap("充值订单")
        assertEquals(R.id.nav_chargeOrderFragment, nav.currentDestination?.id)
        assertShows("手机号：13800138000")
        // Newest first: the unpaid Alipay order of the other number, then the paid WeChat one.
        assertEquals(listOf("手机号：13000000001\n待支付", "手机号：13800138000\n充值成功"), texts().filter { it.startsWith("手机号") })
        assertEquals(listOf("支付宝支付", "微信支付"), texts().filter { it == "微信支付" || it == "支付宝支付" })
        assertEquals(listOf("待支付", "已完成"), texts().filter { it == "待支付" || it == "已完成" })
        assertTrue(shows("联通话费50元") && shows("移动话费50元"))
        assertEquals(2, texts().count { it == "￥ 49.8" })

        type(R.id.et_search, "1300")
        tapId(R.id.shop_image)
        eventually { !shows("手机号：13800138000") }
        assertTrue(shows("手机号：13000000001"))
    }

    /** A search after the second page came in starts again from page 1. */
    @Test
    fun aSearchAfterTheSecondPageShowsOnlyItsOrders() {
        signUp("13800138000")
        repeat(16) { charge("13800138000", "201", paid = false) }
        charge("13000000001", "202", paid = false)
        openMe()
        tap("充值订单")
        assertShows("手机号：13000000001")
        val list = loadSecondPage(R.id.recyclerView, 17)
        type(R.id.et_search, "1300")
        tapId(R.id.shop_image)
        eventually { !shows("手机号：13800138000") }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
