/*
 * Binds a list of address records into address_list_item rows and forwards the edit, delete and
 * set-default taps to one ItemActionListener by record id. The listener is read from the field
 * when a tap happens, so it can be set after rows are bound, and taps made before any listener is
 * set are dropped.
 */
package com.sky.leaf.mall.ui.adapter

import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.setAdapterMode
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.ApiAddressResponse

class AddressAdapter(data: ArrayList<ApiAddressResponse>) :
    BaseQuickAdapter<ApiAddressResponse, BaseViewHolder>(R.layout.address_list_item, data) {

    private var clickListener: ItemActionListener? = null

    init {
        setAdapterMode(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: ApiAddressResponse) {
        holder.setText(R.id.tvName, item.ctn)
        holder.setText(R.id.tvPhone, item.contact)
        holder.setText(R.id.tvDesc, item.address)
        holder.getView<TextView>(R.id.tvEdit).setOnClickListener {
            clickListener?.onEdit(item.id)
        }
        holder.getView<TextView>(R.id.tvDelete).setOnClickListener {
            clickListener?.onDelete(item.id)
        }
        // Only a change to checked calls onSetDefault; unchecking the box reports nothing.
        holder.getView<CheckBox>(R.id.cbDefaultAddress).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                clickListener?.onSetDefault(item.id)
            }
        }
    }

    fun setClickListener(click: ItemActionListener) {
        clickListener = click
    }

    /**
     * Each callback receives the record's id, not the row's list position.
     */
    interface ItemActionListener {
        fun onEdit(id: Int)
        fun onDelete(id: Int)
        fun onSetDefault(id: Int)
    }
}
