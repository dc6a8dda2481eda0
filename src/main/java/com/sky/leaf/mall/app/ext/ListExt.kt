package com.sky.leaf.mall.app.ext

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.sky.leaf.mall.R

fun RecyclerView.initRecyclerView(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    return this
}

fun RecyclerView.setupRecyclerView(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) = initRecyclerView(layoutManager, adapter)

@JvmName("setupRecyclerViewOf")
fun setupRecyclerView(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) = recyclerView.initRecyclerView(layoutManager, adapter)

fun RecyclerView.initRecycler(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) = initRecyclerView(layoutManager, adapter)

fun RecyclerView.setupRecycler(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) = initRecyclerView(layoutManager, adapter)

fun RecyclerView.initList(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) = initRecyclerView(layoutManager, adapter)

/** The "back to top" button: shown while the list is scrolled down, a tap brings the list back to its first item. */
fun RecyclerView.bindFloatingButton(fab: FloatingActionButton) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (recyclerView.canScrollVertically(-1)) fab.show() else fab.hide()
        }
    })
    fab.setOnClickListener { scrollToPosition(0) }
}

fun RecyclerView.attachFab(fab: FloatingActionButton) = bindFloatingButton(fab)

fun RecyclerView.bindFloatButton(fab: FloatingActionButton) = bindFloatingButton(fab)

@JvmName("bindFloatButtonOf")
fun bindFloatButton(recyclerView: RecyclerView, fab: FloatingActionButton) = recyclerView.bindFloatingButton(fab)

fun RecyclerView.initFloatButton(fab: FloatingActionButton) = bindFloatingButton(fab)

fun RecyclerView.initFloatBtn(fab: FloatingActionButton) = bindFloatingButton(fab)

/** Pull to refresh in the app's colour; [onRefresh] reloads, and the screen stops the spinner when the data is back. */
fun SwipeRefreshLayout.initSwipeRefresh(onRefresh: () -> Unit) {
    setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary))
    setOnRefreshListener { onRefresh() }
}

fun SwipeRefreshLayout.setRefresh(onRefresh: () -> Unit) = initSwipeRefresh(onRefresh)

fun SwipeRefreshLayout.initRefresh(onRefresh: () -> Unit) = initSwipeRefresh(onRefresh)

fun SwipeRefreshLayout.setOnRefresh(onRefresh: () -> Unit) = initSwipeRefresh(onRefresh)

fun SwipeRefreshLayout.setRefreshListener(onRefresh: () -> Unit) = initSwipeRefresh(onRefresh)

fun SwipeRefreshLayout.setupRefresh(onRefresh: () -> Unit) = initSwipeRefresh(onRefresh)

/**
 * The app's list defaults for a BRVAH adapter: [mode] is the item animation, 0 none, 1 to 5 BRVAH's
 * AnimationType in its order (AlphaIn, ScaleIn, SlideInBottom, SlideInLeft, SlideInRight). The
 * config holders (ViewHolderDefaults, AppConfig.adapterMode() ...) supply it.
 */
fun setAdapterDefaults(adapter: BaseQuickAdapter<*, *>, mode: Int) {
    adapter.animationEnable = mode > 0
    if (mode > 0) adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
}

fun BaseQuickAdapter<*, *>.setAdapterMode(mode: Int) = setAdapterDefaults(this, mode)

fun BaseQuickAdapter<*, *>.attachDefaults(mode: Int) = setAdapterDefaults(this, mode)

fun BaseQuickAdapter<*, *>.applyDefaults(mode: Int) = setAdapterDefaults(this, mode)

fun initAdapter(adapter: BaseQuickAdapter<*, *>, mode: Int) = setAdapterDefaults(adapter, mode)
