/*
 * Renders the goods of an order being confirmed in the item_goods row, showing the name, colour,
 * quantity, a Glide-loaded image and a line total.
 */
package com.sky.leaf.mall.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.app.ext.initAdapter
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.GoodsSubmitBean

/**
 * 确认订单的商品列表
 */
class ConfirmGoodsAdapter(data: ArrayList<GoodsSubmitBean>) :
    BaseQuickAdapter<GoodsSubmitBean, BaseViewHolder>(R.layout.item_goods, data) {
    init {
        initAdapter(this, AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: GoodsSubmitBean) {
        holder.setText(R.id.tv_subtitle, item.name.toString())
        holder.setText(R.id.tv_charge, item.colorName.toString())
        holder.setText(R.id.tv_num, "x${item.number}")
        holder.setText(
            R.id.tv_price,
            "￥" + (item.price.toDouble() * item.number / 100).formatPrice()
        )
        val iv = holder.getView<ImageView>(R.id.iv_cover)
        Glide.with(iv).load(item.img).into(iv)
    }
}
