/*
 * Shows each stored search-history string as the text of one view_search_history_item row, after
 * applying the app's shared adapter defaults when the adapter is constructed.
 */
package com.sky.leaf.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.applyDefaults
import com.sky.leaf.mall.poster.AppConfig

/**
 * 搜索历史 适配器
 */
class SearcHistoryAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.view_search_history_item,
        data
    ) {

    init {
        applyDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Each row binds the string as it is, empty strings included.
        holder.setText(R.id.text,item)
    }
}
