/*
 * Shows goods comments, each row holding the commenter's name, the creation time formatted with
 * DateFormatter's full pattern, the comment text and a round avatar. Implementing LoadMoreModule
 * lets the library's load-more module work with this adapter, so later pages of comments can be
 * appended to the same list.
 */
package com.sky.leaf.mall.ui.adapter

import com.sky.leaf.mall.R
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.app.ext.attachDefaults
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.session.DateFormatter
import com.sky.leaf.mall.data.model.bean.GoodsCommentBean
import java.util.ArrayList

class GoodsCommentAdapter(datas: ArrayList<GoodsCommentBean>)
    : BaseQuickAdapter<GoodsCommentBean, BaseViewHolder>(R.layout.item_goods_comment_row, datas),
        LoadMoreModule {

    init {
        attachDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: GoodsCommentBean) {
        // Wrapping a field in a string template always yields a String; if the field were
        // nullable, null would show as the text null rather than as a blank.
        holder.setText(R.id.tv_text, "${item.cname}")
        // run makes fullPattern() resolve on DateFormatter, so format receives item.created
        // together with that pattern.
        holder.setText(R.id.order_number_text, "${DateFormatter.run { format(item.created, fullPattern()) }}")
        holder.setText(R.id.xieyi_content, "${item.ctn}")
        val ivCover: ImageView = holder.getView(R.id.iv_image)
        // Glide.with(view) ties the load to the view; a circle crop and a 500 ms crossfade.
        Glide.with(ivCover)
                .load(item.cheadimage)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(ivCover)
    }

}
