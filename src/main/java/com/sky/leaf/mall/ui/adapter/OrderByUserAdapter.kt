/*
 * Shows a user's orders from ApiOrderBeanResponse: order number, state label, product fields,
 * price and image, plus action buttons whose visibility follows the order state. Every tap is
 * forwarded with item.id and item.idb2corders to the single OnOrderActionListener set through
 * setOnOrderActionListener, and with none set, taps do nothing. State 2 shows cancel, pay and
 * delete, state 9 shows delete, and state 6 shows confirm and buy again. Any other state hides
 * them all.
 */
package com.sky.leaf.mall.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.formatMoney
import com.sky.leaf.mall.app.ext.initAdapter
import com.sky.leaf.mall.app.ext.loadImage
import com.sky.leaf.mall.app.ext.setOnClick
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.poster.OrderText.Channel
import com.sky.leaf.mall.data.model.bean.ApiOrderBeanResponse
import com.sky.leaf.mall.data.model.bean.OrderBean

class OrderByUserAdapter(data: ArrayList<ApiOrderBeanResponse>) :
    BaseQuickAdapter<ApiOrderBeanResponse, BaseViewHolder>(R.layout.item_order_user, data) {

    /**
     * Callbacks for the row actions. All of them except onReorder take the order id and
     * idb2corders pair.
     */
    interface OnOrderActionListener {
        fun onOpenDetail(id: Int, idb2corder: Int)

        fun onPayOrder(id: Int, idb2corder: Int)

        fun onCancelOrder(id: Int, idb2corder: Int)

        fun onConfirmReceipt(id: Int, idb2corder: Int)

        fun onReorder(order: OrderBean)

        fun onDelete(id: Int, idb2corder: Int)
    }

    init {
        initAdapter(this, AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    private var actionListener: OnOrderActionListener? = null

    override fun convert(holder: BaseViewHolder, item: ApiOrderBeanResponse) {
        holder.setText(R.id.text_desc, "订单编号" + item.id)

        holder.setText(R.id.text_status, Channel.stateLabel(item.state).toString())
        holder.setText(R.id.text_title, item.cproctn.toString())
        // price is divided by 100 before formatting, so 1999 is passed as 19.99. text_total shows
        // the same amount without the ￥ prefix.
        holder.setText(R.id.text_price, "￥" + formatMoney(item.price / 100.0))
        holder.setText(R.id.text_mob, item.colorsize.toString())
        holder.setText(
            R.id.text_total,
            formatMoney(item.price / 100.0).toString()
        )
        holder.getView<ImageView>(R.id.img_logo).loadImage(item.cproimg)

        holder.getView<View>(R.id.parent_view).setOnClick {
            actionListener?.onOpenDetail(item.id, item.idb2corders)
        }
        val text_delete = holder.getView<TextView>(R.id.text_delete)
        // Visibility is set in both branches because row views are recycled and may still carry
        // the state of an earlier order.
        if (item.state == 2) {
            text_delete.visibility = View.VISIBLE
        } else text_delete.visibility = View.GONE
        // This view, named text_delete, triggers onCancelOrder. The separate text_delete_order
        // view triggers onDelete.
        text_delete.setOnClickListener {
            actionListener?.onCancelOrder(item.id, item.idb2corders)
        }

        val text_pay = holder.getView<TextView>(R.id.text_pay)
        if (item.state == 2) {
            text_pay.visibility = View.VISIBLE
        } else text_pay.visibility = View.GONE
        text_pay.setOnClickListener {
            actionListener?.onPayOrder(item.id, item.idb2corders)
        }

        val text_delete_order = holder.getView<TextView>(R.id.text_delete_order)
        if (item.state == 9 || item.state == 2) {
            text_delete_order.visibility = View.VISIBLE
        } else text_delete_order.visibility = View.GONE
        text_delete_order.setOnClickListener {
            actionListener?.onDelete(item.id, item.idb2corders)
        }

        val text_confirm = holder.getView<TextView>(R.id.text_confirm)
        if (item.state == 6) {
            text_confirm.visibility = View.VISIBLE
        } else text_confirm.visibility = View.GONE
        text_confirm.setOnClickListener {
            actionListener?.onConfirmReceipt(item.id, item.idb2corders)
        }

        val text_buy_again = holder.getView<TextView>(R.id.text_buy_again)
        if (item.state == 6) {
            text_buy_again.visibility = View.VISIBLE
        } else text_buy_again.visibility = View.GONE
        text_buy_again.setOnClickListener {
            // Builds an OrderBean at tap time from the bound item: the product id, idb2corders
            // (passed once as an Int and once as a String) and the price as text.
            val bean = OrderBean(
                item.idb2cpro,
                item.idb2corders,
                item.idb2corders.toString(),
                item.price.toString()
            )
            actionListener?.onReorder(bean)
        }

    }

    fun setOnOrderActionListener(click: OnOrderActionListener) {
        actionListener = click
    }

}
