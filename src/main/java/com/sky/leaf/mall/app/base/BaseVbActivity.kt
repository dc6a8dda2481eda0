/*
 * Counterpart of BaseActivity for view-binding activities: loading dialogs go through the app's
 * showLoading and dismissLoading, observers default to none, and setUiToolbar marks a view as
 * ImmersionBar's title bar.
 */
package com.sky.leaf.mall.app.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.sky.leaf.base.activity.BaseVmVbActivity
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.mall.app.ext.dismissLoading
import com.sky.leaf.mall.app.ext.showLoading

/**
 * Activity基类
 *
 */
abstract class BaseVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {

    override fun showLoadingDialog(message: String) {
        showLoading(this, message)
    }

    override fun hideLoadingDialog() {
        dismissLoading(this)
    }

    override fun setupObservers() {
    }

    fun setUiToolbar(view: View) {
        // Unlike the fragment version, this leaves the status-bar text colour at ImmersionBar's
        // default.
        ImmersionBar.with(this, false)
            .titleBar(view)
            .init()
    }
}
