/*
 * Shows one paged, pull-to-refresh list of income records for a single type string taken from the
 * fragment's arguments. initView binds a load-state wrapper, attaches the adapter that getAdapter
 * picks, and wires both refresh and load-more to loadData. loadData asks RequestMyShopViewModel
 * for the current type, page and keyword, and the reply arrives through the LiveData observed in
 * observeData. A first page replaces the list or shows the empty state, later pages append, and a
 * short page turns load-more off. The mutable page and keyword fields are the shared state, read
 * at the moment each request is sent.
 */
package com.sky.leaf.mall.ui.fragment.shop

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseFragment
import com.sky.leaf.mall.app.ext.attachFab
import com.sky.leaf.mall.app.ext.bindLoadSir
import com.sky.leaf.mall.app.ext.setRefreshListener
import com.sky.leaf.mall.app.ext.setupRecycler
import com.sky.leaf.mall.app.ext.showEmpty
import com.sky.leaf.mall.app.ext.showError
import com.sky.leaf.mall.app.ext.showLoading
import com.sky.leaf.mall.app.weight.recyclerview.SpaceItemDecoration
import com.sky.leaf.mall.data.model.bean.ApiIncomeBean
import com.sky.leaf.mall.databinding.IncludeListBinding
import com.sky.leaf.mall.ui.adapter.MyCardAdapter
import com.sky.leaf.mall.ui.adapter.MyChargeIncomesAdapter
import com.sky.leaf.mall.ui.adapter.MyMallIncomesAdapter
import com.sky.leaf.mall.viewmodel.request.RequestMyShopViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel
import com.sky.leaf.ext.parseState
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.sky.leaf.mall.R

class MyIncomeSubFragment() :
    BaseFragment<MainViewModel, IncludeListBinding>() {

    // The type is kept in the arguments, so the fragment manager can recreate the page (after a
    // rotation or process death) through the no-argument constructor.
    constructor(type: String) : this() {
        arguments = Bundle().apply { putString("type", type) }
    }
    /**
     * Read on every access rather than cached, and throws if the fragment has no "type" argument.
     */
    private val type: String get() = requireArguments().getString("type")!!

    /**
     * Set in initView; lazyLoadData and the result observer both use it, so they need initView to
     * have run first or access throws.
     */
    private lateinit var loadService: LoadService<Any>
    private val viewModel: RequestMyShopViewModel by viewModels()
    /**
     * One-based page number sent with every request: refresh and a new keyword reset it to 1, and
     * load-more increments it.
     */
    private var page = 1
    // The last search keyword: refreshes and further pages stay within it.
    private var keyword = ""

    /**
     * Only the adapter that getAdapter selects for this type is ever built, since the other lazy
     * properties are never read.
     */
    private val chargeAdapter by lazy {
        MyChargeIncomesAdapter(arrayListOf())
    }
    private val mallAdapter by lazy {
        MyMallIncomesAdapter(arrayListOf())
    }
    private val myCardAdapter by lazy {
        MyCardAdapter(arrayListOf())
    }

    // The income type decides which list adapter is shown
    private fun getAdapter(): BaseQuickAdapter<ApiIncomeBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
        // For example, "b2corderssub_6" gives the mall adapter, "norders_8" the charge adapter,
        // and any other string, such as "co_8", falls through to the card adapter.
        return when (type) {
            "b2corderssub_6" -> {
                mallAdapter
            }

            "norders_8" -> {
                chargeAdapter
            }

            else -> {
                myCardAdapter
            }
        }
    }

    override fun observeData() {
        appViewModel().searchKeyword.observeInFragment(this, Observer {
            // A new search keyword reloads this type's list from page 1.
            page = 1
            keyword = it
            loadData()
        })
        // Tied to viewLifecycleOwner, so the observer goes away with the view and is added again
        // for a new one.
        viewModel.getIncomeListData().observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                loadService.showSuccess()
                mDatabind.includeRecyclerview.swipeRefreshLayout.isRefreshing = false
                if (it.isEmpty()) {
                    // An empty first page means there are no records at all, while an empty later
                    // page only means the end has been passed.
                    if (page == 1) {
                        loadService.showEmpty()
                    } else {
                        getAdapter().loadMoreModule.isEnableLoadMore = false
                    }
                } else {
                    if (page == 1) {
                        getAdapter().setList(it)
                    } else {
                        getAdapter().addData(it)
                    }
                    // A page shorter than 15 items is the last one
                    if (it.size >= 15) {
                        getAdapter().loadMoreModule.loadMoreComplete()
                    } else {
                        getAdapter().loadMoreModule.isEnableLoadMore = false
                    }
                }
            }, {
                // Any failed page, first or later, swaps the whole list for the error layout.
                loadService.showError(it.errorMsg)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Retrying from the error or empty layout reloads with the current page and keyword.
        loadService = mDatabind.includeRecyclerview.swipeRefreshLayout.bindLoadSir {
            loadData()
        }
        val recyclerView = mDatabind.includeRecyclerview.recyclerView
        recyclerView.setupRecycler(LinearLayoutManager(context), getAdapter())
        recyclerView.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(10.0f), false))
        // Finds the floating button in the fragment's root view; requireView throws if the view
        // does not exist yet.
        recyclerView.attachFab(requireView().findViewById<FloatingActionButton>(R.id.floatbtn))
        mDatabind.includeRecyclerview.swipeRefreshLayout.setRefreshListener {
            page = 1
            loadData()
            // Turns load-more back on after a short or empty page disabled it, so the reloaded
            // list can page again.
            getAdapter().loadMoreModule.isEnableLoadMore = true
        }
        getAdapter().loadMoreModule.setOnLoadMoreListener {
            // Advances the page before the request is sent.
            page++
            loadData()
        }
    }

    override fun lazyLoadData() {
        // The full loading layout appears only on this first load, while refresh and load-more
        // show their own indicators.
        loadService.showLoading()
        loadData()
    }

    private fun loadData() {
        // The reply comes back through getIncomeListData, which observeData watches.
        viewModel.getMyIncomeList(type, page, keyword)
    }


}
