package com.sky.leaf.mall.viewmodel

import com.sky.leaf.mall.viewmodel.request.RequestOrderViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderTest : StandInTest() {

    /** The states of the user's order lines on the tab of [state] (-99: all). */
    private fun RequestOrderViewModel.states(state: Int) =
        ((queryOrderResult.answer { queryMallOrder(state) }.data()["b2corderssub"] as Map<*, *>)["all"] as Map<*, *>)
            .values.map { ((it as Map<*, *>)["state"] as Double).toInt() }

    @Test
    fun newOrderAwaitsPaymentAndCanBeCancelledOnlyThen() {
        signUp("13800138000")
        val order = placeOrder(2)
        assertEquals("39800", order.cPriceArr)
        val orders = RequestOrderViewModel()
        assertEquals(listOf(6), orders.states(6))
        assertEquals(1, orders.confirmResult.answer { orders.orderConfirmTake(order.orderId) }.errCode())
        orders.operateResult.answer { orders.cancelOrder(order.orderId) }
        assertEquals(listOf(0), orders.states(-99))
        assertEquals(1, orders.operateResult.answer { orders.cancelOrder(order.orderId) }.errCode())
    }

    @Test
    fun paidOrderIsReceivedThenRefunded() {
        signUp("13800138000")
        val order = placeOrder(1)
        pay(order)
        val orders = RequestOrderViewModel()
        assertEquals(listOf(2), orders.states(2))
        assertEquals("确认收货成功", orders.confirmResult.answer { orders.orderConfirmTake(order.orderId) }.data())
        assertEquals(listOf(9), orders.states(9))
        // a refund names the order's line (b2corderssub), the key of the list just shown
        val line = ((orders.queryOrderResult.value!!.data()["b2corderssub"] as Map<*, *>)["all"] as Map<*, *>).keys.single()
        orders.operateResult.answer { orders.backOrder("$line".toInt()) }
        assertEquals(listOf(3), orders.states(3))
    }
}
