/*
 * Lists points history entries with the reason, the date in DateFormatter's full pattern, and the
 * earned coin count prefixed with + and drawn in the theme color.
 */
package com.sky.leaf.mall.ui.adapter

import com.sky.leaf.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.app.ext.attachDefaults
import com.sky.leaf.mall.app.session.ThemeColors
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.session.DateFormatter
import com.sky.leaf.mall.data.model.bean.IntegralHistoryResponse
import java.util.ArrayList

class IntegralHistoryAdapter(
        datas: ArrayList<IntegralHistoryResponse>
) : BaseQuickAdapter<IntegralHistoryResponse, BaseViewHolder>(R.layout.item_integral_history, datas) {

    init {
        attachDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: IntegralHistoryResponse) {
        // Keeps only the part of the description starting at "积分"
        val desc = if (item.desc.contains("积分")) item.desc.subSequence(item.desc.indexOf("积分"), item.desc.length) else ""
        // For example, a desc of "abc积分10" appends "积分10" to the reason, while a desc without 积分
        // appends nothing.
        holder.setText(R.id.integral_history_reason, item.reason + desc)
        holder.setText(R.id.integral_history_date, DateFormatter.run { format(item.date, fullPattern()) })
        holder.setText(R.id.integral_history_coin, "+${item.coinCount}")
        // ThemeColors.color() is called on every bind, so rebound rows show whatever color it
        // returns at that moment.
        holder.setTextColor(R.id.integral_history_coin, ThemeColors.color())
    }
}
