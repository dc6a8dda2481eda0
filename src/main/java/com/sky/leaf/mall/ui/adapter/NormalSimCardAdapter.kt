/*
 * Fills item_normal_simcard rows from ApiSimCardBean fields. The liuliang, tonghua and yuezu
 * values go through formatted string resources and decorate, while fltips and ctn are shown as
 * they are. Row taps go to the OnCardClickListener registered with setClickListener.
 */
package com.sky.leaf.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.ext.util.decorate
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.initAdapter
import com.sky.leaf.mall.app.ext.setOnClick
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.ApiSimCardBean

class NormalSimCardAdapter(data: ArrayList<ApiSimCardBean>) :
    BaseQuickAdapter<ApiSimCardBean, BaseViewHolder>(R.layout.item_normal_simcard, data) {

    /**
     * Stays null until setClickListener is called; taps before then do nothing.
     */
    private var clickListener: OnCardClickListener? = null

    init {
        initAdapter(this, AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    /**
     * Receives the whole bean of the tapped row.
     */
    interface OnCardClickListener {
        fun onCardClick(bean: ApiSimCardBean)
    }

    override fun convert(holder: BaseViewHolder, item: ApiSimCardBean) {

        holder.setText(
            R.id.text_flow,
            context.getString(R.string.rmb_price_format, item.liuliang).decorate()
        )
        holder.setText(
            R.id.text_phone,
            context.getString(R.string.sms_price_format, item.tonghua).decorate()
        )

        holder.setText(
            R.id.text_sms,
            context.getString(R.string.sms_charge_format, item.yuezu).decorate()
        )

        holder.setText(R.id.text_tips, item.fltips)
        holder.setText(R.id.text_ctn, item.ctn)

        val itemView = holder.itemView
        // The handler is set again on every bind, so a recycled row view reports its current item.
        // The listener is looked up only when the row is tapped.
        itemView.setOnClick {
            clickListener?.onCardClick(item)
        }

    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setClickListener(click: OnCardClickListener) {
        clickListener = click
    }
}
