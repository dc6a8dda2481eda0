/*
 * Binds one charge income record per row: order id, masked mobile, user id, a state label and
 * color, the amount from n4, the result text and the creation time, with further rows loaded in
 * pages through LoadMoreModule.
 */
package com.sky.leaf.mall.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.app.ext.setAdapterDefaults
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.session.DateFormatter
import com.sky.leaf.mall.data.model.bean.ApiIncomeBean
import com.sky.leaf.mall.poster.CartSource
import com.sky.leaf.mall.poster.OrderText

class MyChargeIncomesAdapter(data: ArrayList<ApiIncomeBean>) : BaseQuickAdapter<ApiIncomeBean, BaseViewHolder>(
    R.layout.item_my_mall_list, data), LoadMoreModule {

    init {
        setAdapterDefaults(this, AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: ApiIncomeBean) {

        holder.setText(R.id.order_number, "订单编号 ${item.id}")
        holder.setText(R.id.order_nick_name, OrderText.Channel.maskMobile(item.cmobile).toString())
        holder.setText(R.id.order_right, "UID: ${item.idus}")

        val linksCart = CartSource.ShareLinks
        // Label text and color are both chosen from item.state through CartSource.ShareLinks; n4
        // is divided by 100.0, e.g. 990 gives 9.9 before formatPrice.
        holder.setText(R.id.order_state, linksCart.statusText(item.state) + " ￥" + (item.n4 / 100.0).formatPrice())
        holder.setTextColor(R.id.order_state, ContextCompat.getColor(context, linksCart.statusColor(item.state)))
        // ctn and the result share one view split by a line break; a null or empty cflresult falls
        // back to 处理中.
        holder.setText(R.id.order_price, "${item.ctn}\n订单状态：${item.cflresult?.takeUnless { it.isNullOrEmpty() } ?: "处理中"}")
        holder.setText(R.id.order_income, "订单时间: ${DateFormatter.format(item.created, DateFormatter.fullPattern())}")
    }
}
