package com.sky.leaf.mall.app.weight.banner

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.sky.leaf.mall.R
import com.sky.leaf.mall.data.model.bean.BannerResponse
import com.zhpan.bannerview.BaseViewHolder

/**
 * One banner page: the banner's picture (cimg) in the image of banner_itemhome.
 */
class HomeBannerViewHolder(itemView: View) : BaseViewHolder<BannerResponse>(itemView) {

    override fun bindData(data: BannerResponse, position: Int, pageSize: Int) {
        val image = itemView.findViewById<ImageView>(R.id.image_view_097)
        Glide.with(image).load(data.cimg).into(image)
    }
}
