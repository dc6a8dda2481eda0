/*
 * Feeds the banner view its pages: each page inflates banner_itemhome, gets a HomeBannerViewHolder
 * around it, and has its BannerResponse handed to that holder.
 */
package com.sky.leaf.mall.app.weight.banner

import android.view.View
import com.sky.leaf.mall.R
import com.sky.leaf.mall.data.model.bean.BannerResponse
import com.zhpan.bannerview.BaseBannerAdapter

/**
 * The pages of the home and goods banners, one banner_itemhome per BannerResponse.
 */
class HomeBannerAdapter : BaseBannerAdapter<BannerResponse, HomeBannerViewHolder>() {

    override fun getLayoutId(viewType: Int) = R.layout.banner_itemhome

    override fun createViewHolder(itemView: View, viewType: Int) = HomeBannerViewHolder(itemView)

    /**
     * The holder loads only the banner's cimg and ignores position and pageSize.
     */
    override fun onBind(holder: HomeBannerViewHolder, data: BannerResponse, position: Int, pageSize: Int) =
        holder.bindData(data, position, pageSize)
}
