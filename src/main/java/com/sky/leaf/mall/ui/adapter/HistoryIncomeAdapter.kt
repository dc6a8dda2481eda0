package com.sky.leaf.mall.ui.adapter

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
) : BaseQuickAdapter<PriceHistoryBean, BaseViewHolder>(2131493039, datas) {

    init {
        attachDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: PriceHistoryBean) {
        // abs drops the sign of the cent amount, so -1250 becomes 12.5 before formatPrice.
        holder.setText(2131296762, "￥ ${(abs(item.price) / 100.000000).formatPrice()}")
        // The 公众号 label precedes ctn.
        holder.setText(2131296770, "公众号：${item.ctn}")
    }
}
