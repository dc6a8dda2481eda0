package com.sky.leaf.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.sky.leaf.base.inflateBinding
import com.sky.leaf.base.viewmodel.BaseViewModel

/**
 * Fragment base of the data-binding family: the view model comes from type argument 0, the
 * binding from type argument 1.
 *
 * When the view is created: initView, then the observer hooks (createObserver, setupObservers,
 * observeData, observeViewModel, observeViewModels), then the data hooks (initData, setupData).
 * deferredLoadDelay() ms after the view is first resumed: lazyLoadData, onDeferredLoad,
 * onLazyLoad, fetchData.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mDatabind: DB

    val viewBind: DB
        get() = mDatabind

    val stateViewModel: VM
        get() = mViewModel

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun onDeferredLoad()

    abstract fun setupData()

    abstract fun setupObservers()

    abstract fun deferredLoadDelay(): Long

    abstract fun showLoadingDialog(message: String)

    abstract fun hideLoadingDialog()

    open fun observeData() {}

    open fun observeViewModel() {}

    open fun observeViewModels() {}

    open fun onLazyLoad() {}

    open fun fetchData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDatabind = inflateBinding(this, inflater, container)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDatabind.lifecycleOwner = viewLifecycleOwner
        initView(savedInstanceState)
        createObserver()
        setupObservers()
        observeData()
        observeViewModel()
        observeViewModels()
        initData()
        setupData()
    }

    override fun deferredLoadMillis() = deferredLoadDelay()

    override fun runDeferredLoad() {
        super.runDeferredLoad()
        onDeferredLoad()
        onLazyLoad()
        fetchData()
    }

    override fun showLoading(message: String) {
        showLoadingDialog(message)
    }

    override fun dismissLoading() {
        hideLoadingDialog()
    }
}
