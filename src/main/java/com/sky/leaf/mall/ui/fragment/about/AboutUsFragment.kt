/*
 * Builds the about screen. The toolbar's back action navigates up, a section is shown only to
 * shoppers, and a text line holds the ICP link followed by about_us8. Clicks in the layout reach
 * ClickHandler through the binding. Two of its methods follow navigation actions to other about
 * pages, and three open WebActivity with a page address passed in the "url" extra.
 */
package com.sky.leaf.mall.ui.fragment.about

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.sky.leaf.ext.findNavController
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.buildLink
import com.sky.leaf.mall.app.ext.setupToolbar
import com.sky.leaf.mall.databinding.FragmentAboutUsBinding
import com.sky.leaf.mall.ui.activity.WebActivity
import com.sky.leaf.mall.viewmodel.state.MainViewModel
import com.sky.leaf.util.putPairExtras

class AboutUsFragment : BaseVbFragment<MainViewModel, FragmentAboutUsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        // The layout reads this binding variable to send its clicks into ClickHandler, so it has
        // to be set before any click can work.
        viewBind.clickHandler = ClickHandler()

        // the toolbar setting
        viewBind.toolbarBinding.toolbar.setupToolbar(
            title = getString(R.string.title_about_us)
        ) { findNavController().navigateUp() }

        // A null loginInfo or isShopper counts as false. The section is only ever made visible
        // here and is never hidden.
        val clTuigang = appViewModel.loginInfo.value?.isShopper ?: false
        if (clTuigang){
            requireView().findViewById<View>(R.id.cl_tuigang).visibility = View.VISIBLE
        }

        // LinkMovementMethod lets clickable spans in this text react to taps. The link from
        // buildLink is appended first, then the about_us8 text after it.
        viewBind.titleView.movementMethod = LinkMovementMethod.getInstance()
        viewBind.titleView.append(
             buildLink(
                textView = viewBind.titleView,
                url = getString(R.string.url_icp_ip_gov),
                title = getString(R.string.app_icp_number1)
            )
        )
        viewBind.titleView.append(
            getString(R.string.about_us8)
        )
        initImmersionBar( viewBind.toolbarBinding.toolbar)
    }

    /**
     * Its methods are called from the layout's click bindings. Each one acts on this fragment's
     * current navigation controller or host activity.
     */
    inner class ClickHandler() {
        fun navigateToFirstPage() {
            findNavController().navigate(R.id.action_aboutUsFragment_to_tuigangDetailFragment)
        }
        fun navigateToSecondPage() {
            findNavController().navigate(R.id.action_aboutUsFragment_to_companyCertificateFragment)
        }
        fun openWebPageOne() {
            val webUrl = getString(R.string.privacy_protocol_url)
            val pairs = arrayOf("url" to webUrl)
            // activity is null once the fragment is detached, so a late click then opens nothing
            // instead of throwing.
            activity?.let {
                val intent = Intent(it, WebActivity::class.java)
                putPairExtras(intent, *pairs)
                it.startActivity(intent)
            }
        }
        fun openWebPageTwo() {
            val webUrl = getString(R.string.user_protocol_url)
            val pairs = arrayOf("url" to webUrl)
            activity?.let {
                val intent = Intent(it, WebActivity::class.java)
                putPairExtras(intent, *pairs)
                it.startActivity(intent)
            }
        }
        fun openWebPageThree() {
            val webUrl = getString(R.string.legalPeople7)
            val pairs = arrayOf("url" to webUrl)
            activity?.let {
                val intent = Intent(it, WebActivity::class.java)
                putPairExtras(intent, *pairs)
                it.startActivity(intent)
            }
        }
    }

}
