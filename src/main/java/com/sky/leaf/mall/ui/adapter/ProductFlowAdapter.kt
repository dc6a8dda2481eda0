/*
 * Fills one data-plan product cell in the same layout the phone-credit cells use, but hides the
 * discount view and puts the values in other views.
 */
package com.sky.leaf.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.applyDefaults
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse

/***
 *
 * 流量充值列表
 */
class ProductFlowAdapter(data: ArrayList<ApiChargeMBResponse>) :
    BaseQuickAdapter<ApiChargeMBResponse, BaseViewHolder>(R.layout.view_charge_split_item, data) {

    init {
        applyDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: ApiChargeMBResponse) {
        // Here sale_price carries ctn, name carries the price and proname carries cflow; for
        // example, an rmb of 3000 shows as 售价 with formatPrice(30.0).
        holder.setGone(R.id.price, true)
        holder.setText(R.id.sale_price, item.ctn.toString())
        holder.setText(R.id.name, "售价 ${formatPrice(item.rmb / 100.0)}元")
        holder.setText(R.id.ctn, "返利 ${formatPrice(item.n4 / 100.0)}元")
        holder.setText(R.id.proname, item.cflow.toString())
    }
}
