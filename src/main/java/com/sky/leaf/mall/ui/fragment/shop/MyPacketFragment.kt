/*
 * Shows a list of price history rows with a toolbar, pull-to-refresh and load-state pages.
 * initView binds the load service and the refresh listener, and both call loadData to ask the view
 * model for data. lazyLoadData shows the loading page and then makes the first request. The
 * observer in createObserver parses each result: on success it builds PriceHistoryBean rows from
 * the "wx" entries, overrides their prices from the "co" entries and gives the list to the
 * adapter; on failure it shows the error page. loadsir is set in initView, so it must run before
 * lazyLoadData or any result arrives.
 */
package com.sky.leaf.mall.ui.fragment.shop

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.kingja.loadsir.core.LoadService
import com.sky.leaf.ext.findNavController
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseFragment
import com.sky.leaf.mall.app.ext.bindLoadService
import com.sky.leaf.mall.app.ext.initToolbar
import com.sky.leaf.mall.app.ext.setRefreshListener
import com.sky.leaf.mall.app.ext.setupRecyclerView
import com.sky.leaf.mall.app.ext.showError
import com.sky.leaf.mall.app.ext.showLoading
import com.sky.leaf.mall.app.weight.recyclerview.SpaceItemDecoration
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.data.model.bean.PriceHistoryBean
import com.sky.leaf.mall.databinding.FragmentListBinding
import com.sky.leaf.mall.ui.adapter.HistoryIncomeAdapter
import com.sky.leaf.mall.viewmodel.request.RequestMyShopViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel

class MyPacketFragment : BaseFragment<MainViewModel, FragmentListBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so the requested data lives as long as the
     * fragment does.
     */
    private val viewModel: RequestMyShopViewModel by viewModels()
    /**
     * Assigned in initView; lazyLoadData and the observer callbacks read it, so they must run
     * after initView.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Starts with an empty list and is built on first use in initView.
     */
    private val historyAdapter: HistoryIncomeAdapter by lazy { HistoryIncomeAdapter(arrayListOf()) }

    private fun loadData() {
        viewModel.getMyPackMoneyList()
    }

    override fun createObserver() {
        viewModel.getPackMoneyListData().observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { map ->
                loadsir.showSuccess()
                // Stops the spinner that a pull-to-refresh started.
                mDatabind.includeList.includeRecyclerview.swipeRefreshLayout.isRefreshing = false
                val historyList = ArrayList<PriceHistoryBean>()
                // Only wx entries under "all" whose key passes AppConfig.isItemKey become rows, in
                // the key order of the JSON object.
                map["wx"]?.get("all")?.asJsonObject?.let { wxMap ->
                    wxMap.keySet().forEach { wxKey ->
                        if (AppConfig.isItemKey(wxKey)) {
                            historyList.add(
                                Gson().fromJson(
                                    wxMap.get(wxKey),
                                    PriceHistoryBean::class.java
                                )
                            )
                        }
                    }
                }
                // 用 co 数据中的 n4 覆盖 idpg 对应条目的价格
                map["co"]?.get("all")?.asJsonObject?.let { coMap ->
                    coMap.keySet().forEach { key ->
                        if (AppConfig.isItemKey(key)) {
                            // For example, a wx row with id 5 and price 100 plus a co entry with
                            // idpg 5 and n4 120 gives that row a price of 120; idpg and n4 are
                            // read as Int.
                            coMap.get(key)?.asJsonObject?.let { sub ->
                                val list = ArrayList<PriceHistoryBean>()
                                historyList.forEach { p ->
                                    if (p.id == sub.get("idpg").asInt) {
                                        list.add(p)
                                    }
                                }
                                // Only the first matching row is changed, even if several rows
                                // share the same id.
                                if (list.isNotEmpty()) {
                                    list[0].price = sub.get("n4").asInt
                                    // list[0] is the same object held in historyList, so its new
                                    // price is already visible there; this line writes it back at
                                    // the index that indexOf finds.
                                    historyList[historyList.indexOf(list[0])] = list[0]

                                }

                            }
                        }
                    }
                }
                // Gives the adapter the whole rebuilt list, so each success shows fresh rows
                // instead of adding to old ones.
                historyAdapter.setList(historyList)

            }, {
                //请求失败
                loadsir.showError()
            })
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The toolbar's back action pops this fragment off the navigation stack.
        mDatabind.includeToolbar.toolbar.initToolbar(getString(R.string.title_packet_list)) {
            findNavController().popBackStack()
        }
        setUiToolbar(mDatabind.includeToolbar.toolbar)
        loadsir =
            mDatabind.includeList.includeRecyclerview.swipeRefreshLayout.bindLoadService {
                loadData()
            }

        val recyclerView = mDatabind.includeList.includeRecyclerview.recyclerView
        recyclerView.setupRecyclerView(
            LinearLayoutManager(context), historyAdapter
        )
        recyclerView.addItemDecoration(
            SpaceItemDecoration(0, com.blankj.utilcode.util.ConvertUtils.dp2px(8f)))
        mDatabind.includeList.includeRecyclerview.swipeRefreshLayout.setRefreshListener {
            loadData()
        }
    }

    /**
     * Runs the first load and shows the loading page until the observer reports success or
     * failure.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        loadData()

    }
}
