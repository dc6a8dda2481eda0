/*
 * Shows the goods description as a column of images, one per bean, loading each bean's context
 * value with Glide. ImageSizeListener resizes each ImageView once its image is ready, so the
 * picture spans the screen width at its own aspect ratio.
 */
package com.sky.leaf.mall.ui.adapter

import com.sky.leaf.mall.R
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.app.ext.attachDefaults
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.GoodsDescBean
import java.util.ArrayList

class GoodsDescAdapter(datas: ArrayList<GoodsDescBean>) : BaseQuickAdapter<GoodsDescBean, BaseViewHolder>(R.layout.item_desc_image_goods, datas) {

    init {
        attachDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, bean: GoodsDescBean) {
        val image = holder.getView<ImageView>(R.id.iv_image)
        val request = Glide.with(image).load(bean.context)
        // The listener only adjusts the view's height and returns false, so Glide still puts the
        // drawable into the view itself.
        request.listener(ImageSizeListener(image)).into(image)
    }

}
