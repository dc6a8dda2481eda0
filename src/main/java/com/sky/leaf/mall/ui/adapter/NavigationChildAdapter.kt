/*
 * Shows each article title in item_navigation_child after decorate, tinted with
 * ThemeColors.color().
 */
package com.sky.leaf.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.ext.util.decorate
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.initAdapter
import com.sky.leaf.mall.app.session.ThemeColors
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.AriticleResponse

class NavigationChildAdapter(data: ArrayList<AriticleResponse>) :
    BaseQuickAdapter<AriticleResponse, BaseViewHolder>(R.layout.item_navigation_child, data) {

    init {
        initAdapter(this, AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: AriticleResponse) {
        holder.setText(R.id.child_title, item.title.decorate())
        // The color is fetched at every bind instead of being stored, so rows bound after a change
        // to ThemeColors pick up the new value.
        holder.setTextColor(R.id.child_title, ThemeColors.color())
    }
}
