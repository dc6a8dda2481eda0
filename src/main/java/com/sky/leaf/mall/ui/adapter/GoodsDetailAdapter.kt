/*
 * Binds each AriticleResponse's title and niceDate into two text views of its row; no initial list
 * is handed to BaseQuickAdapter, so rows come only from data supplied later.
 */
package com.sky.leaf.mall.ui.adapter

import com.sky.leaf.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.data.model.bean.AriticleResponse

class GoodsDetailAdapter protected constructor() : BaseQuickAdapter<AriticleResponse, BaseViewHolder>(0, null) {

    override fun convert(helper: BaseViewHolder, item: AriticleResponse) {
        helper.setText(R.id.text_user_name_1e0, item.title)
        helper.setText(R.id.text_download_center_1de, item.niceDate)
    }

}
