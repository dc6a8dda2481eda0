package com.sky.leaf.base.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.sky.leaf.base.inflateBinding
import com.sky.leaf.base.viewmodel.BaseViewModel

/**
 * Activity base of the view-binding family; the binding comes from type argument 1.
 */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var mViewBind: VB

    override fun createContentView(): View {
        mViewBind = inflateBinding(this, layoutInflater, null)
        return mViewBind.root
    }
}
