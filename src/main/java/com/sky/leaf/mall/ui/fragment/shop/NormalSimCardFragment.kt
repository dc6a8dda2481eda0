/*
 * Shows the user's SIM cards as a list split into tabs. The request view model loads the full
 * list, and the observer stores it in simCards. filterSimCards then shows only the cards whose fan
 * equals the selected tab index. The LoadSir callback, lazy loading and pull-to-refresh each call
 * getMySimCardList, and its live data feeds the one observer below. Tapping a card opens the order
 * screen and passes that card along.
 */
package com.sky.leaf.mall.ui.fragment.shop

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.sky.leaf.ext.nav
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseFragment
import com.sky.leaf.mall.app.ext.initLoadService
import com.sky.leaf.mall.app.ext.initMagicIndicator
import com.sky.leaf.mall.app.ext.initRecyclerView
import com.sky.leaf.mall.app.ext.initToolbar
import com.sky.leaf.mall.app.ext.setOnRefresh
import com.sky.leaf.mall.app.ext.showEmpty
import com.sky.leaf.mall.app.ext.showError
import com.sky.leaf.mall.app.ext.showLoading
import com.sky.leaf.mall.app.weight.recyclerview.SpaceItemDecoration
import com.sky.leaf.mall.data.model.bean.ApiSimCardBean
import com.sky.leaf.mall.databinding.FragmentTakeSimCardBinding
import com.sky.leaf.mall.ui.adapter.NormalSimCardAdapter
import com.sky.leaf.mall.viewmodel.request.RequestMyShopViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel

/**
 * 通用卡 SIM Card Fragment
 */
class NormalSimCardFragment : BaseFragment<MainViewModel, FragmentTakeSimCardBinding>() {

    /**
     * Assigned in initView; lazyLoadData and filterSimCards use it, so initView must run first.
     */
    private lateinit var loadService: LoadService<Any>
    /**
     * The viewModels delegate scopes this view model to the fragment, so fetched state belongs to
     * this screen alone.
     */
    private val requestViewModel: RequestMyShopViewModel by viewModels<RequestMyShopViewModel>()
    /**
     * Holds the full, unfiltered result of the last successful load. The adapter only gets
     * filtered copies, so switching tabs needs no new request.
     */
    private val simCards = ArrayList<ApiSimCardBean>()
    // The tab selected last, which a reload filters by.
    private var selectedTab = 0

    /**
     * The adapter starts empty, and its rows come only from setList in filterSimCards.
     */
    private val simCardAdapter: NormalSimCardAdapter by lazy {
        NormalSimCardAdapter(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Wraps the refresh layout in a LoadService whose callback requests the list again.
        loadService = mDatabind.includeRecyclerview.swipeRefreshLayout.initLoadService {
            requestSimCards()
        }

        setUiToolbar(mDatabind.includeToolbar.toolbar)
        mDatabind.includeToolbar.toolbar.initToolbar(
            title = getString(R.string.title_sim_card_take),
            backIcon = -1,
            onBack = { nav().popBackStack() }
        )

        // 初始化 MagicIndicator 选项卡
        // A new view's indicator starts on the first tab.
        selectedTab = 0
        val tabs = resources.getStringArray(R.array.title_sim_card).toList()
        //单个选中后的切换效果
        mDatabind.magicIndicator.initMagicIndicator(
            tabs = tabs,
            selectBackColor = ContextCompat.getColor(requireContext(), R.color.ke_mu),
            noSelectBackColor = ContextCompat.getColor(requireContext(), R.color.bg_color),
                selectTabIndex = 0,
                fontSize = 19f
        ) { position ->
            selectedTab = position
            // Filters the cached cards rather than fetching, so tapping tab 2 shows only cards
            // with fan == 2.
            filterSimCards(position)
        }

        mDatabind.includeRecyclerview.recyclerView.initRecyclerView(
            layoutManager = LinearLayoutManager(context),
            adapter = simCardAdapter
        )
        // Adds a 10dp gap, converted to pixels, between list items.
        mDatabind.includeRecyclerview.recyclerView.addItemDecoration(
            SpaceItemDecoration(0, com.blankj.utilcode.util.ConvertUtils.dp2px(10f), false)
        )

        // 下拉刷新
        mDatabind.includeRecyclerview.swipeRefreshLayout.setOnRefresh { requestViewModel.getMySimCardList() }
    }

    override fun lazyLoadData() {
        // The loading view covers the list until the observer swaps it for success, empty or
        // error.
        loadService.showLoading()
        requestSimCards()
    }

    override fun createObserver() {
        requestViewModel.getSimCardListData().observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Turning off the spinner on both success and failure keeps a pull-to-refresh from
                // spinning forever.
                mDatabind.includeRecyclerview.swipeRefreshLayout.isRefreshing = false
                // Clearing before adding replaces the cache, so repeated refreshes never duplicate
                // cards.
                simCards.clear()
                simCards.addAll(it)
                // Filtered by the selected tab, so a reload keeps showing that tab's cards.
                filterSimCards(selectedTab)
            }, {
                mDatabind.includeRecyclerview.swipeRefreshLayout.isRefreshing = false
                // On failure simCards keeps the previous data, and only the status view changes.
                loadService.showError(it.errorMsg)
            })
        })

        simCardAdapter.setClickListener(object : NormalSimCardAdapter.OnCardClickListener {
            override fun onCardClick(item: ApiSimCardBean) {
                // Sends the whole card as a Parcelable under the key "bean", so ApiSimCardBean
                // must stay Parcelable.
                nav().navigate(R.id.action_sim_to_order, Bundle().apply { putParcelable("bean", item) })
            }
        })
    }

    private fun requestSimCards() {
        requestViewModel.getMySimCardList()
    }

    /**
     * 按选中的选项卡过滤：fan == position
     */
    private fun filterSimCards(position: Int = 0) {
        // For cards with fan 0, 1, 0 and position 0, two cards remain.
        val filtered = simCards.filter { it.fan == position }
        if (filtered.isNotEmpty()) {
            loadService.showSuccess()
            simCardAdapter.setList(filtered.toMutableList())
        } else {
            // The adapter keeps its old rows here, but LoadSir's empty view covers them.
            loadService.showEmpty()
        }
    }
}
