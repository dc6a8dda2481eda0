/*
 * Renders each NavigationResponse as a title over a nested, flex-wrapped list of its articles,
 * which NavigationChildAdapter draws. A tap on a child is mapped back to its article in
 * item.articles. That article and the tapped view are then passed to navigationAction, which
 * callers replace through setNavigationAction.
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
import com.sky.leaf.ext.util.decorate
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.initAdapter
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.AriticleResponse
import com.sky.leaf.mall.data.model.bean.NavigationResponse

class NavigationAdapter(data: ArrayList<NavigationResponse>) :
    BaseQuickAdapter<NavigationResponse, BaseViewHolder>(R.layout.item_navigation, data) {

    init {
        initAdapter(this, AppConfig.ViewHolderDefaults.getAdapterMode())
    }

    /**
     * Starts as a no-op. The click handlers read this field at tap time, so a later
     * setNavigationAction also applies to rows that are already bound.
     */
    private var navigationAction: (AriticleResponse, View) -> Unit = { _, _ -> }

    override fun convert(holder: BaseViewHolder, item: NavigationResponse) {
        val title = item.name.decorate()
        holder.setText(R.id.navigation_title, title)
        val rv = holder.getView<RecyclerView>(R.id.navigation_list)
        // The lazy delegate is local and is read at the next assignment, so every bind builds a
        // fresh row-wise, start-aligned FlexboxLayoutManager.
        val layoutManager by lazy {
            FlexboxLayoutManager(rv.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
        }
        rv.layoutManager = layoutManager
        rv.setHasFixedSize(true)
        rv.isNestedScrollingEnabled = false
        val adapter = NavigationChildAdapter(item.articles)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The child adapter was given this same list, so its position indexes
                // item.articles directly.
                val child = item.articles.get(position)
                navigationAction(child, view)
            }

        })
        rv.adapter = adapter
    }

    fun setNavigationAction(inputNavigationAction: (AriticleResponse, View) -> Unit) {
        navigationAction = inputNavigationAction
    }

}
