package com.sky.leaf.mall.ui.account

import com.google.gson.JsonParser
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.session.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** J23: log out, from the me page and from the settings. */
class LogoutTest : AccountTest() {

    /** The me page asks first; confirmed, it shows a guest's page and the tabs need a login again. */
    @Test
    fun mePageLogout() {
        signUp("13800138000")
        launchMain()
        tapId(R.id.rb_user)
        tap("退出登录")
        tap("取消")
        assertTrue(UserSession.isLoggedIn())
        tap("退出登录")
        assertTrue(shows(string(R.string.confirm_log_out)))
        tap(string(R.string.action_logout))
        assertFalse(UserSession.isLoggedIn())
        assertTrue(shows("请先登录~") && !shows("用户8000"))
        tapId(R.id.rb_cart)
        assertEquals("loginFragment", dest)
    }

    /** The settings' log out ends the session on the server too, then goes back to a guest's me page. */
    @Test
    fun settingsLogoutEndsTheSession() {
        val token = signUp("13800138000").tooken!!
        launchMain()
        tapId(R.id.rb_user)
        tap("设置")
        tap("退出登录")
        assertTrue(shows(string(R.string.login_exit_tx)))
        confirmDialog()
        assertEquals("home", dest)
        assertFalse(UserSession.isLoggedIn())
        assertTrue(shows("请先登录~"))
        settleUntil { session(token) == -1 }
        assertEquals(-1, session(token))
    }

    /** The code the server answers the app's init call with [token]: 0 for a live session. */
    private fun session(token: String): Int {
        val call = URL("${server.baseUrl}account/init").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Content-Type", "application/json")
        call.outputStream.use { it.write("{\"-tk\":\"$token\"}".toByteArray()) }
        return JsonParser.parseString(call.inputStream.reader().readText()).asJsonObject["code"].asInt
    }
}
