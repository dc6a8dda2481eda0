/*
 * Lists the user's SIM card orders. lazyLoadData shows the loading page and asks the request view
 * model for orders, and the result comes back through the myCardOrders LiveData watched in
 * createObserver. That observer ends any pull-to-refresh and switches the LoadService to the
 * empty, content or error page. The LoadService retry and pull-to-refresh both send the same
 * request again. loadsir is assigned in initView, so initView must run before lazyLoadData or any
 * observer callback touches it.
 */
package com.sky.leaf.mall.ui.fragment.simcard

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kingja.loadsir.core.LoadService
import com.sky.leaf.ext.nav
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseFragment
import com.sky.leaf.mall.app.ext.home
import com.sky.leaf.mall.app.ext.initList
import com.sky.leaf.mall.app.ext.initLoadService
import com.sky.leaf.mall.app.ext.initRefresh
import com.sky.leaf.mall.app.ext.showEmpty
import com.sky.leaf.mall.app.ext.showError
import com.sky.leaf.mall.app.ext.showLoading
import com.sky.leaf.mall.app.weight.recyclerview.SpaceItemDecoration
import com.sky.leaf.mall.databinding.FragmentListBinding
import com.sky.leaf.mall.ui.adapter.MySimCardAdapter
import com.sky.leaf.mall.viewmodel.request.SimCardRequestViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class SimCardOrderFragment : BaseFragment<MainViewModel, FragmentListBinding>(){

    /**
     * lateinit, so reading it before initView assigns it throws.
     */
    private lateinit var loadsir : LoadService<Any>
    //适配器
    private val historyAdapter: MySimCardAdapter by lazy { MySimCardAdapter(arrayListOf()) }

    /**
     * by viewModels() scopes this view model to this fragment, so it is not shared with other
     * screens.
     */
    private val requestViewModel : SimCardRequestViewModel by viewModels()
    //请求页面数据
    private fun requestData(){
        requestViewModel.requestMyCardOrder()
    }

    override fun createObserver() {
        //监听订单数据
        requestViewModel.myCardOrders.observe(this, Observer {
            val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            // The refresh spinner is stopped on every result, whether it succeeds or fails.
            swipeRefresh.isRefreshing = false
            parseState(it, { mySimCards ->
                if (mySimCards.isEmpty()) {
                    // An empty result shows the empty page without calling setList, so the adapter
                    // keeps whatever it held before.
                    loadsir.showEmpty()
                } else {
                    loadsir.showSuccess()
                    // setList replaces all rows with the new result.
                    historyAdapter.setList(mySimCards)
                }
            }, { error ->
                loadsir.showError()
            })
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.home(this.getString(R.string.title_sim_card_list)) {
            nav().popBackStack()
        }
        setUiToolbar(mDatabind.includeToolbar.toolbar)
        val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The LoadService wraps the refresh layout, and its retry callback sends the same request
        // again.
        loadsir = swipeRefresh.initLoadService {
            requestData()
        }

        // ==== RecyclerView 初始化 ====
        val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        // The first use here is what creates the lazy adapter, which starts with an empty list.
        recyclerView.initList(LinearLayoutManager(context), historyAdapter)

        // 新增间距装饰（8dp间距）
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                0,
                com.blankj.utilcode.util.ConvertUtils.dp2px(8.0f)
            )
        )
        //刷新
        swipeRefresh.initRefresh {
            // Pull-to-refresh only sends the request; the observer ends the refresh when the
            // result arrives.
            requestData()
        }
    }

    /**
     * The loading page is shown first and stays until the observer replaces it with the empty,
     * content or error page.
     */
    override fun lazyLoadData() {
        //设置页面数据
        loadsir.showLoading()
        requestData()
    }
}
