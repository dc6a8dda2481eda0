/*
 * Shows a tab strip and one list of charge products, either the charge kind (mode 1) or the flow
 * kind (mode 2). lazyLoadData asks the view model for the list that matches the mode. The matching
 * observer in createObserver stores the full result in chargeList and builds tab 0. Each later tab
 * pick rebuilds from that stored list without another load. Building a list filters items by
 * protype for the tab, groups them, and labels each group with a title and description parsed from
 * a global config list.
 */
package com.sky.leaf.mall.ui.fragment.vip

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.globalViewModel
import com.sky.leaf.mall.app.base.BaseFragment
import com.sky.leaf.mall.app.ext.initMagicIndicator
import com.sky.leaf.mall.app.ext.setupRecyclerView
import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse
import com.sky.leaf.mall.data.model.bean.ArrayChargeType
import com.sky.leaf.mall.databinding.FragmentProductChargeBinding
import com.sky.leaf.mall.ui.adapter.ProductChargeTitleAdapter
import com.sky.leaf.mall.ui.adapter.ProductFlowTitleAdapter
import com.sky.leaf.mall.viewmodel.state.ChargePhoneViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ProductSubFragment(mode: Int = 1) : BaseFragment<MainViewModel, FragmentProductChargeBinding>() {

    // Kept in the arguments: a fragment rebuilt from saved state is made with no constructor
    // arguments, so only the arguments still know its mode.
    init { arguments = Bundle().apply { putInt("mode", mode) } }
    val mode: Int get() = requireArguments().getInt("mode")

    private val viewModel by viewModels<ChargePhoneViewModel>()

    /**
     * Full result of the last load, kept so that a tab change only refilters it. Both observers
     * write it, and until a result arrives both update methods return at once.
     */
    private var chargeList: ArrayList<ApiChargeMBResponse>? = null

    private val chargeAdapter by lazy {
        ProductChargeTitleAdapter(arrayListOf())
    }

    private val flowAdapter by lazy {
        ProductFlowTitleAdapter(arrayListOf())
    }

    private fun updateFlowList(index: Int) {
        if (chargeList.isNullOrEmpty()) return
        // Tab indices start at 0 while protype starts at 1, so tab 0 shows protype 1. Items whose
        // ctn contains the marker text are also dropped.
        val flowList = chargeList?.filter {
            it.protype == index + 1
        }?.filter {
            !it.ctn.contains("测试")
        }
        // When the tab has no items, the list is cleared and the empty layout is shown in place of
        // the old groups.
        if (flowList.isNullOrEmpty()) {
            flowAdapter.setList(arrayListOf())
            flowAdapter.setEmptyView(R.layout.layout_empty)
            return
        }
        val valueData = globalViewModel.flowTypeConfig.value
        val sortList = valueData?.value?.filter { it != "无" } ?: listOf()
        val titleList = arrayListOf<String>()
        val descList = arrayListOf<String>()
        // Each config entry must contain an underscore. For example, "Basic_Fast" gives the title
        // Basic and the description Fast, while an entry with no underscore makes this[1] throw.
        sortList.forEach {
            it.split("_").run {
                titleList.add(this[0])
                descList.add(this[1])
            }
        }
        val resultList = arrayListOf<ArrayChargeType>()
        // Sorting by weizhi before groupBy puts the groups in ascending weizhi order, because
        // groupBy keeps the order in which keys are first seen. weizhi is then used as an index
        // into the config lists, so weizhi 0 takes the first entry. Every weizhi must be non-null
        // and below the number of entries.
        flowList.sortedWith(WeightComparator()).groupBy {
            it.weizhi
        }.forEach {
            resultList.add(
                ArrayChargeType(
                    titleList[it.key!!],
                    descList[it.key!!],
                    index,
                    it.value
                )
            )
        }
        flowAdapter.setList(resultList)
    }

    private fun updateChargeList(index: Int) {
        if (chargeList.isNullOrEmpty()) return
        // This shadows the field with the current tab's items. An empty tab returns without
        // touching the adapter, so the previous groups stay on screen.
        val chargeList = chargeList?.filter {
            it.protype == index + 1
        }
        if (chargeList.isNullOrEmpty()) return
        val valueData = globalViewModel.chargeTitles.value
        val sortList = valueData?.value?.filter { it != "无" } ?: listOf()
        val titleList = arrayListOf<String>()
        val descList = arrayListOf<String>()
        // Same underscore split as in updateFlowList, so the same rule applies to every entry.
        sortList.forEach {
            it.split("_").run {
                titleList.add(this[0])
                descList.add(this[1])
            }
        }
        // With a single entry, a blank second title and description are added so titleList[1] and
        // descList[1] exist for groups whose key is not 6.
        if (titleList.size == 1) {
            titleList.add(" ")
            descList.add(" ")
        }
        val resultList = arrayListOf<ArrayChargeType>()
        // Items whose ckey begins with RD are left out, and the rest are grouped by prolx. The
        // prolx 6 group takes the first config title and description, and every other group takes
        // the second. The prolx value itself becomes the group's third field.
        chargeList.filter {
            !it.ckey.startsWith("RD")
        }.groupBy {
            it.prolx
        }.forEach {
            if (it.value.isNotEmpty()) {
                resultList.add(
                    ArrayChargeType(
                        if (it.key == 6) {
                            titleList[0]
                        } else {
                            titleList[1]
                        },
                        if (it.key == 6) {
                            descList[0]
                        } else {
                            descList[1]
                        },
                        it.key,
                        it.value
                    )
                )
            }
        }
        chargeAdapter.setList(resultList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createObserver() {
        // Each successful result replaces the stored list and always rebuilds the list for tab 0.
        viewModel.chargeListResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                chargeList = it
                updateChargeList(0)
            })
        }
        viewModel.flowChargeListResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                chargeList = it
                updateFlowList(0)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // init tabs
        val tabList = resources.getStringArray(R.array.title_prolx).toList()
        val magicIndicator = mDatabind.magicIndicator
        // The lambda receives the picked tab index and rebuilds from chargeList using the builder
        // for this fragment's mode.
        magicIndicator.initMagicIndicator(
            tabList,
            ContextCompat.getColor(requireContext(), R.color.red),
            ContextCompat.getColor(requireContext(), R.color.gray_dark),
            0,
            14f
        ) { index ->
            when (mode) {
                1 -> updateChargeList(index)
                2 -> updateFlowList(index)
            }
        }
        // init recycler view
        mDatabind.includeList.includeRecyclerview.swipeRefreshLayout
            .findViewById<SwipeRecyclerView>(R.id.recyclerView).setupRecyclerView(
                LinearLayoutManager(context),
                if (mode == 1) chargeAdapter else flowAdapter
            )
        // disable swipe refresh
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).apply {
            isEnabled = false
        }
        // swipe refresh listener
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            // This only clears the refresh indicator; no data is reloaded.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        }
    }

    override fun lazyLoadData() {
        // Any mode other than 1 or 2 starts no load, so the list stays empty.
        when (mode) {
            1 -> viewModel.loadChargeList()
            2 -> viewModel.loadFlowChargeList()
        }
    }

    /**
     * Orders items by weizhi through compareValues, which sorts a null weizhi first. The cast
     * throws ClassCastException for any element type other than ApiChargeMBResponse.
     */
    private class WeightComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues(
                (o1 as ApiChargeMBResponse).weizhi,
                (o2 as ApiChargeMBResponse).weizhi
            )
        }
    }
}
