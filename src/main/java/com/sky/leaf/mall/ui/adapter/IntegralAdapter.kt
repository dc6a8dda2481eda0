package com.sky.leaf.mall.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.app.ext.attachDefaults
import com.sky.leaf.mall.app.session.ThemeColors
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.IntegralResponse
import java.util.ArrayList

class IntegralAdapter(
        datas: ArrayList<IntegralResponse>
) : BaseQuickAdapter<IntegralResponse, BaseViewHolder>(2131493033, datas) {

    /**
     * -1 highlights nothing, since ranks start at 1.
     */
    private var highlightPosition: Int = -1

    init {
        attachDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    /**
     * position is a 1-based rank to highlight.
     */
    constructor(datas: ArrayList<IntegralResponse>, position: Int) : this(datas) {
        highlightPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: IntegralResponse) {
        val color: Int
        // Highlight the row whose rank matches the given position
        if (highlightPosition == holder.adapterPosition + 1) {
            // E.g. highlightPosition 3 highlights the row at adapterPosition 2.
            color = ThemeColors.color()

            holder.setTextColor(2131296717, ThemeColors.color())
            holder.setTextColor(2131296716, ThemeColors.color())
        } else {
            color = ContextCompat.getColor(context, 2131100108)

            holder.setTextColor(2131296717, ContextCompat.getColor(context, 2131099731))
            holder.setTextColor(2131296716, ContextCompat.getColor(context, 2131099732))
        }

        holder.setTextColor(2131296715, color)

        // The rank shown comes from list order, not from the item.
        holder.setText(2131296717, "${holder.adapterPosition+1}")
        holder.setText(2131296716, item.username)
    }
}
