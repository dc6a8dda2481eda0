package com.sky.leaf.mall.ui.activity

import android.Manifest
import android.content.Intent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.network.NetworkApi
import com.sky.leaf.mall.app.session.UserSession
import com.sky.leaf.mall.ui.ScreenTest
import com.sky.leaf.stub.server.MallServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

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

    /** Restarts the stand-in with its catalogue changed by [change] and opens the welcome screen. */
    private fun openWelcomeWith(change: (JsonObject) -> Unit) {
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject.also(change)
        server.stop()
        server = MallServer(0, File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }).start()
        NetworkApi.instance = NetworkApi(server.baseUrl)
        activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
    }

    @Test
    fun anUpdateConfigWithoutAVersionCodeGoesOn() {
        openWelcomeWith { it["appVersion"].asJsonObject.remove("android_code") }
        assertShows("同意")
    }

    @Test
    fun anUpdateAnswerWithoutDataGoesOn() {
        openWelcomeWith { it.remove("appVersion") }
        assertShows("同意")
    }

    /** A user who leaves the welcome screen before the update check answers and starts the app again gets one main screen. */
    @Test
    fun leavingBeforeTheUpdateCheckAnswersOpensNothing() {
        UserSession.setPrivacyAgreed(true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        synchronized(server) { // the stand-in answers once the screen is gone
            Robolectric.buildActivity(WelcomeActivity::class.java).setup().also { it.get().finish() }.pause().stop().destroy()
        }
        activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        settleUntil { activity.isFinishing } // answered after the first screen's check
        settle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
