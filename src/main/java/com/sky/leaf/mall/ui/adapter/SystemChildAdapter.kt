/*
 * Binds each ClassifyResponse to a single text view, showing its name as passed through
 * StringUtils.formatText and tinted with ThemeColors.color().
 */
package com.sky.leaf.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.ext.util.StringUtils
import com.sky.leaf.mall.R
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.session.ThemeColors
import com.sky.leaf.mall.app.ext.setAdapterMode
import com.sky.leaf.mall.data.model.bean.ClassifyResponse

class SystemChildAdapter(data: ArrayList<ClassifyResponse>) :
    BaseQuickAdapter<ClassifyResponse, BaseViewHolder>(R.layout.klg_types_list_item, data) {
    init {
        // The adapter mode is read from AppConfig once, when the adapter is constructed.
        setAdapterMode(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: ClassifyResponse) {
        holder.setText(R.id.item_text, StringUtils.formatText(item.name))
        // The color is set on every bind, so recycled rows take the current theme value.
        holder.setTextColor(R.id.item_text, ThemeColors.color())
    }
}
