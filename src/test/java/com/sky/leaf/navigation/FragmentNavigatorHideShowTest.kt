/*
 * Checks the hide-and-show navigation host: navigating forward leaves the earlier fragment added
 * but hidden, keeping the very same view instance. Navigating up removes the top fragment and
 * shows the earlier one again as the resumed current entry. It uses a bare activity and a two-page
 * graph built in code.
 */
package com.sky.leaf.navigation

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentNavigatorHideShowTest {

    class HostActivity : AppCompatActivity()

    class Page : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    @Test
    fun theLeftFragmentIsHiddenWithItsViewAndShownAgainOnBack() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val host = NavHostFragmentHideShow()
        // The host is committed now and made the primary navigation fragment, so its navController
        // is ready on the next line and back and up presses are routed to it.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        nav.graph = nav.createGraph(startDestination = 1) {
            fragment<Page>(1)
            fragment<Page>(2)
        }
        val looper = shadowOf(Looper.getMainLooper())
        // Fragment transactions run on the main looper, so it is idled before the fragment manager
        // is read.
        looper.idle()
        val first = host.childFragmentManager.primaryNavigationFragment!!
        val firstView = first.view

        nav.navigate(2)
        looper.idle()
        val second = host.childFragmentManager.primaryNavigationFragment!!
        assertTrue(first.isAdded && first.isHidden)
        // The same view instance shows that the hidden page's view was kept and not destroyed, as
        // a replace would have done.
        assertSame(firstView, first.view)
        assertFalse(second.isHidden)

        nav.navigateUp()
        looper.idle()
        assertFalse(second.isAdded)
        assertSame(first, host.childFragmentManager.primaryNavigationFragment)
        assertFalse(first.isHidden)
        assertSame(firstView, first.view)
        assertEquals(1, nav.currentDestination!!.id)
        // The restored start entry must also reach RESUMED, not only be visible.
        assertEquals(Lifecycle.State.RESUMED, nav.currentBackStackEntry!!.lifecycle.currentState)
    }
}
