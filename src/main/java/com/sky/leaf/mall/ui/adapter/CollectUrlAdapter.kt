/*
 * Lists saved links, each with a collect toggle that is always shown checked because every row is
 * already a saved entry. A tap on the toggle is passed to a callback that the owner installs
 * through setCollectAction. The callback receives the row's item, the toggle view and the holder's
 * adapter position.
 */
package com.sky.leaf.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.ext.util.formatText
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.initAdapter
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.weight.customview.CollectView
import com.sky.leaf.mall.data.model.bean.CollectUrlResponse

/**
 * 收藏的网址列表
 */
class CollectUrlAdapter(data: ArrayList<CollectUrlResponse>) :
    BaseQuickAdapter<CollectUrlResponse, BaseViewHolder>(R.layout.item_cult_cat, data) {

    /**
     * This no-op default means a tap before setCollectAction is called is ignored.
     */
    private var collectAction: (CollectUrlResponse, CollectView, Int) -> Unit =
        { _, _, _ ->
        }

    init {
        initAdapter(this, AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(holder: BaseViewHolder, item: CollectUrlResponse) {
        holder.setText(R.id.tv_title, item.name.formatText())
        holder.setText(R.id.tv_url, item.link)
        holder.getView<CollectView>(R.id.cv_collect).isChecked = true
        holder.getView<CollectView>(R.id.cv_collect)
            .setOnCollectViewClickListener(object : CollectView.OnCollectViewClickListener {
                override fun onCollectViewClick(v: CollectView) {
                    // adapterPosition is read at click time, not bind time, so it reflects moves
                    // made since the row was bound.
                    collectAction.invoke(item, v, holder.adapterPosition)
                }
            })
    }

    fun setCollectAction(inputCollectAction: (CollectUrlResponse, CollectView, Int) -> Unit) {
        this.collectAction = inputCollectAction
    }
}
