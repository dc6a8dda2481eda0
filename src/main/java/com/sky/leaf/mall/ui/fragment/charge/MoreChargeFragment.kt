/*
 * Shows more charge options: setup only titles the toolbar, wires its back action to pop the
 * navigation stack and passes the toolbar to the base fragment.
 */
package com.sky.leaf.mall.ui.fragment.charge

import android.os.Bundle
import com.sky.leaf.ext.findNavController
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseFragment
import com.sky.leaf.mall.app.ext.setupToolbar
import com.sky.leaf.mall.databinding.FragmentMoreChargeBinding
import com.sky.leaf.mall.viewmodel.state.MainViewModel

/**
 * 描述　: 更多充值方式
 */
class MoreChargeFragment : BaseFragment<MainViewModel, FragmentMoreChargeBinding>() {

    private var viewCache: HashMap<*, *>? = null
    override fun clearCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The safe call in clearCache makes this a no-op while the map is null.
        clearCache()
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化 toolbar
        mDatabind.includeToolbar.toolbar.setupToolbar(
            getString(R.string.title_more_charge)
        ) {
            // Tapping back pops the navigation back stack to leave this screen.
            findNavController().popBackStack()
        }
        setUiToolbar(mDatabind.includeToolbar.toolbar)
    }
}
