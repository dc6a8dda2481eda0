package com.sky.leaf.mall.ui.order

import com.sky.leaf.mall.R
import com.sky.leaf.mall.ui.ScreenTest
import com.sky.leaf.mall.viewmodel.request.RequestCartViewModel
import com.sky.leaf.mall.viewmodel.state.AddressViewModel
import com.sky.leaf.mall.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * J13 (and J17's path): the confirm-order screen creates the order on the server and offers the payment. Alipay is
 * not installed here, so that is where it stops; WeChat's answer, with no message as WeChat leaves it, is handed in.
 */
class ConfirmOrderTest : ScreenTest() {

    /** Two black headphones in the cart, ticked and checked out. */
    private fun checkOut() {
        val cart = RequestCartViewModel()
        cart.addCartResult.answer { cart.addUserCart(1011, 2) }
        launchMain()
        tapId(R.id.rb_cart)
        tapId(R.id.checkbox)
        tap("去结算")
    }

    /** A new user with an address saved checks the headphones out. */
    private fun checkOutToASavedAddress() {
        signUp("13800138000")
        val addresses = AddressViewModel()
        addresses.saveResult.answer { addresses.saveAddress(address("深圳湾1号")) }
        checkOut()
    }

    /** On the address list: a new address with the detail [detail], saved. */
    private fun addAddress(detail: String) {
        tap("新增收货地址")
        type(R.id.et_name, "张三")
        type(R.id.et_phone, "13800138000")
        tapId(R.id.tv_address)
        pickInList("广东省"); pickInList("深圳市"); pickInList("南山区")
        type(R.id.et_address_desc, detail)
        type(R.id.et_address_code, "518000")
        tap("保存")
        assertToast("保存成功")
    }

    @Test
    fun anAddressAddedOnTheWayIsUsedAndTheWeChatPaymentFailsToTheOrders() {
        signUp("13800138000")
        checkOut()
        tap("提交订单")
        assertEquals("请添加地址", lastToast())
        assertEquals(emptyMap<Int, Int>(), mallOrders())

        tapId(R.id.address_layout)
        addAddress("深圳湾1号")
        tap("广东省 深圳市 南山区深圳湾1号")
        assertEquals(R.id.confirmOrderFragmentNew, nav.currentDestination?.id)
        assertEquals(true, shows("张三  13800138000"))

        tap("提交订单")
        assertShows("需支付：398元")
        tap("微信支付")
        assertToast("支付失败")
        assertEquals(listOf(6), mallOrders().values.toList())
        assertEquals(R.id.orderType, nav.currentDestination?.id)
    }

    @Test
    fun theFirstAddressIsUsedAndAlipayIsAskedFor() {
        checkOutToASavedAddress()
        assertShows("广东省 深圳市 南山区深圳湾1号")
        tap("提交订单")
        tap("支付宝支付")
        assertToast("请先安装支付宝")
        assertEquals(listOf(6), mallOrders().values.toList())
    }

    @Test
    fun anAddressDeletedOnTheWayIsNotTheOneOrderedTo() {
        checkOutToASavedAddress()
        tapId(R.id.address_layout)
        settleUntil { shows("深圳湾1号") }
        tap(find<android.view.View>(R.id.tvDelete))
        settleUntil { !shows("深圳湾1号") }
        addAddress("科技园2号")
        back()
        assertShows("广东省 深圳市 南山区科技园2号")
        tap("提交订单")
        tap("微信支付")
        assertToast("支付失败")
        assertEquals(listOf(6), mallOrders().values.toList())
    }

    @Test
    fun weChatsCancelAndSuccessLandOnTheOrders() {
        installWeChat()
        checkOutToASavedAddress()
        tap("提交订单")
        tap("微信支付")
        weChatRequest()
        weChatAnswers(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }, WXPayEntryActivity::class.java)
        assertEquals("已取消支付", lastToast())
        assertEquals(R.id.orderType, nav.currentDestination?.id)
        back()
        tap("提交订单")
        tap("微信支付")
        server.notifyPaid(weChatRequest().getStringExtra("_wxapi_payreq_prepayid")!!)
        weChatAnswers(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }, WXPayEntryActivity::class.java)
        assertEquals("支付成功", lastToast())
        assertEquals(R.id.orderType, nav.currentDestination?.id)
    }
}
