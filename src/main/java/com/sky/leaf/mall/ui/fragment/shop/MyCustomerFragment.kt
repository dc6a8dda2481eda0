/*
 * Shows the shop's customer list one page at a time, using a swipe refresh layout, a load-more
 * footer and a LoadSir state page. Each fetch asks the view model for the page in pageIndex. The
 * observer then fills the shared customers list and decides whether to advance pageIndex or turn
 * load-more off. Pull to refresh and deferred loading both reset pageIndex to 1 before fetching,
 * so the next result replaces the list instead of extending it.
 */
package com.sky.leaf.mall.ui.fragment.shop

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.sky.leaf.ext.nav
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.initFloatButton
import com.sky.leaf.mall.app.ext.initRecyclerView
import com.sky.leaf.mall.app.ext.initSwipeRefresh
import com.sky.leaf.mall.app.ext.initToolbar
import com.sky.leaf.mall.app.ext.loadServiceInit
import com.sky.leaf.mall.app.ext.showEmpty
import com.sky.leaf.mall.app.ext.showError
import com.sky.leaf.mall.app.ext.showLoading
import com.sky.leaf.mall.app.weight.recyclerview.SpaceItemDecoration
import com.sky.leaf.mall.data.model.bean.ApiCustomerBean
import com.sky.leaf.mall.databinding.FragmentMyCustomerBinding
import com.sky.leaf.mall.ui.adapter.MyCustomerAdapter
import com.sky.leaf.mall.ui.adapter.callback.DiffCallbackCustomer
import com.sky.leaf.mall.viewmodel.request.RequestMyShopViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel

class MyCustomerFragment : BaseVbFragment<MainViewModel, FragmentMyCustomerBinding>() {
    private val viewModel by viewModels<RequestMyShopViewModel>()

    private lateinit var loadsir: LoadService<Any>

    /**
     * Backing list handed to the adapter; it is changed in place, followed by
     * notifyDataSetChanged.
     */
    private val customers = arrayListOf<ApiCustomerBean>()
    private val customerAdapter by lazy { MyCustomerAdapter(customers) }
    /**
     * Page that the next fetch will ask for; only the observer moves it forward, after a full page
     * arrives.
     */
    private var pageIndex = 1

    override fun onDeferredLoad() {
        // Reloads from page 1, as a pull to refresh does.
        pageIndex = 1
        loadsir.showLoading()
        doFetchPage()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolBar = mViewBind.toolbarBinding.toolbar
        toolBar.initToolbar(getString(R.string.title_shop_customer)) {
            nav().popBackStack()
        }
        initImmersionBar(toolBar)
        val swipeRefresh: SwipeRefreshLayout = requireView().findViewById(R.id.swipeRefresh)
        //状态页配置
        loadsir = swipeRefresh.loadServiceInit {
            loadsir.showLoading()
            //重试的时候，重新请求接口
            doFetchPage()
        }

        mViewBind.listBinding.includeRecyclerview.recyclerView.initRecyclerView(
            LinearLayoutManager(requireContext()), customerAdapter
        )
        mViewBind.listBinding.includeRecyclerview.recyclerView.addItemDecoration(
            SpaceItemDecoration(0, com.blankj.utilcode.util.ConvertUtils.dp2px(8.0f), false)
        )

        val recyclerView = mViewBind.listBinding.includeRecyclerview.recyclerView
        val floatbtn = requireView().findViewById<FloatingActionButton>(R.id.floatbtn)
        recyclerView.initFloatButton(floatbtn)
        //设置上拉加载监听
        customerAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                doFetchPage()
            }
        })

        customerAdapter.setDiffCallback(DiffCallbackCustomer())

        val refreshLayout: SwipeRefreshLayout = requireView().findViewById(R.id.swipeRefresh)
        // Turns load-more back on because a short or empty later page switched it off.
        refreshLayout.initSwipeRefresh {
            //设置页码为 1
            pageIndex = 1
            //发起请求
            doFetchPage()
            setLoadMoreEnabled(true)
        }
    }

    override fun createObserver() {
        //获取列表数据
        viewModel.getCustomerListData().observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                loadsir.showSuccess()
                val swipeRefresh: SwipeRefreshLayout = requireView().findViewById(R.id.swipeRefresh)
                swipeRefresh.isRefreshing = false
                // An empty page 1 means there are no customers; an empty later page only means the
                // end was reached.
                if (it.isEmpty()) {
                    if (pageIndex == 1) {
                        loadsir.showEmpty()
                    } else {
                        setLoadMoreEnabled(false)
                    }
                } else {
                    // Keeps the page this result belongs to so the delayed block can tell whether
                    // a refresh happened meanwhile.
                    val page = pageIndex
                    mViewBind.root.postDelayed({
                        // A result whose page changed while it waited (a pull to refresh set
                        // pageIndex back to 1) is dropped; only a page-1 result replaces the list,
                        // later pages append.
                        if (page != pageIndex) return@postDelayed
                        if (pageIndex == 1) {
                            customers.clear()
                        }
                        customers.addAll(it)
                        customerAdapter.notifyDataSetChanged()
                        // A page shorter than 15 is taken as the last one. For example, 15 items
                        // on page 2 move pageIndex to 3, while 9 items turn load-more off and
                        // leave it at 2.
                        if (it.size < 15) {
                            setLoadMoreEnabled(false)
                        } else {
                            pageIndex++
                            customerAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }, 1000)
                }
            }, {
                // Any failure, on the first or a later page, replaces the list with the error
                // state page.
                loadsir.showError(it.errorMsg)
            })
        })
    }


    /**
     * Sends the request only; the result comes back through the LiveData observed in
     * createObserver.
     */
    private fun doFetchPage() {
        viewModel.getMyCustomer(curr = pageIndex)
    }

    private fun setLoadMoreEnabled(isEnabled: Boolean) {
        customerAdapter.loadMoreModule.isEnableLoadMore = isEnabled
    }
}
