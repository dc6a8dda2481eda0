/*
 * Binds cart rows with name, options, count, price and picture, and lets the checkbox write its
 * state back into the bean. A partial rebind carrying a Boolean payload only sets the checkbox, so
 * a selection change does not redraw the text or image. Plus and minus taps go to CartItemListener
 * with the product id and the row's data index.
 */
package com.sky.leaf.mall.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.app.ext.setAdapterMode
import com.sky.leaf.mall.app.ext.setClickAction
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.CartGoodsBean

class CartGoodsAdapter(data:ArrayList<CartGoodsBean>):BaseQuickAdapter<CartGoodsBean, BaseViewHolder>
    (R.layout.shopping_cart_list_item, data) {

    private var clickListener: CartItemListener? = null

    init {
        setAdapterMode(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read; a payload that is not a Boolean leaves the row unchanged
        // and does not fall back to a full bind.
        if (payloads.isNotEmpty()) {
            val payload = payloads[0]
            if (payload is Boolean) {
                // 只更新复选框的选中状态
                holder.getView<CheckBox>(R.id.checkbox).isChecked = payload
            }
        } else {
            // 若负载列表为空，调用父类默认逻辑，绑定完整数据
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CartGoodsBean) {
        holder.setText(R.id.tvName,item.cproctn.toString())
        holder.setText(R.id.tvDesc,item.colorsize.toString())
        holder.setText(R.id.tvCartItemCount,item.numb.toString())
        // price is divided by 100 before formatPrice, so a value of 1999 becomes 19.99 and is
        // shown after the ￥ sign.
        holder.setText(R.id.tvCartItemPrice,"￥${(item.price.toDouble() / 100).formatPrice()}")
        Glide.with(holder.getView<ImageView>(R.id.ivCartItem)).load(item.cproimg).into(holder.getView<ImageView>(R.id.ivCartItem))
        holder.getView<CheckBox>(R.id.checkbox).run {
            // a recycled view still holds the listener of the item it showed before
            setOnCheckedChangeListener(null)
            isChecked = item.check
            // The new state is stored on the bean, and the next full bind reads it back through
            // isChecked = item.check.
            setOnCheckedChangeListener { _, isChecked ->
                item.check = isChecked
            }
        }
        // Subtracting headerLayoutCount turns the adapter position into an index into data; with
        // one header, the row at position 3 is data index 2.
        holder.getView<View>(R.id.btnPlus).setClickAction {
            // The listener receives the product id and the row's position at the time of the tap.
            clickListener?.onItemPlus(item.idb2cpro, holder.bindingAdapterPosition - headerLayoutCount)
        }
        holder.getView<View>(R.id.btnMinus).setClickAction {
            clickListener?.onItemMinus(item.idb2cpro, holder.bindingAdapterPosition - headerLayoutCount)
        }
    }

    fun setClickListener(click: CartItemListener) {
        clickListener = click
    }

    // Item 交互回调接口
    interface CartItemListener {
        fun onItemPlus(id: Int, position: Int)
        fun onItemMinus(id: Int, position: Int)
    }

}
