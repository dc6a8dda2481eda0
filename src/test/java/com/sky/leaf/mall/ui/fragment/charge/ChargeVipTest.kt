package com.sky.leaf.mall.ui.fragment.charge

import android.graphics.Rect
import android.widget.TextView
import com.sky.leaf.mall.R
import com.sky.leaf.mall.ui.ScreenTest
import com.sky.leaf.mall.viewmodel.request.RequestOrderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** J27 and J28: video VIP top-up, from the SIM home's VIP shortcut. */
@Config(qualifiers = "w411dp-h2000dp")
class ChargeVipTest : ScreenTest() {

    /** The platform tile on the page in view (the pager keeps its other pages laid out beside it). */
    private fun tileInView(): TextView = screen.childFragmentManager.fragments
        .mapNotNull { it.view?.findViewById<TextView>(R.id.tv_vip_item_title) }.single { it.getGlobalVisibleRect(Rect()) }

    private fun openVipPage() {
        signUp("13000000001")
        launchMain()
        tap("会员充值")
        settleUntil { shows("出行会员") }
    }

    /** J27: the five tabs each list their platforms; a platform opens its own top-up page. */
    @Test
    fun aTabsPlatformOpensItsTopUpPage() {
        openVipPage()
        assertEquals(listOf("视频会员", "音乐会员", "阅读会员", "外卖会员", "出行会员"), texts().take(5))
        assertEquals("视频会员", tileInView().text.toString())
        tap("外卖会员")
        assertEquals("外卖会员", tileInView().text.toString())
        tap(tileInView())
        assertShows("外卖会员充值")
        assertTrue(shows("外卖会员：每单减免"))
    }

    /** J28: a platform's product, chosen by its tab, is paid for the account typed: the order is created and Alipay offered. */
    @Test
    fun vipTopUpCreatesTheOrder() {
        openVipPage()
        tap(tileInView())
        assertShows("￥ 15")
        assertEquals(listOf("30天", "￥ 15"), texts().filter { it == "30天" || it.startsWith("￥") })
        tap("￥ 15")
        assertToast("请输入充值账号")

        type(R.id.et_search, "13900000000")
        tap("年卡")
        assertTrue(shows("适用于电视/手机/平板/电脑"))
        tap("￥ 148")
        assertEquals("视频会员年卡", find<TextView>(R.id.tv_pro_name).text.toString())
        tapId(R.id.button)
        assertShows("需支付：148元")
        assertFalse(shows("微信支付"))
        tapId(R.id.layout_ali_pay)
        assertToast("请先安装支付宝")

        val orders = RequestOrderViewModel().let { vm -> vm.chargeOrders.answer { vm.getChargeVirtualOrder(page = 1) }.data() }
        assertEquals(listOf("视频会员年卡 13900000000"), orders.map { "${it!!.ctn} ${it.cmobile}" })
    }
}
