package com.sky.leaf.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.sky.leaf.base.typeArgument
import com.sky.leaf.base.viewmodel.BaseViewModel

/**
 * The common base of both activity families: the content comes from the binding, the view model
 * from type argument 0. onCreate then runs initView and setupObservers.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun setupObservers()

    abstract fun showLoadingDialog(message: String)

    abstract fun hideLoadingDialog()

    /** Inflates the binding and returns its root. */
    internal abstract fun createContentView(): View

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createContentView())
        mViewModel = ViewModelProvider(this)[typeArgument(this, 0) as Class<VM>]
        mViewModel.loadingChange.showDialog.observe(this) { showLoadingDialog(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { hideLoadingDialog() }
        initView(savedInstanceState)
        setupObservers()
    }
}
