/*
 * Shows a points ranking in which each row's rank is its adapter position plus one. When the
 * secondary constructor is used, the row whose rank equals the given position gets the theme color
 * for its rank, name and icon. Every other row uses the normal rank colors. highlightPosition
 * starts at -1, which no rank can equal, so the primary constructor highlights nothing.
 */
package com.sky.leaf.mall.ui.adapter

import com.sky.leaf.mall.R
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
) : BaseQuickAdapter<IntegralResponse, BaseViewHolder>(R.layout.item_integral, datas) {

    private var highlightPosition: Int = -1

    init {
        attachDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    /**
     * position is a 1-based rank: passing 3 highlights the third row, whose adapterPosition is 2.
     */
    constructor(datas: ArrayList<IntegralResponse>, position: Int) : this(datas) {
        highlightPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: IntegralResponse) {
        val color: Int
        // Highlight the row whose rank matches the given position
        if (highlightPosition == holder.adapterPosition + 1) {
            color = ThemeColors.color()

            holder.setTextColor(R.id.integral_rank, ThemeColors.color())
            holder.setTextColor(R.id.integral_username, ThemeColors.color())
        } else {
            color = ContextCompat.getColor(context, R.color.color_rank_normal)

            holder.setTextColor(R.id.integral_rank, ContextCompat.getColor(context, R.color.colorText1))
            holder.setTextColor(R.id.integral_username, ContextCompat.getColor(context, R.color.colorText2))
        }

        // The icon takes the color chosen above: the theme color on the highlighted row and
        // color_rank_normal elsewhere. The two texts get their colors separately in each branch.
        holder.setTextColor(R.id.integral_rank_icon, color)

        // The rank shown comes from the row's place in the list, not from any field of the item.
        holder.setText(R.id.integral_rank, "${holder.adapterPosition+1}")
        holder.setText(R.id.integral_username, item.username)
    }
}
