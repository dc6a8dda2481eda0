/*
 * Binds sub-category items into content_list_item rows, each showing its title and loading cimage
 * into the preview through the loadImage extension.
 */
package com.sky.leaf.mall.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.loadImage
import com.sky.leaf.mall.app.ext.setAdapterMode
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.CategoryBean

class CategorySubItemAdapter(data: ArrayList<CategoryBean>
) : BaseQuickAdapter<CategoryBean, BaseViewHolder>(
    R.layout.content_list_item,
    data
) {
    init {
        setAdapterMode(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        holder.setText(R.id.tvCategoryTitle,item.ctn.toString())
        // The image is loaded on every bind, so a recycled row shows the picture of its current
        // item.
        holder.getView<ImageView>(R.id.ivPreview).loadImage(item.cimage)
    }
}
