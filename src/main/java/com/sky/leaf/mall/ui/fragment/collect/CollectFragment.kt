/*
 * Shows the user's collected goods in a pull-to-refresh list with loading, empty and error states.
 * initView sets up the toolbar, binds the load-state overlay to the swipe layout and wires the
 * recycler view. Both the overlay's retry and a pull-to-refresh call reloadData, which shows
 * loading and asks RequestMeViewModel to fetch the list. createObserver turns each result into
 * adapter items or an empty or error state. Views are found through a cache that is emptied when
 * the view is destroyed.
 */
package com.sky.leaf.mall.ui.fragment.collect

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.kingja.loadsir.core.LoadService
import com.sky.leaf.ext.nav
import com.sky.leaf.ext.parseState
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.attachFab
import com.sky.leaf.mall.app.ext.bindLoadSir
import com.sky.leaf.mall.app.ext.initToolbar
import com.sky.leaf.mall.app.ext.setOnRefresh
import com.sky.leaf.mall.app.ext.setupRecyclerView
import com.sky.leaf.mall.app.ext.showEmpty
import com.sky.leaf.mall.app.ext.showError
import com.sky.leaf.mall.app.ext.showLoading
import com.sky.leaf.mall.app.weight.recyclerview.SpaceItemDecoration
import com.sky.leaf.mall.data.model.bean.GoodsBean
import com.sky.leaf.mall.databinding.FragmentListBinding
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.ui.adapter.CollectGoodsAdapter
import com.sky.leaf.mall.viewmodel.request.RequestMeViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel

class CollectFragment : BaseVbFragment<MainViewModel, FragmentListBinding>() {
    private val viewModel: RequestMeViewModel by viewModels()

    private val collectAdapter by lazy {
        CollectGoodsAdapter(arrayListOf())
    }
    /**
     * Assigned in initView; reloadData and the observer use it, so reaching them before initView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>

    // Views looked up in the fragment's root view, cleared in onDestroyView
    private var viewCache: HashMap<Int, View>? = null

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.includeToolbar.toolbar.initToolbar(getString(R.string.title_goods_collect)) {
            nav().popBackStack()
        }
        initImmersionBar(mViewBind.includeToolbar.toolbar)


        val swipeRefreshLayout = findViewCached<SwipeRefreshLayout>(R.id.swipeRefresh)
        loadsir = swipeRefreshLayout.bindLoadSir {
            reloadData()
        }
        //初始化 recyclerView
        val recyclerView = mViewBind.includeList.includeRecyclerview.recyclerView
        recyclerView.setupRecyclerView(LinearLayoutManager(context), collectAdapter)
        //添加间距
        recyclerView.addItemDecoration(SpaceItemDecoration(0, com.blankj.utilcode.util.ConvertUtils.dp2px(8f), false))
        //添加到顶部悬浮按钮
        recyclerView.attachFab(findViewCached<FloatingActionButton>(R.id.floatbtn))
        swipeRefreshLayout.setOnRefresh {
            reloadData()
        }
    }

    override fun createObserver() {
        viewModel.collectList.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                loadsir.showSuccess()
                findViewCached<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                // Keeps only the entries of the "all" object whose key passes AppConfig.isItemKey
                // and turns each into a GoodsBean with Gson; other entries become null and are
                // dropped. For example, three entries with two passing keys give two items.
                val collectedList = JsonUtils.parse(it["b2cpro"])["all"].asJsonObject.entrySet()
                    .map { (key, value) ->
                        if (AppConfig.isItemKey(key)) Gson().fromJson(
                            value,
                            GoodsBean::class.java
                        )
                        else null
                    }.filterNotNull()
                // On an empty result the adapter is not updated, so it keeps whatever items it
                // already had.
                if (collectedList.isEmpty()) loadsir.showEmpty()
                else collectAdapter.setList(collectedList)
            }, {
                loadsir.showError()
            })
        })
    }

    override fun lazyLoadData() {
        reloadData()
    }

    /**
     * Shows the loading state first, so the observer's success or error callback replaces it when
     * the result arrives.
     */
    private fun reloadData() {
        loadsir.showLoading()
        viewModel.fetchCollectList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findViewCached(id: Int): T {
        // The map is created on first use, since it is null both before any lookup and after
        // clearing.
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        var found = cache[id]
        if (found == null) {
            found = view?.findViewById(id)
            // Only found views are cached, so a missing id is looked up again on the next call.
            if (found != null) cache[id] = found
        }
        // Throws IllegalStateException when the id is neither cached nor in the current view, for
        // example when there is no view. The unchecked cast fails at the caller if T is the wrong
        // type.
        return checkNotNull(found) as T
    }

    override fun clearCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after the view hierarchy is gone keeps views from the old hierarchy from being
        // returned once the view is recreated.
        clearCache()
    }
}
