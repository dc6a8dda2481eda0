/*
 * Binds each SimCardMy to the item_my_simcard row: a fixed logo, the mobile number masked after
 * its seventh character, the ctn value, a state label, the formatted creation time and a remark
 * whose wording depends on whether the logged-in user is a shopper. The class mixes in
 * LoadMoreModule so the list can page, and the shared initAdapter setup runs once when the adapter
 * is constructed.
 */
package com.sky.leaf.mall.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.ext.util.decorate
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.ext.formatMoney
import com.sky.leaf.mall.app.ext.initAdapter
import com.sky.leaf.mall.app.session.DateFormatter
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.poster.CartSource.ShareLinks
import com.sky.leaf.mall.data.model.bean.SimCardMy

class MySimCardAdapter(data: ArrayList<SimCardMy>) :
    BaseQuickAdapter<SimCardMy, BaseViewHolder>(R.layout.item_my_simcard, data), LoadMoreModule {
    init {
        initAdapter(this, AppConfig.ViewHolderDefaults.getAdapterMode())

    }

    override fun convert(holder: BaseViewHolder, item: SimCardMy) {
        holder.getView<ImageView>(R.id.img_logo).setImageResource(R.drawable.img_logo)
        // Numbers longer than 7 digits are partly masked
        val mob = if (item.cmobile.isEmpty()) context.getString(R.string.not_apply)
        else if (item.cmobile.length > 7) {
            StringBuilder(item.cmobile).replace(7, item.cmobile.length - 1, "****").toString()
        } else item.cmobile
        holder.setText(R.id.text_title, mob)
        val ctn = item.ctn.toString()
        holder.setText(R.id.text_mob, ctn)
        // The created time is shown as date and time, as on the virtual order list.
        val createdTime = DateFormatter.let {
            it.format(item.created, it.fullPattern())
        }
        holder.setText(R.id.text_price, ShareLinks.stateLabel(item.state))
        val time = context.getString(R.string.date_formatte, createdTime).decorate()
        holder.setText(R.id.text_send_time, time)
        // A null login value counts as not a shopper and takes the virtual_desc2 branch with
        // cresut. Shoppers see the state label and dzn4 divided by 100, so 1250 is formatted from
        // 12.5.
        val memo = if (appViewModel.loginInfo.value?.isShopper == true) {
            context.getString(
                R.string.virtual_desc,
                ShareLinks.stateLabel(item.state),
                formatMoney(item.dzn4.div(100.0))
            ).decorate()
        } else context.getString(R.string.virtual_desc2, item.cresut).decorate()
        holder.setText(R.id.text_remark, memo)
    }
}
