/*
 * Tests the me page for a newly signed-up user. Each test opens the page through openMe and then
 * drives it by tapping texts and ids. It checks three things: the texts shown, the last toast, and
 * the navigation destination name held in dest.
 */
package com.sky.leaf.mall.ui.account

import android.widget.EditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sky.leaf.mall.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J22: the me page. */
class MePageTest : AccountTest() {

    /**
     * Returns the user that signUp gives back, so the tests can build the expected "U…_C…" numbers
     * from its idus and idchannel.
     */
    private fun openMe() = signUp("13800138000").also {
        launchMain()
        tapId(R.id.rb_user)
    }

    /** The profile; with no real name "显示实名" asks for one, and the two boxes switch between the names. */
    @Test
    fun profileRenameAndNameSwitch() {
        val user = openMe()
        assertShows("用户8000")
        assertShows("手机号码：13800138000")
        assertShows("用户编号：U${user.idus}_C${user.idchannel}")
        tap("显示实名")
        tapId(R.id.btn_complete)
        assertEquals("请输入姓名", lastToast())
        find<EditText>(R.id.et_shop_name).setText("张三")
        tapId(R.id.btn_complete)
        // The condition is asserted again after the wait, so the test fails on the check itself
        // rather than on the wait ending.
        settleUntil { shows("张三") && !shows("用户8000") }
        assertTrue(shows("张三") && !shows("用户8000"))
        assertEquals(string(R.string.msg_success_update), lastToast())
        // Switching between the two names is checked right after each tap, with no wait for a
        // server answer.
        tap("显示昵称")
        assertTrue(shows("用户8000") && !shows("张三"))
        tap("显示实名")
        assertTrue(shows("张三"))
    }

    /** Each row opens its screen (the tutorial the web page); the shop rows first ask for a shop, which a pull to refresh then shows. */
    @Test
    fun rowsOpenTheirScreens() {
        val user = openMe()
        // Each pair is a row label and the resource entry name of the destination it opens. The
        // label is passed as the assertion message, so a failing row is named, and back() returns
        // to the me page before the next row.
        for ((row, screen) in listOf("全部订单" to "orderType", "我的号卡" to "simCardOrderFragment",
                "充值订单" to "nav_chargeOrderFragment", "产品设置" to "productSetFragment", "设置" to "settingFragment",
                "关于我们" to "aboutUsFragment", "收货地址" to "orderConfirmAddressListPage", "意见反馈" to "suggestFragment",
                "我的收藏" to "collectFragment", "开通店铺" to "payOpenShopFragment")) {
            tap(row)
            assertEquals(row, screen, dest)
            back()
        }
        tap("使用教程")
        // The tutorial row starts WebActivity instead of navigating, so its intent is read from
        // the shadow activity's queue of started activities.
        val web = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals("com.sky.leaf.mall.ui.activity.WebActivity", web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.startsWith(string(R.string.url_mine_teach)))
        tap("我的店铺")
        assertTrue(shows(string(R.string.msg_open_shop_first)))
        tap("去开通")
        assertEquals("payOpenShopFragment", dest)
        back()
        // The opened shop only shows after a pull to refresh, and the refresh must also have
        // stopped spinning.
        openShop()
        pullToRefresh(R.id.me_swipe)
        assertShows("店铺编号：U${user.idus}_C${user.idchannel}")
        assertFalse(find<SwipeRefreshLayout>(R.id.me_swipe).isRefreshing)
        tap("我的店铺")
        assertEquals("myWithdrawFragment", dest)
        back()
        tap("开通店铺")
        assertEquals(string(R.string.msg_error_normal_user), lastToast())
        // Once the user owns a shop, the open-shop row is refused with a toast and nothing is
        // navigated: the me page sits in the home destination.
        assertEquals("home", dest)
    }
}
