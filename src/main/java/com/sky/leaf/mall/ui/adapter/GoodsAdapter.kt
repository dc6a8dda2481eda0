package com.sky.leaf.mall.ui.adapter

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

/**
 * Goods card showing title, subtitle, sales count, price and cover image.
 */
class GoodsAdapter(datas: ArrayList<GoodsBean>)
    : BaseQuickAdapter<GoodsBean, BaseViewHolder>(2131493035, datas) {

    init {
        attachDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        // Titles longer than 7 characters are cut, so a 10-character title shows its first 7.
        holder.setText(2131297221, item.ctn.run { if (length > 7) substring(0, 7) else this })
        holder.setText(2131297225, item.csubctn)

        var isWriter = false
        // With no user info loaded, the user is treated as role other than 1.
        val userInfo = appViewModel.userInfo2.value
        if (userInfo != null && userInfo.role == 1) {
            isWriter = true
        }

        when (isWriter) {
            true -> "${item.xiaoliang}人付款".let { holder.setText(2131297222, it) }
            else -> "${item.xiaoliang}人付款".let { holder.setText(2131297222, it) }
        }

        // Price is stored in cents
        holder.setText(2131297224, "￥${(item.price.toDouble() / 100).formatPrice()}")

        val ivCover: ImageView = holder.getView(2131296781)
        // Glide.with(context) ties the load to that context's lifecycle.
        Glide.with(context)
                .load(item.cimageSrc)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivCover)
    }
}
