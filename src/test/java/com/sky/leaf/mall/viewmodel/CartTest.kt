package com.sky.leaf.mall.viewmodel

import com.sky.leaf.mall.viewmodel.request.RequestCartViewModel
import com.sky.leaf.result.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CartTest : StandInTest() {

    /** Colour-size id to count, as the cart screen reads the list. */
    private fun RequestCartViewModel.lines(): Map<Int, Int> {
        val all = (cartListResult.answer { getCartList() }.data()["b2corderssub"] as Map<*, *>)["all"] as Map<*, *>
        return all.values.map { it as Map<*, *> }
            .associate { (it["idb2ccolorsize"] as Double).toInt() to (it["numb"] as Double).toInt() }
    }

    @Test
    fun addedGoodsComeOffTheCartOneAtATime() {
        signUp("13800138000")
        val cart = RequestCartViewModel()
        assertTrue(cart.addCartResult.answer { cart.addUserCart(1011, 2) } is ResultState.Empty)
        assertEquals(mapOf(1011 to 2), cart.lines())
        cart.deleteUserCart(1011)
        assertEquals(mapOf(1011 to 1), until { cart.lines().takeIf { it[1011] == 1 } })
        cart.deleteUserCart(1011)
        assertEquals(emptyMap<Int, Int>(), until { cart.lines().takeIf { it.isEmpty() } })
    }

    @Test
    fun goodsOutOfStockAndSignedOutUsersAreRefused() {
        val cart = RequestCartViewModel()
        assertEquals(-1, cart.addCartResult.answer { cart.addUserCart(1011, 1) }.errCode())
        signUp("13800138000")
        assertEquals(1, cart.addCartResult.answer { cart.addUserCart(1012, 1) }.errCode())
    }
}
