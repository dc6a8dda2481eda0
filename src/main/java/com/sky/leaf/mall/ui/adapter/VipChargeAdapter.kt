/*
 * Binds each ApiChargeMBResponse to a price card. rmb and jrmb are divided by 100 and formatted,
 * the official jrmb price is drawn struck through, and cflow is shown as text.
 */
package com.sky.leaf.mall.ui.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.ext.formatAmount
import com.sky.leaf.mall.app.ext.setAdapterMode
import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse

class VipChargeAdapter(data: ArrayList<ApiChargeMBResponse>) :
    BaseQuickAdapter<ApiChargeMBResponse, BaseViewHolder>(R.layout.klg_vip_charge_item, data) {
    init {
        setAdapterMode(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: ApiChargeMBResponse) {

        holder.setText(R.id.tv_charge_item_price, "￥ ${formatAmount(item.rmb / 100.0)}")
        // setText returns the holder, so the chain fetches the same view. For example, a jrmb of
        // 3000 gives 30.0 to formatAmount.
        holder.setText(R.id.item_tv_price, "官方价：${formatAmount(item.jrmb / 100.0)}元")
            .getView<TextView>(R.id.item_tv_price).paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG
        holder.setText(R.id.tv_charge_item_content, item.cflow.toString())
    }
}
