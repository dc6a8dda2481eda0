/*
 * Shows search results for a key passed in the fragment arguments as a two-column product grid,
 * with a status layer for the loading, empty and error states. initView reads the key and sets up
 * the toolbar, status layer, grid and pull-to-refresh, onInitData wires item clicks and observes
 * the search result, and onDeferredLoad starts the first search. Each search path calls
 * search(searchKey, true), and the observer stops the refresh spinner on both success and failure.
 * loadService is lateinit and only assigned in initView, so showing any state before that would
 * throw.
 */
package com.sky.leaf.mall.ui.fragment.search

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.bindFloatingButton
import com.sky.leaf.mall.app.ext.bindLoadService
import com.sky.leaf.mall.app.ext.setupRecyclerView
import com.sky.leaf.mall.app.ext.setupRefresh
import com.sky.leaf.mall.app.ext.setupToolbar
import com.sky.leaf.mall.app.ext.showEmpty
import com.sky.leaf.mall.app.ext.showError
import com.sky.leaf.mall.app.ext.showLoading
import com.sky.leaf.mall.databinding.FragmentListBinding
import com.sky.leaf.mall.ui.adapter.GoodsAdapter
import com.sky.leaf.mall.viewmodel.request.RequestCollectViewModel
import com.sky.leaf.mall.viewmodel.request.RequestSearchViewModel
import com.sky.leaf.mall.viewmodel.state.SearchViewModel
import com.sky.leaf.mall.widget.GridSpaceItemDecoration
import com.sky.leaf.ext.nav
import com.sky.leaf.ext.navigateAction
import com.sky.leaf.ext.parseState
import com.sky.leaf.ext.util.dpToPx

class SearchResultFragment : BaseVbFragment<SearchViewModel, FragmentListBinding>(){
    /**
     * Stays empty when the arguments hold no "searchKey" string; it is the toolbar title and the
     * key for every search call.
     */
    private var searchKey = ""
    private val collectViewModel: RequestCollectViewModel by viewModels()
    private val requestSearchViewModel: RequestSearchViewModel by viewModels()
    private lateinit var loadService: LoadService<Any>
    /**
     * The same lazy adapter instance is shared by the click listener, the result observer and the
     * grid.
     */
    private val goodsAdapter: GoodsAdapter by lazy { GoodsAdapter(arrayListOf()) }

    override fun onInitData() {
        //商品点击 跳转详情
        goodsAdapter.setOnItemClickListener{ adapter, view, position ->
            val bean = goodsAdapter.getItem(position)
            val bundle = Bundle()
            // The whole clicked item goes in as a Parcelable under the key "id", not just an
            // identifier.
            bundle.putParcelable("id", bean)
            nav().navigateAction(R.id.action_searchResultFragment_to_goodsDetailFragment,bundle)
        }
        requestSearchViewModel.searchResult.observe(viewLifecycleOwner) { result ->
            parseState(result, { goods ->
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                // An empty result shows the empty page and does not call setList, so the adapter
                // keeps its previous list behind it.
                if (goods.isEmpty()) {
                    loadService.showEmpty()
                } else {
                    loadService.showSuccess()
                    //获取到数据
                    goodsAdapter.setList(goods)
                }
            }, {
                // Failure also clears the spinner, otherwise a failed pull-to-refresh would keep
                // spinning.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                loadService.showError()
            })
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            getString("searchKey")?.apply {
                searchKey = this
            }
        }

        //设置标题栏 沉浸式
        mViewBind.includeToolbar.toolbar.setupToolbar(searchKey) {
            nav().navigateUp()
        }
        initImmersionBar(mViewBind.includeToolbar.toolbar)

        //状态页配置
        loadService = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).bindLoadService {
            loadService.showLoading()
            requestSearchViewModel.search(searchKey, true)

        }
        mViewBind.includeList.includeRecyclerview.recyclerView.setupRecyclerView(
            GridLayoutManager(context,2),goodsAdapter)
        //注入分割线
        mViewBind.includeList.includeRecyclerview.recyclerView.addItemDecoration(GridSpaceItemDecoration(2, requireContext().dpToPx(6), requireContext().dpToPx(6)))

        requireView().findViewById<FloatingActionButton>(R.id.floatbtn).apply {
            //绑定到recyclerview
            mViewBind.includeList.includeRecyclerview.recyclerView.bindFloatingButton(this)
        }

        // Pull-to-refresh searches without showLoading, so the current grid stays visible under
        // the spinner until the observer answers.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setupRefresh {
            requestSearchViewModel.search(searchKey, true)
        }



    }

    override fun onDeferredLoad()
    {
        loadService.showLoading()
        requestSearchViewModel.search(searchKey, true)
    }
}
