package com.sky.leaf.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.sky.leaf.base.inflateBinding
import com.sky.leaf.base.viewmodel.BaseViewModel

/**
 * Fragment base of the view-binding family: the view model comes from type argument 0, the
 * binding from type argument 1.
 *
 * When the view is created: initView, setupWebView, then the observer hooks (createObserver,
 * onInitData), then the data hooks (initData, setupData). getDelayMillis() ms after the view
 * is first resumed: lazyLoadData, onDeferredLoad, onRefresh. showLoading shows its text through
 * showLoadingDialog and dismissLoading closes it through hideLoadingDialog.
 */
abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    lateinit var mViewBind: VB

    val viewBind: VB
        get() = mViewBind

    val binding: VB
        get() = mViewBind

    abstract fun showLoadingDialog(msg: String)

    abstract fun onInitData()

    abstract fun hideLoadingDialog()

    abstract fun setupData()

    abstract fun onDeferredLoad()

    abstract fun getDelayMillis(): Long

    open fun initView(savedInstanceState: Bundle?) {}

    open fun setupWebView(savedInstanceState: Bundle?) {}

    open fun onRefresh() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBind = inflateBinding(this, inflater, container)
        return mViewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        setupWebView(savedInstanceState)
        createObserver()
        onInitData()
        initData()
        setupData()
    }

    override fun deferredLoadMillis() = getDelayMillis()

    override fun runDeferredLoad() {
        super.runDeferredLoad()
        onDeferredLoad()
        onRefresh()
    }

    override fun showLoading(message: String) {
        showLoadingDialog(message)
    }

    override fun dismissLoading() {
        hideLoadingDialog()
    }
}
