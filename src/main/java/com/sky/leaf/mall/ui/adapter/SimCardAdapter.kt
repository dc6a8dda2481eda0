/*
 * Displays SIM card offers, filling four formatted resource strings and a tip line for each card.
 * Taps on three buttons or on the whole row go to one SimCardClickListener. The listener is read
 * at tap time, so it may be set before or after rows are bound.
 */
package com.sky.leaf.mall.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.ext.util.format
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.applyDefaults
import com.sky.leaf.mall.app.ext.onClick
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.ApiSimCardBean

class SimCardAdapter(data: ArrayList<ApiSimCardBean>) :
    BaseQuickAdapter<ApiSimCardBean, BaseViewHolder>(R.layout.view_sim_card_list_item, data) {

    init {
        applyDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: ApiSimCardBean) {
        holder.setText(
            R.id.service_num,
            context.getString(R.string.sim_card_ctn, item.ctn, "${item.fln4 / 100}").format()
        )
        holder.setText(
            R.id.service_liuliang,
            context.getString(R.string.sim_card_flow, item.liuliang).format()
        )
        holder.setText(
            R.id.service_huafei,
            context.getString(R.string.sim_card_mini, item.tonghua).format()
        )
        holder.setText(
            R.id.service_yuezu,
            context.getString(R.string.sim_card_income, item.yuezu).format()
        )
        holder.setText(R.id.name, item.fltips)

        holder.getView<View>(R.id.task_btn_add).onClick {
            clickListener?.onCtnClick(item)
        }
        holder.getView<View>(R.id.task_btn_ying_li).onClick {
            clickListener?.onFlowClick(item)
        }
        // The task_btn_gui_sub button and the whole row both report onIncomeClick.
        holder.getView<View>(R.id.task_btn_gui_sub).onClick {
            clickListener?.onIncomeClick(item)
        }
        holder.itemView.onClick {
            clickListener?.onIncomeClick(item)
        }

    }

    /**
     * Null until setClickListener runs; while it is null, the safe calls make every tap do
     * nothing.
     */
    private var clickListener: SimCardClickListener? = null
    fun setClickListener(click: SimCardClickListener) {
        clickListener = click
    }

    /**
     * Each callback receives the bean of the row that was tapped.
     */
    interface SimCardClickListener {
        fun onFlowClick(bean: ApiSimCardBean)

        fun onIncomeClick(bean: ApiSimCardBean)

        fun onCtnClick(bean: ApiSimCardBean)
    }
}
