/*
 * Binds ChargeOrderBean rows in item_order_virtual, with paging from LoadMoreModule. Each row
 * shows the order id with the product type name, the payment channel, ctn, price, mobile number
 * with result text, creation time and status text. The type name and status text come from
 * ShareLinks lookups on prolx and state.
 */
package com.sky.leaf.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.formatMoney
import com.sky.leaf.mall.app.ext.initAdapter
import com.sky.leaf.mall.app.session.DateFormatter
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.poster.CartSource.ShareLinks
import com.sky.leaf.mall.data.model.bean.ChargeOrderBean

class OrderByVirtualAdapter(data: ArrayList<ChargeOrderBean>) :
    BaseQuickAdapter<ChargeOrderBean, BaseViewHolder>(R.layout.item_order_virtual, data), LoadMoreModule {

    init {
        initAdapter(this, AppConfig.ViewHolderDefaults.getAdapterMode())

    }

    override fun convert(holder: BaseViewHolder, item: ChargeOrderBean) {
        holder.setText(
            R.id.text_desc,
            "订单编号 ${item.id}  (${ShareLinks.typeName(item.prolx)})"
        )

        holder.setText(
            R.id.text_payment,
            if (item.paychannel == 3) {
                "支付宝支付"
            } else {
                "微信支付"
            }
        )

        holder.setText(R.id.text_title, item.ctn.toString())
        // rmb is divided by 100, so 500 is formatted from 5.0.
        holder.setText(R.id.text_price, "￥ " + formatMoney(item.rmb / 100.0))
        // cmobile and cresut share one view, on two lines.
        holder.setText(
            R.id.text_mob,
            "手机号：${item.cmobile}\n${item.cresut}"
        )
        // Date and time, as on the SIM card list.
        val createdTime = DateFormatter.let {
            it.format(item.created, it.fullPattern())
        }
        holder.setText(R.id.text_date, "订单时间: $createdTime")

        holder.setText(
            R.id.text_status, ShareLinks.statusText(item.state).toString()
        )
    }
}
