package com.sky.leaf.mall.viewmodel

import com.sky.leaf.mall.viewmodel.request.RequestCartViewModel
import com.sky.leaf.result.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CartTest : StandInTest() {

    @Test
    fun addedGoodsComeOffTheCartOneAtATime() {
        signUp("13800138000")
        val cart = RequestCartViewModel()
        assertTrue(cart.addCartResult.answer { cart.addUserCart(1011, 2) } is ResultState.Empty)
        assertEquals(mapOf(1011 to 2), cartLines())
        cart.deleteUserCart(1011)
        assertEquals(mapOf(1011 to 1), until { cartLines().takeIf { it[1011] == 1 } })
        cart.deleteUserCart(1011)
        assertEquals(emptyMap<Int, Int>(), until { cartLines().takeIf { it.isEmpty() } })
    }

    @Test
    fun goodsOutOfStockAndSignedOutUsersAreRefused() {
        val cart = RequestCartViewModel()
        assertEquals(-1, cart.addCartResult.answer { cart.addUserCart(1011, 1) }.errCode())
        signUp("13800138000")
        assertEquals(1, cart.addCartResult.answer { cart.addUserCart(1012, 1) }.errCode())
    }
}
