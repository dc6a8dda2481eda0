package com.sky.leaf.mall.ui.account

import android.webkit.WebView
import com.sky.leaf.mall.R
import com.sky.leaf.mall.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J47 about us and certificates, J48 the in-app web page. */
class AboutTest : AccountTest() {

    private fun openAbout() {
        launchMain()
        tapId(R.id.rb_user)
        tap("关于我们")
        assertEquals("aboutUsFragment", dest)
    }

    /** The page [tap] opens in WebActivity, as its web view loads it. */
    private fun webPageOf(tap: String): String {
        tap(tap)
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        return shadowOf(all(web.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl
    }

    /** A shop-keeper's page: the promotion row, the certificates and the agreements, shown in WebActivity. */
    @Test
    fun shopKeeperOpensEveryRow() {
        signUpShopKeeper("13800138000")
        openAbout()
        tap("推广说明")
        assertEquals("myPosterFragment", dest)
        back()
        tap("资质证书")
        assertEquals("companyCertificateFragment", dest)
        assertEquals(activity.resources.getStringArray(R.array.certificate_urls)[0], webPageOf(activity.resources.getStringArray(R.array.certificate_titles)[0]))
        back()
        assertEquals(string(R.string.privacy_protocol_url), webPageOf("隐私政策"))
        assertEquals(string(R.string.user_protocol_url), webPageOf("用户协议"))
        assertEquals(string(R.string.legalPeople7), webPageOf("营业执照"))
    }

    /** A customer has no promotion row; WebActivity opened without an address shows no page. */
    @Test
    fun customerSeesNoPromotionAndAnEmptyWebPage() {
        signUp("13800138000")
        openAbout()
        assertFalse(shows("推广说明"))
        assertTrue(shows("资质证书"))
        val web = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        assertTrue(all(web.window.decorView).none { it is WebView })
    }
}
