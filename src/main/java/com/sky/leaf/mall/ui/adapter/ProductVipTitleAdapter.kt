/*
 * Renders each membership type as a titled block with a two-column grid that reuses the data-plan
 * ProductFlowAdapter cells for its list.
 */
package com.sky.leaf.mall.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.applyDefaults
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.ArrayChargeType

/***
 * 充值中心 会员 适配器
 */
class ProductVipTitleAdapter(data: ArrayList<ArrayChargeType>) :
    BaseQuickAdapter<ArrayChargeType, BaseViewHolder>(
        R.layout.view_charge_type_item,
        data
    ) {

    init {
        applyDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    /**
     * Holds only the RecyclerView of the row bound last; each convert replaces it.
     */
    private var childRecyclerView: RecyclerView? = null

    override fun convert(holder: BaseViewHolder, item: ArrayChargeType) {
        val adapter = ProductFlowAdapter(arrayListOf())
        childRecyclerView = holder.getView<RecyclerView>(R.id.recycler_view).apply {
            this.adapter = adapter
            layoutManager = GridLayoutManager(context, 2)
        }

        // Unlike the flow and charge title adapters, this one sets no text on jdesc, so that view
        // shows whatever the layout gives it.
        holder.setText(R.id.type_title, item.title)
        adapter.setList(item.list.toMutableList())
    }
}
