package com.sky.leaf.mall

import com.sky.leaf.mall.ui.ScreenTest
import com.sky.leaf.mall.ui.activity.MainActivity
import com.sky.leaf.mall.ui.activity.WelcomeActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app under Robolectric (its host here) against the backend stand-in, the way a user opens it from
 * the launcher, and prints what each screen shows: `mvn -q -B test -Dtest=Start`. Not part of the test run.
 */
class Start : ScreenTest() {
    @Test
    fun start() {
        activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        settle()
        println("Welcome screen: ${texts()}")
        tap("同意")
        activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        settle(4000)
        println("Main screen: ${texts()}")
    }
}
