package com.sky.leaf.mall.app.ext

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.session.UserSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppExtTest {

    private val context = RuntimeEnvironment.getApplication()

    /** The amounts the screens' comments give: cents / 100, at most two decimals, no trailing zeros. */
    @Test
    fun pricesShowAtMostTwoDecimalsWithoutTrailingZeros() {
        assertEquals("25.98", (2598 / 100.0).formatPrice())
        assertEquals("19.9", formatPrice(1990 / 100.0))
        assertEquals("8", (800.0 / 1000 * 10).formatPrice())
        assertEquals("5", formatMoney(500 / 100.0))
        assertEquals("10", formatAmount(1000.0 / 100))
        assertEquals("0.33", formatPrice(1 / 3.0))
        assertEquals("12", formatPrice(1250 / 100))
    }

    @Test
    fun aSafeClickActsOncePerTap() {
        val view = View(context)
        var clicks = 0
        view.setOnSafeClick { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        view.performClick()
        assertEquals(2, clicks)
    }

    /** A list's state pages: the error page shows the message and a tap on it asks for a retry; showSuccess brings the list back. */
    @Test
    fun loadServiceSwitchesPagesAndRetriesFromTheErrorPage() {
        val parent = FrameLayout(context)
        val content = View(context)
        parent.addView(content)
        var retries = 0
        val service = content.bindLoadService { retries++ }

        service.showError("网络连接失败")
        assertEquals(ErrorCallback::class.java, service.currentCallback)
        val page = service.loadLayout.getChildAt(1)
        assertEquals("网络连接失败", page.findViewWithTag<TextView>("subTitle").text.toString())
        page.performClick()
        assertEquals(1, retries)

        service.showEmpty()
        assertEquals(EmptyCallback::class.java, service.currentCallback)
        service.showSuccess()
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(1, service.loadLayout.childCount)
    }

    /** Stands in for the fragment navigator: the app's graph with destinations that only record where the app is. */
    @Navigator.Name("fragment")
    class PageNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun theLoginGateSendsAGuestToLoginAndLetsAUserThrough() {
        val nav = NavController(context)
        nav.navigatorProvider.addNavigator(PageNavigator())
        nav.setGraph(R.xml.nav_main)
        var opened = 0

        UserSession.setLoggedIn(false)
        loginThen(nav) { opened++ }
        assertEquals(0, opened)
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)

        nav.popBackStack()
        UserSession.setLoggedIn(true)
        requireLogin(nav) { opened++ }
        assertEquals(1, opened)
        assertEquals(R.id.home, nav.currentDestination?.id)
    }
}
