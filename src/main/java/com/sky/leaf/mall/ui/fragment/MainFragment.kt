/*
 * Hosts the main screen, where a radio group of bottom tabs selects pages of a ViewPager and
 * app-wide events select tabs or open kefuServiceFragment. Every tab change goes through one
 * listener, whether the user taps a tab or code calls radioGroup.check. That listener hides the
 * keyboard and maps the checked button to a page index. The mapping depends on
 * AppConfig.Channel.isSortEnabled(), which is read once in initView. The home, cart and user tabs
 * need a logged-in UserSession; without one, the listener falls back to the logo tab and opens the
 * login screen.
 */
package com.sky.leaf.mall.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.sky.leaf.ext.findNavController
import com.sky.leaf.ext.navigateTo
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.eventViewModel
import com.sky.leaf.mall.app.base.BaseFragment
import com.sky.leaf.mall.app.ext.hideKeyboard
import com.sky.leaf.mall.app.ext.setupViewPager
import com.sky.leaf.mall.app.session.UserSession
import com.sky.leaf.mall.databinding.FragmentMainBinding
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.viewmodel.state.MainViewModel

class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {

    /**
     * These are getters rather than stored fields, so each access reads the current binding
     * instead of holding on to a view.
     */
    private val radioGroup get() = mDatabind.radioGroup
    private val mainViewpager get() = mDatabind.mainViewpager

    override fun observeData() {
        // Checking a button fires the listener set in initView, so these events pass through the
        // same login check and page mapping as a tap; sortEvent selects the cart tab.
        eventViewModel().sortEvent.observeInFragment(this, Observer { radioGroup.check(R.id.rb_cart) })
        eventViewModel().homeEvent.observeInFragment(this, Observer { radioGroup.check(R.id.rb_home) })
        eventViewModel().openKefuEvent.observeInFragment(this, Observer { findNavController().navigateTo(R.id.kefuServiceFragment) })
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupViewPager(mainViewpager, this)
        // Both the sort button's visibility and every page index below depend on this one value;
        // only the enabled case touches the sort button's visibility.
        val  sortEnabled = AppConfig.Channel.isSortEnabled()

        if (sortEnabled) radioGroup.findViewById<RadioButton>(R.id.rb_sort).visibility = View.VISIBLE

        // With sort enabled, home goes to page 2, cart to 3 and user to 4; without it, home goes
        // to 1, cart to 2 and user to 3. The logo tab always goes to 0 and the sort tab to 1.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            hideKeyboard(requireActivity())
            when (checkedId) {
                R.id.rb_home -> {
                    if (sortEnabled) {
                        // Checking rb_logo re-enters this listener and moves the pager to page 0
                        // before the login screen opens. The return then stops this outer call
                        // from also moving to the gated page.
                        if (!UserSession.isLoggedIn()) {
                            radioGroup.check(R.id.rb_logo)
                            findNavController().navigateTo(R.id.action_global_loginFragment)
                            return@setOnCheckedChangeListener
                        }
                        mainViewpager.setCurrentItem(2, false)
                    } else {
                        if (!UserSession.isLoggedIn()) {
                            radioGroup.check(R.id.rb_logo)
                            findNavController().navigateTo(R.id.action_global_loginFragment)
                            return@setOnCheckedChangeListener
                        }
                        mainViewpager.setCurrentItem(1, false)
                    }

                }
                R.id.rb_logo -> mainViewpager.setCurrentItem(0, false)
                R.id.rb_sort -> mainViewpager.setCurrentItem(1, false)
                R.id.rb_cart -> {
                    if (sortEnabled) {
                        if (!UserSession.isLoggedIn()) {
                            radioGroup.check(R.id.rb_logo)
                            findNavController().navigateTo(R.id.action_global_loginFragment)
                            return@setOnCheckedChangeListener
                        }
                        mainViewpager.setCurrentItem(3, false)
                    } else {
                        if (!UserSession.isLoggedIn()) {
                            radioGroup.check(R.id.rb_logo)
                            findNavController().navigateTo(R.id.action_global_loginFragment)
                            return@setOnCheckedChangeListener
                        }
                        mainViewpager.setCurrentItem(2, false)
                    }
                }
                R.id.rb_user -> {
                    if (sortEnabled){
                        if (!UserSession.isLoggedIn()) {
                            radioGroup.check(R.id.rb_logo)
                            findNavController().navigateTo(R.id.action_global_loginFragment)
                            return@setOnCheckedChangeListener
                        }
                        mainViewpager.setCurrentItem(4, false)
                    } else {
                        if (!UserSession.isLoggedIn()) {
                            radioGroup.check(R.id.rb_logo)
                            findNavController().navigateTo(R.id.action_global_loginFragment)
                            return@setOnCheckedChangeListener
                        }
                        mainViewpager.setCurrentItem(3, false)
                    }
                }
            }
        }
        //状态栏深色字体
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

}
