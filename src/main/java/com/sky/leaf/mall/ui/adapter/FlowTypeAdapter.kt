/*
 * Shows groups of charge types, each row with a title, a description and its own three-column grid
 * of charge options built by a nested FlowChargeAdapter. A click in any nested grid goes to the
 * one OnItemClickListener set through setClickListener. The position it passes counts within that
 * group's grid, not within this outer list.
 */
package com.sky.leaf.mall.ui.adapter

import com.sky.leaf.mall.R
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.app.ext.attachDefaults
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.ArrayChargeType
import java.util.ArrayList

class FlowTypeAdapter(
        datas: ArrayList<ArrayChargeType>
) : BaseQuickAdapter<ArrayChargeType, BaseViewHolder>(
        R.layout.item_common_type_charge, datas
) {

    /**
     * Holds only the grid of the row bound last, because each convert call overwrites it.
     */
    private var childRecyclerView: RecyclerView? = null
    private var clickListener: OnItemClickListener? = null

    init {
        attachDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: ArrayChargeType) {
        // A fresh child adapter and grid layout manager are created on every bind, so a recycled
        // row never keeps another group's options.
        val adapter = FlowChargeAdapter(arrayListOf())
        childRecyclerView = holder.getView(R.id.recycler_view)
        childRecyclerView?.let { rv ->
            rv.adapter = adapter
            rv.layoutManager = GridLayoutManager(rv.context, 3)
        }
        holder.setText(R.id.tv_type, item.title)
        holder.setText(R.id.title_text_1f0, item.desc)
        adapter.setList(item.list.toMutableList())
        // Forwards a click on a nested charge option to the listener set on this adapter
        adapter.setOnItemClickListener { itemAdapter, _, position ->
            clickListener?.onItemClick(position, itemAdapter.getItem(position))
        }
    }

    /**
     * Until this is called clickListener is null, and clicks in the nested grids are dropped by
     * the safe call.
     */
    fun setClickListener(click: OnItemClickListener) {
        clickListener = click
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: Any?)
    }
}
