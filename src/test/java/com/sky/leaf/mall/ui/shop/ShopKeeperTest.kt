package com.sky.leaf.mall.ui.shop

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sky.leaf.mall.R
import com.sky.leaf.mall.viewmodel.request.RequestMeViewModel
import com.sky.leaf.mall.viewmodel.request.RequestMyShopViewModel
import com.sky.leaf.result.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J38-J41: a shop-keeper's customers, incomes, withdrawals and wallet, from the me page. */
class ShopKeeperTest : ShopScreenTest() {
    private var buyer = ""
    private var caller = ""

    /** A shop whose customers bought two headphones (commission 20.00) and a phone top-up (0.50). */
    private fun shopWithCustomers() {
        val shop = signUp("13800138000").idus!!
        buyer = signUp("13900139000", shop).idus!!
        pay(placeOrder(2))
        caller = signUp("13000000001", shop).idus!!
        charge("13000000001", "202", paid = true)
        signIn("13800138000")
        openShop()
        openMe()
    }

    @Test
    fun customersShowWithWhatTheyBrought() {
        shopWithCustomers()
        tap("我的客户")
        assertShows("ID: $caller")
        assertEquals(listOf("ID: $buyer", "ID: $caller"), texts().filter { it.startsWith("ID:") })
        assertEquals(listOf("贡献值 20.0", "贡献值 0.5"), texts().filter { it.startsWith("贡献值") })
        assertTrue(shows("用户9000") && shows("用户0001"))
    }

    @Test
    fun incomesShowPerKindAndAreSearchedByCustomer() {
        shopWithCustomers()
        tap("店铺收益")
        assertEquals(R.id.myIncomesFragment, nav.currentDestination?.id)
        assertShows("UID: $caller")
        assertTrue(shows("130****0001") && shows("UID: $caller") && shows("已完成 ￥0.5"))
        assertTrue(shows("联通话费50元\n订单状态：充值成功"))
        tap("商城收益")
        assertShows("利润 ￥20")
        assertTrue(shows("蓝牙耳机") && shows("黑色 x 2") && shows("利润 ￥20") && shows("待收货"))
        tap("号卡收益")
        assertShows("暂无数据")

        type(R.id.et_search, buyer)
        tapId(R.id.top_image2)
        eventually { !shows("UID: $caller") }
        assertTrue(shows("蓝牙耳机"))
    }

    /** A pull to refresh while the second page waits to be shown starts again from the first page alone. */
    @Test
    fun customersRefreshedWhileAPageWaitsStartFromTheFirst() {
        val shop = signUp("13800138000").idus!!
        val ids = (1..31).map { signUp("1300000%04d".format(it), shop).idus!! }
        signIn("13800138000")
        openShop()
        openMe()
        tap("我的客户")
        assertShows("ID: ${ids[0]}")
        val list = find<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(15)
        settle(100)
        until { (screenModel<RequestMyShopViewModel>().getCustomerListData().value as? ResultState.Success)?.data?.takeIf { "${it[0].id}" == ids[15] } }
        list.scrollToPosition(0)
        settle(100)
        pullToRefresh(R.id.swipeRefresh)
        settle()
        assertEquals("ID: ${ids[0]}", texts().first { it.startsWith("ID:") })
        assertEquals(16, list.adapter!!.itemCount) // a page and the load-more row
    }

    /** A search after the second page came in starts again from page 1; a refresh keeps it; the pages outlive a turn of the phone. */
    @Test
    fun incomeSearchStartsAgainKeepsThroughRefreshAndOutlivesATurn() {
        val shop = signUp("13800138000").idus!!
        val first = signUp("13000000001", shop).idus!!
        repeat(16) { charge("13000000001", "202", paid = true) }
        caller = signUp("13000000002", shop).idus!!
        charge("13000000002", "202", paid = true)
        signIn("13800138000")
        openShop()
        openMe()
        tap("店铺收益")
        assertShows("UID: $caller")
        val list = loadSecondPage(R.id.recyclerView, 17)

        type(R.id.et_search, caller)
        tapId(R.id.top_image2)
        eventually { !shows("UID: $first") }
        pullToRefresh(R.id.swipeRefresh)
        assertTrue(shows("UID: $caller") && !shows("UID: $first"))

        rotate()
        assertEquals(R.id.myIncomesFragment, nav.currentDestination?.id)
        assertShows("UID: $caller")
    }

    @Test
    fun commissionIsWithdrawnAndTakenToWechat() {
        shopWithCustomers()
        tap("我的店铺")
        eventually { find<TextView>(R.id.tv_total).text.toString() == "￥20.5" }
        // An amount checked and unchecked again is no choice.
        tap("￥10")
        tap("￥10")
        tap("立即提现")
        assertEquals("请勾选提现金额", lastToast())
        tap("￥30")
        tap("立即提现")
        assertToast("余额不足")
        tap("￥10")
        tap("立即提现")
        assertToast("提现申请已提交")
        assertShows("提现 ￥10")

        // Taking the money needs WeChat bound: the app offers to bind it, and WeChat is not on this machine.
        tap("领取")
        assertShows("需要绑定微信")
        tap("立即绑定")
        assertFalse(shows("需要绑定微信"))
        assertTrue(shows("领取"))
        // What the WeChat bind would have sent: the auth code, bound to the account.
        RequestMeViewModel().apply { wechatBindResult.answer { bindWechat("wechat-auth-code") } }
        tap("领取")
        assertToast("领取成功")
        assertShows("已领取")
        eventually { find<TextView>(R.id.tv_with).text.toString() == "￥10" }
        assertEquals("￥20.5", find<TextView>(R.id.tv_total).text.toString())

        tap("提现记录")
        assertEquals(R.id.myPacketFragment, nav.currentDestination?.id)
        assertShows("￥ 10")
    }
}
