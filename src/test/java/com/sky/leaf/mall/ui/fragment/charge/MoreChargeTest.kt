/*
 * Signs up, opens the flow top-up page and follows its 更多充值 link, checking the destination and
 * that the page shows only its title, then checks that the toolbar's back arrow returns to the
 * flow page.
 */
package com.sky.leaf.mall.ui.fragment.charge

import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.sky.leaf.mall.R
import com.sky.leaf.mall.ui.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** J30: the flow page's "more charge ways" link opens its page, whose back arrow returns. */
class MoreChargeTest : ScreenTest() {
    @Test
    fun moreChargeWaysOpensAndGoesBack() {
        signUp("13000000001")
        launchMain()
        tap("流量充值")
        tap("更多充值")
        assertEquals(R.id.chargeMoreFragment, nav.currentDestination?.id)
        assertEquals(listOf("更多充值"), texts())
        val toolbar = find<Toolbar>(R.id.toolbar)
        // The toolbar's back arrow has no text or id to tap by, so the toolbar's first ImageButton
        // child is taken; first throws if there is none.
        tap((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton })
        assertEquals(R.id.chargeFlowFragment, nav.currentDestination?.id)
    }
}
