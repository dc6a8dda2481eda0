/*
 * Fills one phone-credit product cell of the shared view_charge_split_item layout. It hides the
 * name view and shows a discount, a sale price, a rebate and the ctn value as the product label.
 */
package com.sky.leaf.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.applyDefaults
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse

/**
 * 充话费商品列表
 */
class ProductChargeAdapter(data: ArrayList<ApiChargeMBResponse>) :
    BaseQuickAdapter<ApiChargeMBResponse, BaseViewHolder>(
        R.layout.view_charge_split_item,
        data
    ){

    init {
        applyDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }


    override fun convert(holder: BaseViewHolder, item: ApiChargeMBResponse) {
        holder.setGone(R.id.name, true)
        // The discount is rmb over jrmb times ten, so a ratio of 0.95 shows as 9.5折.
        holder.setText(R.id.price, "${formatPrice((item.rmb / item.jrmb) * 10)}折")
        holder.setText(R.id.sale_price, "售价 ${formatPrice(item.rmb / 100.0)}元")
        holder.setText(R.id.ctn, "返利 ${formatPrice(item.n4 / 100.0)}元")
        holder.setText(R.id.proname, item.ctn.toString())
    }
}
