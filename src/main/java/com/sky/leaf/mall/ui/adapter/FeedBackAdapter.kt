/*
 * Lists feedback records, each showing its text and its creation time formatted by DateFormatter
 * with its date pattern. LoadMoreModule lets the host append further pages of records to the same
 * list.
 */
package com.sky.leaf.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.initAdapter
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.session.DateFormatter
import com.sky.leaf.mall.data.model.bean.ApiFeedBackBean

/**
 * 反馈记录列表
 */
class FeedBackAdapter(data: ArrayList<ApiFeedBackBean>) :
    BaseQuickAdapter<ApiFeedBackBean, BaseViewHolder>(R.layout.item_history_incoming, data),
    LoadMoreModule {
    init {
        initAdapter(this, AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: ApiFeedBackBean) {
        holder.setText(R.id.text, "记录：${item.ctext}")
        holder.setText(
            R.id.time,
            "时间：${DateFormatter.format(item.created, DateFormatter.datePattern())}"
        )

    }
}
