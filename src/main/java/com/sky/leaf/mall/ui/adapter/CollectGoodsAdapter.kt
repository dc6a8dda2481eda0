/*
 * Binds each favourited GoodsBean into the shared item_goods row: title and charge text, price, a
 * Glide-loaded cover and, for shoppers, a rebate amount. Prices arrive in cents and are divided by
 * 100.0 before formatPrice, so a price of 1999 is formatted as 19.99 after the ￥ sign.
 */
package com.sky.leaf.mall.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.app.ext.initAdapter
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.GoodsBean

/**
 * 收藏的商品列表
 */
class CollectGoodsAdapter(data: ArrayList<GoodsBean>) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_goods, data) {
    init {
        initAdapter(this, AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.tv_subtitle, item.ctn.toString())
        holder.setText(R.id.tv_charge, item.csubctn.toString())
        holder.setText(R.id.tv_price, "￥" + (item.price / 100.0).formatPrice())
        val iv = holder.getView<ImageView>(R.id.iv_cover)
        Glide.with(iv).load(item.cimageSrc).into(iv)
        // A null login counts as not a shopper. In that case tv_markup is not touched here.
        if (appViewModel.loginInfo.value?.isShopper == true) {
            holder.setText(R.id.tv_markup, "返￥" + ((item.fanliprice / 100.0).formatPrice()))
        }
    }
}
