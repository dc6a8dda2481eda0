package com.sky.leaf.mall.ui.shop

import android.os.Looper
import android.view.View
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.viewmodel.request.RequestMyShopViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J36: a user pays the shop fee; once the payment service reports it paid, the me page's shop entries open. */
class OpenShopTest : ShopScreenTest() {
    @Test
    fun payingTheShopFeeOpensTheShop() {
        signUp("13800138000")
        openMe()
        tap("我的客户")
        assertShows("请先开通店铺")
        findText("去开通").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The fee is not loaded yet: buying only asks to wait.
        find<View>(R.id.btn_buy).performClick()
        assertEquals("支付未完成，请重新支付", lastToast())
        assertShows("￥99")
        settle() // a second tap within a second of the first is ignored

        tapId(R.id.btn_buy)
        assertTrue(shows("需支付：99元"))
        tapId(R.id.alipay_pay_layout)
        assertToast("请先安装支付宝")
        tapId(R.id.btn_buy)
        tapId(R.id.wechat_pay_layout)
        // The server made the order; WeChat, which would take the payment, is not on this machine.
        assertToast("支付失败")
        val order = screenModel<RequestMyShopViewModel>().getWechatPayData().value!!.data()

        server.notifyPaid(order.prepayid!!)
        back()
        pullToRefresh(R.id.me_swipe)
        eventually { appViewModel.curUserInfo.value?.role == 1 }
        tap("开通店铺")
        assertEquals(R.id.home, nav.currentDestination?.id)
        tap("我的客户")
        assertEquals(R.id.myCustomerFragment, nav.currentDestination?.id)
        back()
        tap("我的店铺")
        assertShows("店铺编号")
    }
}
