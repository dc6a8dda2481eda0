/*
 * Shows a paged list of charge orders filtered by a searched number, with pull-to-refresh,
 * load-more and a loading, empty and error state layer. initView wires the retry, refresh,
 * load-more and search triggers, and each of them calls loadOrders, which requests page `page` for
 * `mobile`. The result comes back through the chargeOrders observer in onInitData. That observer
 * either replaces or appends the rows and moves `page` forward. Because `page` and `mobile` are
 * shared between the triggers and the observer, the observer reads `page` only when a result
 * arrives.
 */
package com.sky.leaf.mall.ui.fragment.shop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.sky.leaf.ext.nav
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.initClose
import com.sky.leaf.mall.app.ext.initFloatBtn
import com.sky.leaf.mall.app.ext.initList
import com.sky.leaf.mall.app.ext.initRefresh
import com.sky.leaf.mall.app.ext.loadServiceInit
import com.sky.leaf.mall.app.ext.onClick
import com.sky.leaf.mall.app.ext.showEmpty
import com.sky.leaf.mall.app.ext.showError
import com.sky.leaf.mall.app.ext.showLoading
import com.sky.leaf.mall.app.weight.recyclerview.SpaceItemDecoration
import com.sky.leaf.mall.databinding.FragmentShopOrderBinding
import com.sky.leaf.mall.ui.adapter.OrderByVirtualAdapter
import com.sky.leaf.mall.viewmodel.request.RequestOrderViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel

class ShopOrderFragment : BaseVbFragment<MainViewModel, FragmentShopOrderBinding>(){

    // views looked up once and kept until the view is destroyed
    private var viewCache: kotlin.collections.HashMap<Int, android.view.View?>? = null
    /**
     * Returns null without caching when the fragment has no view. A stored null counts as a miss,
     * so a failed lookup is tried again on the next call.
     */
    fun findViewCached(id: Int): android.view.View? {
        if (viewCache == null) viewCache = hashMapOf()
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            cachedView = view ?: return null
            cachedView = cachedView.findViewById(id)
            viewCache!![id] = cachedView
        }
        return cachedView
    }
    /**
     * Drops the cached views so that views from a destroyed hierarchy are never handed back after
     * the view is recreated.
     */
    override fun clearCache() {
        if (viewCache != null) viewCache!!.clear()
    }
    //界面状态管理者
    private lateinit var loadsir: LoadService<Any>
    
    /**
     * Scoped to this fragment, so the order requests and their results outlive view recreation.
     */
    private val orderViewModel by viewModels<RequestOrderViewModel>()

    private val orderAdapter by lazy { OrderByVirtualAdapter(arrayListOf()) }
    private var page = 1
    // The number last searched: refreshes and further pages stay within it.
    private var mobile = ""

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onInitData(){
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // cached views used below belong to the current view.
        orderViewModel.chargeOrders.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                loadsir.showSuccess()
                (findViewCached(R.id.swipeRefresh) as SwipeRefreshLayout).isRefreshing = false
                // An empty first page shows the empty state. An empty later page only stops
                // load-more and keeps the rows already shown.
                if (it.isEmpty()) {
                    if (page == 1) {
                       loadsir.showEmpty()
                    } else {
                        orderAdapter.loadMoreModule.isEnableLoadMore = false
                    }
                } else {
                    if (page == 1) {
                        // Null rows are dropped. Page 1 replaces the list, which is what makes a
                        // refresh or a new search start clean.
                        orderAdapter.setList(it.filterNotNull())
                    } else {
                        orderAdapter.addData(it.filterNotNull())
                    }
                    // a full page of 15 means more may follow
                    if (it.size < 15) {
                        orderAdapter.loadMoreModule.isEnableLoadMore = false
                    } else {
                        // For example, page 1 returning 15 rows sets page to 2, so the next
                        // load-more asks for page 2. Returning 10 rows disables load-more and
                        // leaves page unchanged.
                        page++
                        orderAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }, {
                // Errors switch to the error layer whatever page was being loaded.
                loadsir.showError(it.errorMsg)
            })
        })
    }

    override fun initView(bundle: Bundle?) {
        mViewBind.toolbar.toolbar.initClose(getString(R.string.title_my_order)) { nav().popBackStack() }
        initImmersionBar(mViewBind.toolbar.toolbar)
        // The retry callback runs only later, after loadsir has been assigned from this call. It
        // reloads the current page and number.
        loadsir = (findViewCached(R.id.swipeRefresh) as SwipeRefreshLayout).loadServiceInit {
            loadsir.showLoading()
            loadOrders()
        }

        mViewBind.listContent.includeRecyclerview.recyclerView.apply {
            initList(LinearLayoutManager(this@ShopOrderFragment.context), orderAdapter)
            addItemDecoration(SpaceItemDecoration(0, com.blankj.utilcode.util.ConvertUtils.dp2px(8f), false))
            initFloatBtn(findViewCached(R.id.floatbtn) as FloatingActionButton)
        }
        (findViewCached(R.id.swipeRefresh) as SwipeRefreshLayout).initRefresh {
            // Refresh goes back to page 1 but keeps the last searched number.
            page = 1
            loadOrders()
        }
        // page was already advanced after the last full page arrived
        orderAdapter.loadMoreModule.setOnLoadMoreListener {
            loadOrders()
            // The observer switches load-more off again if the answer is short or empty.
            orderAdapter.loadMoreModule.isEnableLoadMore = true
        }
        mViewBind.shopImage.onClick {
            // A search starts again from page 1, so its result replaces the list.
            page = 1
            mobile = mViewBind.keywordInput.text.toString()
            loadOrders()
        }
    }
    private fun loadOrders() {
        // The result is not returned here. It is delivered to the chargeOrders observer.
        orderViewModel.getChargeVirtualOrder(mobile, page = page)
    }

    override fun onDeferredLoad() {
        // The deferred first load shows the loading layer, then fetches the current page, which is
        // 1 unless a trigger has changed it.
        loadsir.showLoading()
        loadOrders()
    }

}
