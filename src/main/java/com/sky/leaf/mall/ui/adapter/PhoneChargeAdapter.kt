/*
 * Shows groups of charge options. Each ArrayChargeType row has a title, a subtitle and a nested
 * three-column grid of its ApiChargeMBResponse items, driven by a fresh CommChargeAdapter on every
 * bind. Taps in any nested grid reach the listener set with setOnChargeItemClickListener.
 */
package com.sky.leaf.mall.ui.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.initAdapter
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse
import com.sky.leaf.mall.data.model.bean.ArrayChargeType

class PhoneChargeAdapter(data: ArrayList<ArrayChargeType>) :
    BaseQuickAdapter<ArrayChargeType, BaseViewHolder>(R.layout.item_phone_charge, data) {

    interface OnChargeItemClickListener {
        /**
         * position is the index inside the tapped group's nested list, not this adapter's row.
         * item is that entry as returned by getItem.
         */
        fun onItemClick(position: Int, item: Any?)
    }

    init {
        initAdapter(this, AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    var itemClickListener: OnChargeItemClickListener? = null
        private set
    /**
     * Overwritten on each bind, so it refers only to the nested list of the most recently bound
     * row.
     */
    private var childRecyclerView: RecyclerView? = null

    override fun convert(holder: BaseViewHolder, item: ArrayChargeType) {
        val childData = arrayListOf<ApiChargeMBResponse>()
        val childAdapter = CommChargeAdapter(childData)

        childRecyclerView = holder.getView(R.id.recycler_view)
        if (childRecyclerView != null) {
            childRecyclerView!!.let {
                it.adapter = childAdapter

                it.layoutManager = GridLayoutManager(it.context, 3)
            }
        }

        holder.setText(R.id.charge_title, item.title)

        holder.setText(R.id.text_subtitle, item.desc)

        // toMutableList gives the child adapter its own copy of item.list.
        childAdapter.setList(item.list.toMutableList())
        childAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                itemClickListener?.onItemClick(position, adapter.getItem(position))
            }
        })
    }

    fun setOnChargeItemClickListener(click: OnChargeItemClickListener) {
        itemClickListener = click
    }
}
