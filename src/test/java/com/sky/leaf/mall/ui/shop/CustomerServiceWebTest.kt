/*
 * Signs up, opens the me page's online service and waits for the WebView inside webcontent to load
 * a URL. It then checks that the URL carries the sign-up token, URL-encoded.
 */
package com.sky.leaf.mall.ui.shop

import android.webkit.WebView
import com.sky.leaf.mall.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/** J46: the me page's customer service loads the web chat with the user's token. */
class CustomerServiceWebTest : ShopScreenTest() {

    @Test
    fun webChatLoadsWithTheUsersToken() {
        val token = signUp("13800138000").tooken!!
        openMe()
        tap("在线客服")
        assertEquals(R.id.kefuServiceFragment, nav.currentDestination?.id)
        // This is a function, so each call looks the WebView up again; it may not exist until the
        // page is built.
        fun web() = all(find(R.id.webcontent)).filterIsInstance<WebView>().firstOrNull()
        eventually { web()?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(web()!!).lastLoadedUrl
        // Only the part before the first & is compared, so any later parameters are not checked.
        assertEquals("https://support.example/kefu/indexapp.jsp?-tk=${URLEncoder.encode(token, "UTF-8")}", url.substringBefore("&"))
    }
}
