/*
 * Shows the app version screen: a toolbar whose back action pops the back stack, a line with the
 * ICP link followed by about_us8 text, and a fixed version label.
 */
package com.sky.leaf.mall.ui.fragment.about

import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.sky.leaf.ext.findNavController
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseFragment
import com.sky.leaf.mall.app.ext.buildLink
import com.sky.leaf.mall.app.ext.setupToolbar
import com.sky.leaf.mall.databinding.FragmentAppVersionBinding
import com.sky.leaf.mall.viewmodel.state.MainViewModel

class AppVersionFragment : BaseFragment<MainViewModel, FragmentAppVersionBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // the toolbar setting
        viewBind.toolbar.toolbar.setupToolbar(
            backClick = { findNavController().popBackStack() }, backIconRes = -1)

        setUiToolbar(viewBind.toolbar.toolbar)
        // This lets taps reach the link span built below; the about screen builds the same link
        // and text.
        viewBind.versionNameText.movementMethod = LinkMovementMethod.getInstance()
        viewBind.versionNameText.append(
            buildLink(
                textView =  viewBind.versionNameText,
                url = getString(R.string.url_icp_ip_gov),
                title = getString(R.string.app_icp_number1)
            )
        )
        viewBind.versionNameText.append(getString(R.string.about_us8))

        // The label is a fixed literal and is not read from the installed package.
        viewBind.versionCodeText.text = "V1.4.7"
    }
}
