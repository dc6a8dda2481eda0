package com.sky.leaf.mall.viewmodel

import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.viewmodel.request.RequestMeViewModel
import com.sky.leaf.mall.viewmodel.request.RequestMyShopViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

class WithdrawTest : StandInTest() {

    /** A shop-keeper whose customer bought two headphones (commission 10.00 each), signed in again. */
    private fun shopKeeperWithCommission() {
        val shop = signUp("13800138000")
        signUp("13900139000", shop.idus!!)
        pay(placeOrder(2))
        signIn("13800138000")
    }

    @Test
    fun withdrawalIsLimitedToTheCommissionEarned() {
        shopKeeperWithCommission()
        val me = RequestMeViewModel()
        me.refreshInfo()
        assertEquals(2000, until { appViewModel.curUserInfo.value }.totalMoney)
        val shop = RequestMyShopViewModel()
        assertEquals(1, shop.getWithdrawResult().answer { shop.withdraw(2001) }.errCode())
        shop.getWithdrawResult().answer { shop.withdraw(2000) }
        assertEquals(listOf(2000 to 2), shop.getWithdrawListData().answer { shop.getWithdrawList() }.data().map { it.rmb to it.state })
    }

    @Test
    fun takingMoneyNeedsWechatBound() {
        shopKeeperWithCommission()
        val shop = RequestMyShopViewModel()
        shop.getWithdrawResult().answer { shop.withdraw(1500) }
        val record = shop.getWithdrawListData().answer { shop.getWithdrawList() }.data().single()
        assertEquals(-10, shop.getTakeMoneyResult().answer { shop.takeMoney(record.id) }.errCode())
        val me = RequestMeViewModel()
        me.wechatBindResult.answer { me.bindWechat("wechat-auth-code") }
        shop.getTakeMoneyResult().answer { shop.takeMoney(record.id) }
        assertEquals(3, shop.getWithdrawListData().answer { shop.getWithdrawList() }.data().single().state)
    }
}
