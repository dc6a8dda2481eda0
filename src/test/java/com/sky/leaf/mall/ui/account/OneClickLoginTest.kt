package com.sky.leaf.mall.ui.account

import com.sky.leaf.mall.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** J20: one-click login; here no carrier number can be had, so the app sends the user to its SMS login. */
class OneClickLoginTest : AccountTest() {

    @Test
    fun withoutACarrierNumberTheSmsLoginIsLeft() {
        signUp("13800138000")
        launchMain()
        tapId(R.id.rb_user)
        tap("退出登录")
        tap(string(R.string.action_logout))
        val visited = ArrayList<String>()
        nav.addOnDestinationChangedListener { _, it, _ -> visited += activity.resources.getResourceEntryName(it.id) }
        tap("我的店铺")
        settleUntil { dest == "home" }
        assertEquals("home", dest)
        assertEquals(listOf("home", "preLoginFragment", "home"), visited)
        assertEquals(string(R.string.one_key_fail_hint), lastToast())
        tap("请先登录~")
        assertEquals("loginFragment", dest)
    }
}
