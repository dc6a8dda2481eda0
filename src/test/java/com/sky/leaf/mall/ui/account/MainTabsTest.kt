package com.sky.leaf.mall.ui.account

import android.widget.RadioButton
import androidx.viewpager2.widget.ViewPager2
import com.sky.leaf.mall.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J02: the tab bar. */
class MainTabsTest : AccountTest() {

    /** A guest's mall, cart and me tabs open the login screen; signed in they turn the pages; two backs exit. */
    @Test
    fun tabsNeedALoginAndTwoBacksExit() {
        launchMain()
        for (tab in listOf(R.id.rb_home, R.id.rb_cart, R.id.rb_user)) {
            tapId(tab)
            assertEquals("loginFragment", dest)
            back()
            assertEquals("home", dest)
            assertTrue(find<RadioButton>(R.id.rb_logo).isChecked)
        }
        signUp("13800138000")
        val pages = find<ViewPager2>(R.id.mainViewpager)
        for ((tab, page) in listOf(R.id.rb_sort to 1, R.id.rb_home to 2, R.id.rb_cart to 3, R.id.rb_user to 4, R.id.rb_logo to 0)) {
            tapId(tab)
            assertEquals(page, pages.currentItem)
        }
        assertEquals("home", dest)
        back()
        assertEquals(string(R.string.home_exit_tips), lastToast())
        assertFalse(activity.isFinishing)
        back()
        assertTrue(activity.isFinishing)
    }
}
