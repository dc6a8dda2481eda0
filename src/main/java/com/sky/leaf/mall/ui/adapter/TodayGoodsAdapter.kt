/*
 * Sizes each goods row to a quarter of the screen width left after subtracting 100 dp. It then
 * fills in the name, a price divided by 100 and formatted, and a 120x120 thumbnail loaded with
 * Glide.
 */
package com.sky.leaf.mall.ui.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.ext.util.StringUtils
import com.sky.leaf.mall.R
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.app.ext.setAdapterMode
import com.sky.leaf.mall.data.model.bean.GoodsBean

/**
 * 今日必抢
 */
class TodayGoodsAdapter(data: ArrayList<GoodsBean>) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.klg_today_item, data) {
    init {
        setAdapterMode(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        //设置 item的屏幕大小
        val rootView = holder.itemView
        val params = rootView.layoutParams
        // This is integer division: with a 1080 px screen and dpToPx returning 300 for 100 dp, the
        // width is 780 / 4 = 195 px.
        params.width = (ScreenUtils.getScreenWidth() - StringUtils.dpToPx(rootView.context, 100)) / 4
        // Reassigning layoutParams makes the view request a new layout with the changed width.
        rootView.layoutParams = params

        holder.setText(R.id.item_goods_name, item.ctn)
        // For example, a price of 1999 becomes 19.99 before formatPrice is applied.
        holder.setText(R.id.item_goods_price, "￥" + formatPrice(item.price / 100.0))

        val imageView = holder.getView<ImageView>(R.id.item_goods_iv)
        // The size suffix is appended straight onto cimageSrc, and DiskCacheStrategy.ALL keeps
        // both the fetched and the decoded image on disk.
        Glide.with(context).load("${item.cimageSrc}_120x120")
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }
}
