package com.sky.leaf.mall

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.sky.leaf.mall.databinding.ActivityWelcomeBinding
import com.sky.leaf.mall.databinding.FragmentListBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WelcomeLayoutTest {
    private val inflater: LayoutInflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun welcomeLayoutBindsThroughTheDataBindingMapper() {
        val binding = ActivityWelcomeBinding.inflate(inflater)
        assertSame(binding.root, binding.rootLayout)
        assertSame(binding, DataBindingUtil.getBinding<ActivityWelcomeBinding>(binding.root))
        assertNotNull(binding.root.findViewById<ImageView>(R.id.image_view_42f))
        assertNotNull(binding.root.findViewById<TextView>(R.id.text_view_3cc))
    }

    @Test
    fun listLayoutBindsTheListItIncludes() {
        val binding = FragmentListBinding.inflate(inflater)
        val list = binding.includeList.includeRecyclerview
        assertSame(binding.root.findViewById<View>(R.id.swipeRefresh), list.swipeRefreshLayout)
        assertSame(binding.root.findViewById<View>(R.id.recyclerView), list.recyclerView)
    }
}
