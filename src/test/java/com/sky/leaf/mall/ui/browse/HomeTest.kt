package com.sky.leaf.mall.ui.browse

import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.sky.leaf.mall.R
import com.sky.leaf.mall.ui.ScreenTest
import com.sky.leaf.mall.ui.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The mall home (J03), on a phone's screen: its rows (banner, today's sale, goods) take their data only while laid out. */
@Config(qualifiers = "w411dp-h891dp")
class HomeTest : ScreenTest() {

    @Test
    fun homeShowsBannerTodaysSaleAndGoodsAndTheMoreRowTogglesThePriceSort() {
        signUp("13800138000")
        launchMain()
        tapId(R.id.rb_home)
        val home = page<HomeFragment>().requireView()
        val goods = listOf("蓝牙耳机", "快充充电器", "保温杯")
        fun today() = texts(home).takeWhile { it != "购物车" }.filter { it in goods }
        fun list() = texts(home).dropWhile { it != "优惠券" }.filter { it in goods }
        fun waitForList(vararg names: String) = waitUntil { list().takeIf { it == names.toList() } }

        waitForList("保温杯", "蓝牙耳机", "快充充电器") // by sales
        assert("600人付款" in texts(home))
        assertEquals(listOf("蓝牙耳机", "保温杯"), today())
        val banner = home.findViewById<ViewGroup>(R.id.banner_view).getChildAt(0) as ViewPager2
        eventually { banner.adapter?.itemCount == 2 } // the banner comes by its own request

        tap(findText(home, "更多"))
        waitForList("保温杯", "快充充电器", "蓝牙耳机") // price, low to high
        tap(findText(home, "更多"))
        waitForList("蓝牙耳机", "快充充电器", "保温杯") // price, high to low
        assertEquals(listOf("蓝牙耳机", "保温杯"), today())
    }
}
