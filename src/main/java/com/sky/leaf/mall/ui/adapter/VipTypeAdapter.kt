/*
 * Binds each ApiVideoBean to an image and a title. The image is loaded through loadImage from a
 * URL made by appending imageSrc directly to a fixed host prefix, with no separator added.
 */
package com.sky.leaf.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.loadImage
import com.sky.leaf.mall.data.model.bean.ApiVideoBean

class VipTypeAdapter(data: ArrayList<ApiVideoBean>) :
    BaseQuickAdapter<ApiVideoBean, BaseViewHolder>(R.layout.klg_vip_layout_type, data) {

    override fun convert(holder: BaseViewHolder, item: ApiVideoBean) {

        loadImage(
            holder.getView(R.id.img_vip_item_type),
            "http://media.example" + item.imageSrc
        )
        holder.setText(R.id.tv_vip_item_title, item.name)

    }
}
