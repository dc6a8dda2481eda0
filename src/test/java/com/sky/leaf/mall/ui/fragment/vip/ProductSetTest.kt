package com.sky.leaf.mall.ui.fragment.vip

import com.sky.leaf.mall.R
import com.sky.leaf.mall.ui.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** J37: the shop-keeper's product settings, from the me page's "产品设置" row. */
@Config(qualifiers = "w411dp-h2000dp")
class ProductSetTest : ScreenTest() {

    private fun platformPrice() = texts().let { it[it.indexOf("平台加价：￥") + 1] }

    private fun openProductSet() {
        launchMain()
        tap("我的")
        tap("产品设置")
        settleUntil { platformPrice() == "25" }
    }

    private fun setMargin(yuan: String) {
        tapId(R.id.image)
        typeHint("请输入利润（元）", yuan)
        tap("确定")
    }

    /** The margin a shop-keeper sets is kept by the server and raises the platform price; the tabs list the products. */
    @Test
    fun marginIsKeptAndTheProductListsShow() {
        signUpShopKeeper("13000000001")
        openProductSet()
        assertEquals("25", platformPrice())
        assertShows("移动话费50元")
        tapId(R.id.image)
        tap("确定")
        assertToast("请输入价格")
        typeHint("请输入利润（元）", "12")
        tap("确定")
        settleUntil { platformPrice() == "32" }
        assertEquals("32", platformPrice())
        setMargin("12.5")
        settleUntil { platformPrice() == "32.5" }
        assertEquals("32.5", platformPrice())

        tap("流量")
        assertShows("移动流量10G")
        tap("会员")
        listOf("视频会员年卡", "音乐会员月卡", "出行会员月卡").forEach { assertShows(it) }
    }

    /** Without a shop the server refuses the margin: the page says so and keeps the platform price. */
    @Test
    fun marginWithoutAShopIsRefused() {
        signUp("13000000001")
        openProductSet()
        setMargin("12")
        assertToast("请先开通店铺")
        assertEquals("25", platformPrice())
    }

    /** With one group title set (the fast top-up), the other group's products are still listed. */
    @Test
    fun oneGroupTitleStillListsTheOtherGroup() {
        reseed { it.replace("\"快充_两小时内到账\", \"慢充_三天内到账\"", "\"快充_两小时内到账\"") }
        signUpShopKeeper("13000000001")
        openProductSet()
        tap("电信")
        assertShows("电信话费100元")
    }

    /** Rebuilt as on a rotation, the flow page still lists the flow products. */
    @Test
    fun pagesKeepTheirProductsWhenRebuilt() {
        signUpShopKeeper("13000000001")
        openProductSet()
        rotate()
        tap("流量")
        assertShows("移动流量10G")
    }
}
