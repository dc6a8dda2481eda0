/*
 * Shows general data-bundle offers. The sale price rmb and the original price jrmb are both in
 * cents, and the discount label comes from their ratio.
 */
package com.sky.leaf.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.app.ext.initAdapter
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse

/**
 * 通用流量包列表
 */
class CommChargeAdapter(data: ArrayList<ApiChargeMBResponse>) :
    BaseQuickAdapter<ApiChargeMBResponse, BaseViewHolder>(R.layout.item_charge_flower, data) {
    init {
        initAdapter(this, AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: ApiChargeMBResponse) {
        // The discount is rmb / jrmb * 10. For rmb 850 and jrmb 1000 this gives 8.5, which is
        // shown with the 折 suffix.
        holder.setText(R.id.tv_discount, (item.rmb / item.jrmb * 10).formatPrice() + "折")//交付金额/原价
        holder.setText(R.id.tv_sale_price, "售价 ${(item.rmb / 100.0).formatPrice()}元")
        // The original price is shown in whole yuan, and toInt drops any fraction, so 1990 becomes
        // 19.
        holder.setText(R.id.tv_price, (item.jrmb / 100.0).toInt().toString())

    }
}
