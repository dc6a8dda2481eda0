package com.sky.leaf.mall.ui.shop

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.sky.leaf.mall.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/** J46: the me page's customer service loads the web chat with the user's token. */
class CustomerServiceWebTest : ShopScreenTest() {

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun webChatLoadsWithTheUsersToken() {
        val token = signUp("13800138000").tooken!!
        openMe()
        tap("在线客服")
        eventually { webView(find(R.id.webcontent))?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(webView(find(R.id.webcontent))!!).lastLoadedUrl
        assertEquals("https://support.example/kefu/indexapp.jsp?-tk=${URLEncoder.encode(token, "UTF-8")}", url.substringBefore("&"))
    }
}
