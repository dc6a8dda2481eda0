/*
 * Binds one income record per row as a card entry with a fixed logo, a masked cbpayid, the
 * modification date and the rebate amount, with paged loading through LoadMoreModule and defaults
 * applied at construction.
 */
package com.sky.leaf.mall.ui.adapter

import android.widget.ImageView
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

class MyCardAdapter(data: ArrayList<ApiIncomeBean>) : BaseQuickAdapter<ApiIncomeBean, BaseViewHolder>(
    R.layout.item_my_card_list, data),
    LoadMoreModule{

    init {
        setAdapterDefaults(this, AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: ApiIncomeBean) {
        val img = holder.getView<ImageView>(R.id.sim_card_app_logo)
        img.setBackgroundColor(ContextCompat.getColor(img.context, R.color.white))
        img.setImageResource(R.drawable.logo_a)
        // Values longer than 7 characters keep the first 7 and the last character, with **** in
        // between, e.g. 13812345678 becomes 1381234****8; a null cbpayid clears the text.
        item.cbpayid?.let { ctn ->
            holder.setText(R.id.order_nick_name, if (ctn.length > 7) StringBuilder(ctn).replace(7, ctn.length - 1, "****").toString() else ctn)
        } ?: holder.setText(R.id.order_nick_name, "")
        holder.setText(R.id.order_price, "来源选号\n${DateFormatter.format(item.modifyd, DateFormatter.datePattern())}")
        // n4 is in hundredths, so 1250 is passed to formatPrice as 12.5.
        holder.setText(R.id.order_state, "返利成功 ￥${(item.n4/100.0).formatPrice()}")
        holder.setText(R.id.sim_card_order_title, "订单状态：成功")
    }
}
