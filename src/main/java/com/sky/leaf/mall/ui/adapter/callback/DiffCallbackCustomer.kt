/*
 * Tells a RecyclerView DiffUtil that two ApiCustomerBean items are the same entry when their ids
 * match, and unchanged when both n4 and id match.
 */
package com.sky.leaf.mall.ui.adapter.callback

import androidx.recyclerview.widget.DiffUtil
import com.sky.leaf.mall.data.model.bean.ApiCustomerBean

class DiffCallbackCustomer : DiffUtil.ItemCallback<ApiCustomerBean>() {
    override fun areItemsTheSame(oldItem: ApiCustomerBean, newItem: ApiCustomerBean) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ApiCustomerBean, newItem: ApiCustomerBean) =
        oldItem.n4 == newItem.n4 && oldItem.id == newItem.id

}
