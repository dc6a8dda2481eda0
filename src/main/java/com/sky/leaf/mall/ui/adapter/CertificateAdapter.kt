/*
 * Shows certificate titles as rows and, when a row is tapped, hands the URL at the same index in
 * urls to the ItemClickListener.
 */
package com.sky.leaf.mall.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.setAdapterMode
import com.sky.leaf.mall.poster.AppConfig

class CertificateAdapter(
    private val titles: List<String>,
    val urls: List<String>,
) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.qualification_item,
    titles.toMutableList()
) {
    init {
        setAdapterMode(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    override fun convert(
        holder: BaseViewHolder,
        item: String
    ) {
        holder.setText(R.id.tvCertificateTitle, item)
        // The index is found by title, so duplicate titles all map to the first match's URL; urls
        // needs an entry at every title index.
        val position = titles.indexOf(item)
        holder.itemView.setOnClickListener {
            // The listener is looked up at tap time, so taps before setClickListener do nothing.
            getClickListener()?.onItemClick(urls[position])
        }
    }

    private var clickListener: ItemClickListener? = null

    fun getClickListener(): ItemClickListener? = clickListener

    fun setClickListener(click: ItemClickListener) {
        clickListener = click
    }

    fun interface ItemClickListener {
        fun onItemClick(url: String)
    }
}
