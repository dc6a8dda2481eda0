package com.sky.leaf.mall.ui

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.sky.leaf.mall.R
import com.sky.leaf.mall.ui.activity.MainActivity
import com.sky.leaf.mall.ui.fragment.me.MeFragment
import com.sky.leaf.mall.viewmodel.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class CustomerServiceTest : StandInTest() {

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** The me page's "online customer service" row opens the customer-service screen from the main screen. */
    @Test
    fun theMePageOpensCustomerService() {
        signUp("13800138000")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.fragments.first() as NavHostFragment
        val main = host.childFragmentManager.primaryNavigationFragment!!
        main.requireView().findViewById<RadioButton>(R.id.rb_user).performClick()
        settle()
        val me = main.childFragmentManager.fragments.first { it is MeFragment }
        val rows = ArrayList<View>()
        me.requireView().findViewsWithText(rows, "在线客服", View.FIND_VIEWS_WITH_TEXT)
        (rows.single() as TextView).performClick()
        settle()
        assertEquals(R.id.kefuServiceFragment, host.navController.currentDestination?.id)
    }
}
