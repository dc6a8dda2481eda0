package com.sky.leaf.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.app.ext.initAdapter
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.common.CartSource
import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse

/**
 * 流量包列表
 */
class FlowChargeAdapter(data: ArrayList<ApiChargeMBResponse>) :
    BaseQuickAdapter<ApiChargeMBResponse, BaseViewHolder>(R.layout.item_flows_charge, data) {
    init {
        initAdapter(this, AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: ApiChargeMBResponse) {
        // Both the text and the visibility come from biaoshi, so the text is set even when the
        // flag is hidden.
        holder.setText(R.id.tv_discount, CartSource.flagText(item.biaoshi))
        holder.setVisible(R.id.tv_discount, CartSource.isFlagVisible(item.biaoshi))
        holder.setText(R.id.tv_price, item.cflow.toString())
        // rmb is in hundredths of a yuan, as in the common charge list.
        holder.setText(R.id.tv_sale_price, "售价 ${(item.rmb / 100).formatPrice()}元")
        holder.setText(R.id.tv_ctip, item.ctip.toString())

    }
}
