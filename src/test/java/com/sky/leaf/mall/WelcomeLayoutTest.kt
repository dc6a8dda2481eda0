package com.sky.leaf.mall

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import com.sky.leaf.mall.databinding.BannerItemwelcomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WelcomeLayoutTest {
    @Test
    fun welcomeBannerLayoutBindsByItsPinnedIds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = BannerItemwelcomeBinding.inflate(LayoutInflater.from(context))
        assertEquals(R.layout.banner_itemwelcome, 2131492904)
        assertTrue(binding.root.findViewById<TextView>(R.id.text_view_095) != null)
    }
}
