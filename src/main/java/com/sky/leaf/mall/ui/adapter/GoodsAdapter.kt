/*
 * Binds goods into grid cells: a title cut to seven characters, a subtitle, the sales count
 * followed by 人付款, a price and a cover image loaded through Glide. The price is divided by 100
 * before formatPrice, so 1999 becomes 19.99 and is shown after a ￥ sign. The current login info is
 * read from appViewModel on every bind to work out isShopper.
 */
package com.sky.leaf.mall.ui.adapter

import com.sky.leaf.mall.R
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.ext.attachDefaults
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.GoodsBean
import java.util.ArrayList

class GoodsAdapter(datas: ArrayList<GoodsBean>)
    : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_goods_grid, datas) {

    init {
        attachDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        // Titles longer than 7 characters keep only characters 0 to 6, so a 10-character title
        // loses its last 3, while shorter titles pass through unchanged.
        holder.setText(R.id.other_pay_type, item.ctn.run { if (length > 7) substring(0, 7) else this })
        holder.setText(R.id.goods_sub_title, item.csubctn)

        var isShopper = false
        // A null login value, or a role other than 1, leaves isShopper false.
        val userInfo = appViewModel.loginInfo.value
        if (userInfo != null && userInfo.role == 1) {
            isShopper = true
        }

        when (isShopper) {
            true -> "${item.xiaoliang}人付款".let { holder.setText(R.id.goods_pay_count, it) }
            else -> "${item.xiaoliang}人付款".let { holder.setText(R.id.goods_pay_count, it) }
        }

        // Price is stored in cents
        holder.setText(R.id.other_product_actual_price, "￥${(item.price.toDouble() / 100).formatPrice()}")

        val ivCover: ImageView = holder.getView(R.id.image_view2_20d)
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk, so
        // cells scrolled back into view can reload without fetching again.
        Glide.with(context)
                .load(item.cimageSrc)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivCover)
    }
}
