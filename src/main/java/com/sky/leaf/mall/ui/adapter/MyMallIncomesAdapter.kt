/*
 * Binds one mall order per row: order id, payment channel label, a state label from
 * OrderText.Channel, product ctn, size and quantity, profit from fanli, creation time and a
 * product image, with further rows loaded in pages through LoadMoreModule.
 */
package com.sky.leaf.mall.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.app.ext.loadGoodsImage
import com.sky.leaf.mall.app.ext.setAdapterDefaults
import com.sky.leaf.mall.app.session.DateFormatter
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.ApiIncomeBean
import com.sky.leaf.mall.poster.OrderText

class MyMallIncomesAdapter(data: ArrayList<ApiIncomeBean>) : BaseQuickAdapter<ApiIncomeBean, BaseViewHolder>(
    R.layout.item_my_mall_list,
    data), LoadMoreModule {

    init {
        setAdapterDefaults(this, AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: ApiIncomeBean) {

        holder.setText(R.id.order_number, "订单编号" + item.id)
        val paychannel = item.paychannel
        // Only paychannel 3 shows 支付宝; null and every other value show 微信支付.
        holder.setText(R.id.order_right, if (paychannel == null || paychannel != 3) "微信支付" else "支付宝")
        holder.setText(R.id.order_state_label, OrderText.Channel.stateLabel(item.state).toString())
        holder.setText(R.id.order_nick_name, item.cproctn.toString())
        // Shown as colorsize, then x, then numb, e.g. colorsize M and numb 2 give M x 2.
        holder.setText(R.id.order_price,
            item.colorsize + " x " + item.numb)
        // fanli is in hundredths, so 2500 is passed to formatPrice as 25.0.
        holder.setText(R.id.order_state, "利润 ￥${(item.fanli / 100.0).formatPrice()}")
        holder.setText(R.id.order_income, "订单时间: ${DateFormatter.format(item.created, DateFormatter.timePattern())}")

        // White background and logo_a are set on every bind before loadGoodsImage is called with
        // cproimg, so a recycled row starts from the logo rather than the previous row's image.
        val sim_card_app_logo = holder.getView<ImageView>(R.id.sim_card_app_logo)
        sim_card_app_logo.setBackgroundColor(Color.WHITE)
        sim_card_app_logo.setImageResource(R.drawable.logo_a)
        sim_card_app_logo.loadGoodsImage(item.cproimg)
    }
}
