/*
 * Renders each charge type as a titled block with a description and a three-column grid of
 * ProductChargeAdapter cells built from that type's list.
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
 * 充值中心 充话费 适配器
 */
class ProductChargeTitleAdapter(data: ArrayList<ArrayChargeType>) :
    BaseQuickAdapter<ArrayChargeType, BaseViewHolder>(
        R.layout.view_charge_type_item,
        data
    ) {

    init {
        applyDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    /**
     * Only ever assigned, in convert, to the RecyclerView of the row bound most recently.
     */
    private var childRecyclerView: RecyclerView? = null

    override fun convert(holder: BaseViewHolder, item: ArrayChargeType) {
        // A fresh child adapter and grid manager are made on every bind, so a recycled row never
        // shows the previous type's products.
        val adapter = ProductChargeAdapter(arrayListOf())
        childRecyclerView = holder.getView<RecyclerView>(R.id.recycler_view).apply {
            this.adapter = adapter
            layoutManager = GridLayoutManager(context, 3)
        }

        holder.setText(R.id.type_title, item.title)
        holder.setText(R.id.jdesc, item.desc)
        adapter.setList(item.list.toMutableList())
    }
}
