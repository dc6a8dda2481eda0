/*
 * Shows the user's submitted feedback as a paged list, loaded through RequestMineViewModel and
 * shown by FeedBackAdapter inside a pull-to-refresh layout wrapped by LoadSir. The page field is
 * shared state. Pull-to-refresh and the app-wide refresh event reset it to 1, load-more raises it,
 * and the observer reads it to choose between replacing, appending, an empty view or an
 * end-of-list toast. loadsir is a lateinit bound in initView, so onDeferredLoad and the observer
 * callbacks depend on initView having run first.
 */
package com.sky.leaf.mall.ui.fragment.suggest

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.bindFloatButton
import com.sky.leaf.mall.app.ext.bindLoadSir
import com.sky.leaf.mall.app.ext.initRefresh
import com.sky.leaf.mall.app.ext.setupRecyclerView
import com.sky.leaf.mall.app.ext.showEmpty
import com.sky.leaf.mall.app.ext.showError
import com.sky.leaf.mall.app.ext.showLoading
import com.sky.leaf.mall.app.weight.recyclerview.SpaceItemDecoration
import com.sky.leaf.mall.data.model.bean.ApiFeedBackBean
import com.sky.leaf.mall.databinding.FragmentListBinding
import com.sky.leaf.mall.ui.adapter.FeedBackAdapter
import com.sky.leaf.mall.viewmodel.request.RequestMineViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel
import com.sky.leaf.result.ResultState

class HistoryFragment : BaseVbFragment<MainViewModel, FragmentListBinding>() {

    private lateinit var loadsir: LoadService<Any>

    private val viewModel: RequestMineViewModel by viewModels()
    /**
     * 1-based number of the page most recently requested; it starts at 1, so the first load
     * replaces the list.
     */
    private var page: Int = 1

    private val feedBackAdapter: FeedBackAdapter by lazy {
        FeedBackAdapter(arrayListOf())
    }

    /**
     * Fires the request for the current page; the rows arrive later through the suggestList
     * observer, not as a return value.
     */
    private fun loadData() {
        viewModel.loadSuggestList(page)//加载意见反馈数据
    }

    private fun setLoadMoreEnabled(enabled: Boolean) {
        feedBackAdapter.loadMoreModule.isEnableLoadMore = enabled
    }

    override fun createObserver() {//观察结果
        viewModel.suggestList.observe(viewLifecycleOwner, object : Observer<ResultState<ArrayList<ApiFeedBackBean>>> {
            override fun onChanged(result: ResultState<ArrayList<ApiFeedBackBean>>) {
                parseState(
                    result, {
                        showSuccess(it)
                    }, {
                        // A failed later page keeps the list shown and asks for the same page again.
                        if (page > 1) { page--; feedBackAdapter.loadMoreModule.loadMoreFail() } else loadsir.showError()
                    })
            }

            // Page 1 with rows replaces the list, and a later page appends to it. Page 1 with no
            // rows shows the empty view. If page 3 comes back empty, load-more is switched off and
            // the rows already shown stay.
            private fun showSuccess(feedbacks: ArrayList<ApiFeedBackBean>) {
                loadsir.showSuccess()
                // Refresh also ends here, so the spinner is stopped on every success.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                if (feedbacks.isEmpty()) {
                    if (page == 1) {
                        loadsir.showEmpty()
                    } else {
                        setLoadMoreEnabled(false)
                        showToast("已经到底了")
                    }
                } else {
                    when (page) {
                        1 -> feedBackAdapter.setList(feedbacks)
                        else -> feedBackAdapter.addData(feedbacks)
                    }
                    // Marks this load-more round as finished so the footer can ask for the next
                    // page.
                    feedBackAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        })

        // A sent feedback reloads the list from page 1, where it shows.
        appViewModel().refreshEvent.observeInFragment(this, Observer {
            page = 1
            loadData()
        })

        feedBackAdapter.loadMoreModule.run {
            // Turns off automatic loading at the end of the list, so a new page is requested only
            // when the module calls onLoadMore.
            isAutoLoadMore = false
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // Raised before the request. If that page fails, the error branch lowers it
                    // again, so after page 3 fails it is back at 2 and the next load-more asks for
                    // 3 again.
                    page++
                    loadData()
                }
            })
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化Toolbar
        mViewBind.includeToolbar.toolbar.visibility = View.GONE
        //初始化recyclerView
        mViewBind.includeList.includeRecyclerview.recyclerView.run {
            setupRecyclerView(LinearLayoutManager(this@HistoryFragment.context), feedBackAdapter)
            addItemDecoration(SpaceItemDecoration(0, com.blankj.utilcode.util.ConvertUtils.dp2px(8f), false))
        }
        //绑定悬浮按钮
        bindFloatButton(mViewBind.includeList.includeRecyclerview.recyclerView, requireView().findViewById<FloatingActionButton>(R.id.floatbtn))
        //初始化 LoadSir
        loadsir = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).bindLoadSir {
            // The LoadSir retry reloads whatever page is current, without resetting it.
            loadData()
        }
        //初始化SwipeRefreshLayout
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .initRefresh {
                // Back to page 1 so the result replaces the list, and load-more is re-enabled
                // because reaching the end turned it off.
                page = 1
                loadData()
                //重置上滑加载更多为可用状态
                setLoadMoreEnabled(true)
            }
    }

    override fun onDeferredLoad() {
        // Shows the loading state for the first request.
        loadsir.showLoading()
        loadData()
    }

}
