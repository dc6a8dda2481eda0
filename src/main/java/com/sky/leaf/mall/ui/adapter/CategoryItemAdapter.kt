/*
 * Binds category names into category_list_item rows and shows the indicator only on items whose
 * isCheck is true.
 */
package com.sky.leaf.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.setAdapterMode
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.CategoryBean

class CategoryItemAdapter(
    data: ArrayList<CategoryBean>
) : BaseQuickAdapter<CategoryBean, BaseViewHolder>(
    R.layout.category_list_item,
    data
) {
    init {
        setAdapterMode(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(
        holder: BaseViewHolder,
        item: CategoryBean
    ) {
        // setVisible leaves an unselected row's indicator invisible rather than gone, so its space
        // stays in the layout.
        holder.setVisible(R.id.indicator, item.isCheck)
        holder.setText(
            R.id.tvName,
            item.ctn
        )
    }

}
