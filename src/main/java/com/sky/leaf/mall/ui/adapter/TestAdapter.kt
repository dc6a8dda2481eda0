/*
 * Reports each Switch toggle in a row through the listener lambda, passing the row's adapter
 * position, the row's string as the cart id, and the new checked state.
 */
package com.sky.leaf.mall.ui.adapter

import android.widget.Switch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R

class TestAdapter protected constructor() : BaseQuickAdapter<String, BaseViewHolder>(0) {

    /**
     * Must be assigned before any switch is toggled, because reading it unset throws.
     */
    lateinit var listener: (position:Int, cartId: String, isSelected: Boolean) -> Unit

    override fun convert( holder: BaseViewHolder, item: String) {
        holder.getView<Switch>(R.id.switch_is_selected).setOnCheckedChangeListener { _, isSelected ->
            listener.invoke(holder.adapterPosition, item, isSelected)
        }
    }
}
