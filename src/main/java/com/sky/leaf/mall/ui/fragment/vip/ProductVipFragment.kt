/*
 * Shows the device's charged items as a list grouped by subName. loadData starts one request per
 * entry of globalViewModel().videoList, all in parallel. Each result comes back through
 * videoChargeListResult and is appended to chargeList. updateList then regroups the whole
 * chargeList into rows for vipAdapter, or shows the empty state. loadsir is assigned only in
 * initView, so updateList and onLazyLoad rely on initView having run first.
 */
package com.sky.leaf.mall.ui.fragment.vip

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.app.globalViewModel
import com.sky.leaf.mall.app.base.BaseFragment
import com.sky.leaf.mall.app.ext.bindLoadSir
import com.sky.leaf.mall.app.ext.setupRecyclerView
import com.sky.leaf.mall.app.ext.showEmpty
import com.sky.leaf.mall.app.ext.showLoading
import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse
import com.sky.leaf.mall.data.model.bean.ArrayChargeType
import com.sky.leaf.mall.databinding.IncludeListBinding
import com.sky.leaf.mall.ui.adapter.ProductVipTitleAdapter
import com.sky.leaf.mall.viewmodel.state.ChargePhoneViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ProductVipFragment : BaseFragment<MainViewModel, IncludeListBinding>() {
    private lateinit var loadsir: LoadService<Any>

    private val viewModel: ChargePhoneViewModel by viewModels()
    /**
     * Holds every non-empty result received so far; redrawing regroups it as a whole rather than
     * adding only the newest batch.
     */
    val chargeList = ArrayList<ApiChargeMBResponse>()

    /** 商品列表*/
    private val vipAdapter: ProductVipTitleAdapter by lazy {
        ProductVipTitleAdapter(
            arrayListOf()
        )
    }

    /**
     * Nothing is requested when globalViewModel().videoList is null. Results are not returned here;
     * they arrive through videoChargeListResult, are appended to chargeList and shown in createObserver.
     */
    private fun loadData() {
        // 获取设备已充功能列表，每项并行请求后依次等待完成
        globalViewModel().videoList.value?.let { list ->
            lifecycleScope.launch {
                // Each item's index is passed along with its values and name; awaiting all
                // deferreds keeps this coroutine alive until every request finishes.
                list.mapIndexed { index, item ->
                    async {
                        viewModel.loadVideoChargeList(
                            item.values,
                            item.name,
                            index
                        )
                    }
                }.forEach { it.await() }
            }
        }
    }

    private fun updateList() {
        try {
            mDatabind.apply {
                includeRecyclerview.swipeRefreshLayout.isRefreshing = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Stays empty until at least one non-empty result has arrived.
        if (chargeList.isEmpty()) {
            showEmpty(loadsir)
        } else {
            loadsir.showSuccess()
            val datas = arrayListOf<ArrayChargeType>()
            // 对数据进行分类
            chargeList.groupBy {
                it.subName
            }.map {
                datas.add(
                    ArrayChargeType(
                        it.key.toString(),
                        it.key.toString(),
                        0,
                        it.value
                    )
                )
            }
            // Replaces the adapter's whole list on every call.
            vipAdapter.setList(datas)
        }
    }

    override fun createObserver() {
        // 获取设备充值列表
        viewModel.videoChargeListResult.observe(this) { response ->
            parseState(response, { list ->
                list.run {
                    // An empty result adds nothing but still redraws, so the empty state shows if
                    // nothing has arrived yet.
                    if (isNotEmpty())
                        chargeList.addAll(this)
                }
                updateList()
            })
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        try {
            mDatabind.apply {
                includeRecyclerview.recyclerView.setupRecyclerView(
                    LinearLayoutManager(context),
                    vipAdapter
                )
                // Refreshing only redraws from chargeList; it does not call loadData again.
                includeRecyclerview.swipeRefreshLayout.setOnRefreshListener { updateList() }
                loadsir = includeRecyclerview.swipeRefreshLayout.bindLoadSir { updateList() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        loadData()
    }

    override fun onLazyLoad() {
        // The loading state is replaced at once, because updateList switches to empty or success
        // based on chargeList at this moment.
        loadsir.showLoading()
        updateList()
    }

}
