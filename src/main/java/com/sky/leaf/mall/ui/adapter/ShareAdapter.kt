/*
 * Binds shared articles into item_project_list rows, showing only each AriticleResponse's title
 * and niceDate. The adapter's defaults come from AppConfig when it is built.
 */
package com.sky.leaf.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.applyDefaults
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.AriticleResponse

/**
 * 分享列表适配器
 */
class ShareAdapter(data: ArrayList<AriticleResponse>) :
    BaseQuickAdapter<AriticleResponse, BaseViewHolder>(R.layout.item_project_list, data) {

    init {
        applyDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    /**
     * This bind leaves every other view in item_project_list untouched.
     */
    override fun convert(helper: BaseViewHolder, item: AriticleResponse) {
        helper.setText(R.id.title, item.title)
        helper.setText(R.id.time, item.niceDate)
    }
}
