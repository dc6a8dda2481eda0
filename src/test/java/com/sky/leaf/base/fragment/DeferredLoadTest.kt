package com.sky.leaf.base.fragment

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.sky.leaf.base.viewmodel.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The hooks of both fragment families: the view-time hooks in order when the view is created, the
 * deferred ones once, their delay after the first resume.
 */
@RunWith(RobolectricTestRunner::class)
class DeferredLoadTest {

    class HostActivity : AppCompatActivity()

    class DbBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun setVariable(variableId: Int, value: Any?) = false
        override fun executeBindings() {}
        override fun invalidateAll() {}
        override fun hasPendingBindings() = false

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = DbBinding(FrameLayout(inflater.context))
        }
    }

    class DbScreen : BaseVmDbFragment<BaseViewModel, DbBinding>() {
        val calls = mutableListOf<String>()
        override fun initView(savedInstanceState: Bundle?) { calls += "initView" }
        override fun createObserver() { calls += "createObserver" }
        override fun setupObservers() { calls += "setupObservers" }
        override fun observeData() { calls += "observeData" }
        override fun observeViewModel() { calls += "observeViewModel" }
        override fun observeViewModels() { calls += "observeViewModels" }
        override fun initData() { calls += "initData" }
        override fun setupData() { calls += "setupData" }
        override fun lazyLoadData() { calls += "lazyLoadData" }
        override fun onDeferredLoad() { calls += "onDeferredLoad" }
        override fun onLazyLoad() { calls += "onLazyLoad" }
        override fun fetchData() { calls += "fetchData" }
        override fun deferredLoadDelay() = 300L
        override fun showLoadingDialog(message: String) {}
        override fun hideLoadingDialog() {}
    }

    class VbBinding(private val root: View) : ViewBinding {
        override fun getRoot() = root

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = VbBinding(FrameLayout(inflater.context))
        }
    }

    class VbScreen : BaseVmVbFragment<BaseViewModel, VbBinding>() {
        val calls = mutableListOf<String>()
        override fun initView(savedInstanceState: Bundle?) { calls += "initView" }
        override fun setupWebView(savedInstanceState: Bundle?) { calls += "setupWebView" }
        override fun createObserver() { calls += "createObserver" }
        override fun onInitData() { calls += "onInitData" }
        override fun initData() { calls += "initData" }
        override fun setupData() { calls += "setupData" }
        override fun lazyLoadData() { calls += "lazyLoadData" }
        override fun onDeferredLoad() { calls += "onDeferredLoad" }
        override fun onRefresh() { calls += "onRefresh" }
        override fun getDelayMillis() = 300L
        override fun showLoadingDialog(msg: String) {}
        override fun hideLoadingDialog() {}
    }

    /** Shows the fragment, then returns its calls before the delay, after it, and after a second resume. */
    private fun run(fragment: Fragment, calls: List<String>): List<List<String>> {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(299))
        val beforeDelay = calls.toList()
        looper.idleFor(Duration.ofMillis(1))
        val afterDelay = calls.toList()
        controller.pause().resume()
        looper.idleFor(Duration.ofSeconds(1))
        return listOf(beforeDelay, afterDelay, calls.toList())
    }

    @Test
    fun dataBindingFragmentLoadsOnceAfterItsDelay() {
        val screen = DbScreen()
        val viewTime = listOf("initView", "createObserver", "setupObservers", "observeData", "observeViewModel",
            "observeViewModels", "initData", "setupData")
        val loaded = viewTime + listOf("lazyLoadData", "onDeferredLoad", "onLazyLoad", "fetchData")
        assertEquals(listOf(viewTime, loaded, loaded), run(screen, screen.calls))
        assertTrue(screen.viewModel is BaseViewModel)
        assertSame(screen.viewModel, screen.mViewModel)
        assertSame(screen.view, screen.mDatabind.root)
    }

    @Test
    fun viewBindingFragmentLoadsOnceAfterItsDelay() {
        val screen = VbScreen()
        val viewTime = listOf("initView", "setupWebView", "createObserver", "onInitData", "initData", "setupData")
        val loaded = viewTime + listOf("lazyLoadData", "onDeferredLoad", "onRefresh")
        assertEquals(listOf(viewTime, loaded, loaded), run(screen, screen.calls))
        assertSame(screen.view, screen.mViewBind.root)
    }
}
