/*
 * Lists income history entries, showing each amount and the ctn text after the 公众号： label.
 */
package com.sky.leaf.mall.ui.adapter

import com.sky.leaf.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.app.ext.attachDefaults
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.PriceHistoryBean
import java.util.ArrayList
import kotlin.math.abs

class HistoryIncomeAdapter(
        datas: ArrayList<PriceHistoryBean>
) : BaseQuickAdapter<PriceHistoryBean, BaseViewHolder>(R.layout.item_price_history, datas) {

    init {
        attachDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: PriceHistoryBean) {
        // abs drops the sign and 100.0 forces floating division, so -2550 becomes 25.5 before
        // formatPrice; the amount goes into the tv_create_time view.
        holder.setText(R.id.tv_create_time, "￥ ${(abs(item.price) / 100.0).formatPrice()}")
        holder.setText(R.id.tv_type, "公众号：${item.ctn}")
    }
}
