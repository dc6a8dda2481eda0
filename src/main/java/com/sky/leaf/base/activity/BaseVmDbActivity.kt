package com.sky.leaf.base.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.sky.leaf.base.inflateBinding
import com.sky.leaf.base.viewmodel.BaseViewModel

/**
 * Activity base of the data-binding family; the binding comes from type argument 1.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: DB

    override fun createContentView(): View {
        mDatabind = inflateBinding(this, layoutInflater, null)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }
}
