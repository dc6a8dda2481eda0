/*
 * Shows one customer per row with avatar, ctn, id and contribution value, loading further pages
 * through LoadMoreModule.
 */
package com.sky.leaf.mall.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.loadHeadImage
import com.sky.leaf.mall.app.ext.setAdapterDefaults
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.ApiCustomerBean

class MyCustomerAdapter(data: ArrayList<ApiCustomerBean>) : BaseQuickAdapter<ApiCustomerBean, BaseViewHolder>(
    R.layout.item_my_customer_list,
    data), LoadMoreModule {

    init {
        setAdapterDefaults(this, AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: ApiCustomerBean) {
        // A null or empty headImg shows the bundled default portrait instead of calling the image
        // loader.
        if (item.headImg.isNullOrEmpty()) holder.getView<ImageView>(R.id.customer_avatar).setImageResource(R.drawable.ts_default_user_portrait_corner)
        else holder.getView<ImageView>(R.id.customer_avatar).loadHeadImage(item.headImg)
        holder.setText(R.id.customer_phone, item.ctn.toString())
        holder.setText(R.id.customer_id, "ID: ${item.id}")
        // n4 is in hundredths and printed without formatPrice, e.g. 1250 shows 12.5; zero or
        // negative n4 shows 0.
        holder.setText(R.id.customer_money,
            if (item.n4 > 0) "贡献值 ${item.n4.toDouble() / 100}" else "贡献值 0")
    }
}
