/*
 * Shows a fixed list of video beans as a three-column grid and opens the charge video screen for
 * the tapped item. The list arrives through the constructor and is not put into the fragment's
 * arguments. initView sets up the recycler view. onDeferredLoad attaches the click listener and
 * then loads the data, so the grid stays empty until onDeferredLoad runs.
 */
package com.sky.leaf.mall.ui.fragment.charge.vip

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sky.leaf.ext.NavigationExt
import com.sky.leaf.ext.util.StringUtils
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.data.model.bean.ApiVideoBean
import com.sky.leaf.mall.databinding.FragmentChargeVipBinding
import com.sky.leaf.mall.ui.adapter.VipTypeAdapter
import com.sky.leaf.mall.viewmodel.state.MainViewModel
import com.sky.leaf.mall.widget.GridSpaceItemDecoration

class ChargeVideoVipFragment(
    private val mData: List<ApiVideoBean>
) : BaseVbFragment<MainViewModel, FragmentChargeVipBinding>() {

    private val vipAdapter by lazy { VipTypeAdapter(arrayListOf()) }

    override fun initView(bundle: Bundle?) {
        mViewBind.recyclerView.run {
            adapter = vipAdapter
            setLayoutManager(GridLayoutManager(context, 3))
            // Ten dp is converted to pixels for both spacing arguments, and the column count
            // matches the GridLayoutManager span of 3.
            addItemDecoration(GridSpaceItemDecoration(3, StringUtils.dp2px(context, 10),
                StringUtils.dp2px(context, 10)))
        }
    }

    override fun onDeferredLoad() {
        vipAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                NavigationExt.nav(this@ChargeVideoVipFragment).navigate(R.id.chargeVideoFragment, Bundle().apply {
                    // The bean is read from the adapter's own data, which holds mData in its
                    // original order because setList received a copy of it.
                    putParcelable("data", vipAdapter.data[position])
                })
            }
        })
        vipAdapter.setList(mData.toMutableList())
    }

}
