/*
 * Adapts the data-binding activity base to this app: its loading-dialog hooks call the app's
 * showLoading and dismissLoading helpers, and setupObservers gets an empty default so subclasses
 * need not override it.
 */
package com.sky.leaf.mall.app.base

import androidx.databinding.ViewDataBinding
import com.sky.leaf.base.activity.BaseVmDbActivity
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.mall.app.ext.dismissLoading
import com.sky.leaf.mall.app.ext.showLoading

/**
 * Activity基类
 *
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    override fun showLoadingDialog(message: String) {
        showLoading(this, message)
    }

    override fun hideLoadingDialog() {
        dismissLoading(this)
    }

    override fun setupObservers() {
    }
}
