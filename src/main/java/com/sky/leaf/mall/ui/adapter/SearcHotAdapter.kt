/*
 * Lists hot search terms, writing each SearchResponse name into its row and tinting that text with
 * the app's theme colour.
 */
package com.sky.leaf.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.applyDefaults
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.session.ThemeColors
import com.sky.leaf.mall.data.model.bean.SearchResponse

/**
 * 搜索热词适配器
 */
class SearcHotAdapter(data: ArrayList<SearchResponse>) :
    BaseQuickAdapter<SearchResponse, BaseViewHolder>(R.layout.activity_search_item, data) {

    init {
        applyDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: SearchResponse) {
        holder.setText(R.id.tv_search, item.name)
        // The colour is fetched on every bind, so each row takes whatever ThemeColors.color()
        // returns at that moment.
        holder.setTextColor(R.id.tv_search, ThemeColors.color())
    }
}
