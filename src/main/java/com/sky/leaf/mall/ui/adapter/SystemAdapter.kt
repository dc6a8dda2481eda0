/*
 * Lists product categories, each row showing its name and a wrapping flexbox of SystemChildAdapter
 * chips for its children. A tap on a chip is passed up with the parent category, the tapped view
 * and the chip's position among that category's children.
 */
package com.sky.leaf.mall.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.sky.leaf.ext.util.format
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.applyDefaults
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.SystemResponse

/***
 * 商品的分类
 */
class SystemAdapter(data: ArrayList<SystemResponse>) :
    BaseQuickAdapter<SystemResponse, BaseViewHolder>(
        R.layout.activity_system_item,
        data
    ) {

    init {
        applyDefaults(AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    /**
     * Defaults to a no-op, so taps before setOnItemClick is called are ignored; the property is
     * read when a tap happens, not at bind time.
     */
    private var onItemClick: ((SystemResponse, View, Int) -> Unit) = { _, _, _ -> }

    override fun convert(holder: BaseViewHolder, item: SystemResponse) {
        holder.setText(R.id.system_name, item.name.format())
        val recyclerView = holder.getView<RecyclerView>(R.id.system_recycler_view)
        // The lazy value is read at once, so every bind still builds a new row-direction,
        // start-aligned FlexboxLayoutManager.
        val layoutManager = lazy {
            FlexboxLayoutManager(recyclerView.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
        }.value
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        // Up to 200 off-screen chip views are kept for each inner list, and nested scrolling is
        // turned off for it.
        recyclerView.setItemViewCacheSize(200)
        recyclerView.isNestedScrollingEnabled = false
        val adapter = SystemChildAdapter(item.children)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
                onItemClick.invoke(item, itemView, position)
            }
        })
        recyclerView.adapter = adapter
    }

    fun setOnItemClick(method: ((SystemResponse, View, Int) -> Unit)) {
        onItemClick = method
    }

}
