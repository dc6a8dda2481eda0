package com.sky.leaf.mall.ui.activity

import android.content.Intent
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.session.UserSession
import com.sky.leaf.mall.ui.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J01: the app starts on the welcome screen, asks for the privacy terms once, then opens the main screen. */
class WelcomeTest : ScreenTest() {
    @Test
    fun agreeingToThePrivacyTermsOpensTheMainScreen() {
        activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        settle()
        tap("同意")
        assertTrue(UserSession.isPrivacyAgreed())
        val next: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
