package com.sky.leaf.mall.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.common.util.ShareLinks
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.session.DateFormatter
import com.sky.leaf.mall.app.ext.formatAmount
import com.sky.leaf.mall.app.ext.setAdapterMode
import com.sky.leaf.mall.data.model.bean.ApiCashWithBean

class WithDrawHistoryAdapter(data: ArrayList<ApiCashWithBean>) : BaseQuickAdapter<ApiCashWithBean, BaseViewHolder>(R.layout.klg_video_withdraw_history,data) {

    /**
     * This can only be set through setItemClickListener.
     */
    var listener: ItemClickListener? = null
        private set

    init {
        setAdapterMode(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: ApiCashWithBean) {
        holder.setText(R.id.tv_withdraw_item_time,"时间："+ DateFormatter
            .format(item.created, DateFormatter.fullPattern()))
        // rmb is in hundredths. For example, 5000 gives 50.0.
        holder.setText(R.id.item_tv_price,"提现 ￥${formatAmount(item.rmb/100.0)}")

        holder.getView<TextView>(R.id.tv_withdraw_item_status).run {
            // Only state 2 enables the view, and a disabled view does not deliver clicks.
            isEnabled=item.state==2
            text=ShareLinks.getStateText(item.state)
            // listener is read at click time, so a listener set after binding still works. While
            // it is null, clicks do nothing.
            setOnClickListener { listener?.onItemClick(item.id) }
        }
    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    interface ItemClickListener {
        fun onItemClick(id: Int)
    }
}
