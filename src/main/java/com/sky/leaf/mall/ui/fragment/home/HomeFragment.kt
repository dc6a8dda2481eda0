/*
 * Drives a home screen list with three fixed slots: index 0 holds banners, 1 holds today's goods,
 * and 2 holds goods loaded by sort code and page. Null placeholders fill the slots first, and
 * observers on RequestHomeViewModel's live data then swap each slot in place and notify the
 * adapter for that position. Login and logout events reset the slots and reload everything. Item
 * clicks either navigate or reload slot 2 with a new sort.
 */
package com.sky.leaf.mall.ui.fragment.home

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sky.leaf.ext.handleResult
import com.sky.leaf.ext.nav
import com.sky.leaf.ext.navigateAction
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.eventViewModel
import com.sky.leaf.mall.data.model.bean.ApiSimCardBean
import com.sky.leaf.mall.data.model.bean.BannerResponse
import com.sky.leaf.mall.data.model.bean.GoodsBean
import com.sky.leaf.mall.data.model.bean.MultipleItem
import com.sky.leaf.mall.databinding.FragmentHomeBinding
import com.sky.leaf.mall.ui.adapter.MainAdapter
import com.sky.leaf.mall.viewmodel.request.RequestHomeViewModel
import com.sky.leaf.mall.viewmodel.request.RequestMeViewModel
import com.sky.leaf.mall.viewmodel.state.HomeViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HomeFragment : BaseVbFragment<HomeViewModel, FragmentHomeBinding>() {
    private var cache: HashMap<*, *>? = null
    private val meViewModel by viewModels<RequestMeViewModel>()
    /**
     * Backs the adapter by reference. Observers write items[0], items[1] and items[2] directly, so
     * the three placeholders must be in place before any result arrives, or the indexed set
     * throws.
     */
    private val items = ArrayList<MultipleItem>()
    private val mainAdapter: MainAdapter by lazy { MainAdapter(items) }
    private val homeViewModel by viewModels<RequestHomeViewModel>()

    /**
     * Changed only by loadPage, but setupData reuses whatever value it holds. For example, after
     * two loadPage(false) calls, a login event reloads page 3, not page 1.
     */
    var pageNumber = 1
        private set

    /**
     * Sort code passed to loadGoodsBySorts; the two toggles below overwrite it before reloading.
     */
    var sortType = 2


    /**
     * Read before it is flipped, so the first today-more click loads sort 3, the second loads sort
     * 4, then 3 again.
     */
    var todaySortToggled = false
    var goodsSortToggled = false

    override fun initView(savedInstanceState: Bundle?) {
        // 创建 Adapter
        binding.recyclerView.apply {
            this.adapter = mainAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // 设置点击监听器
        mainAdapter.setClickListener(object : MainAdapter.ClickListener {
            override fun onServiceClick() {
                // This loads sort 5, page 1 without touching sortType or pageNumber, so a later
                // loadPage keeps the previous sort.
                homeViewModel.loadGoodsBySorts(5,1)
            }

            override fun onOrderClick() {
            }

            override fun onCartClick() {
            }

            override fun onCouponClick() {
            }

            // Anything other than a GoodsBean is ignored; the bean goes to the detail screen as a
            // Parcelable under the key id.
            override fun onGoodsClick(data: Any) {
                (data as? GoodsBean)?.also { item ->
                    nav().navigateAction(R.id.action_homeFragment_to_productDetailFragment, Bundle().apply {
                        putParcelable("id",item)
                    })
                }
            }

            override fun onTodayHeaderClick() {
                nav().navigateAction(R.id.action_homeFragment_to_planFragment)
            }

            override fun onTodayMoreClick() {
                sortType = if (todaySortToggled) 4 else 3
                // Passing true resets pageNumber to 1, so switching sort starts from the first
                // page.
                loadPage(true)
                todaySortToggled = !todaySortToggled
            }

            override fun onGoodsMoreClick() {
                // Alternates between sorts 2 and 1, starting with 2, which equals the initial
                // sortType.
                sortType = if (goodsSortToggled) 1 else 2
                loadPage(true)
                goodsSortToggled = !goodsSortToggled
            }

            override fun onSimCardSelected(simCard: ApiSimCardBean) {
            }

            override fun onSimCardDetail(simCard: ApiSimCardBean) {
            }

            override fun onSimCardPurchase(simCard: ApiSimCardBean) {
            }

            override fun onMoreSimCards() {
            }
        })

        // 初始化占位数据
        addPlaceholderItems()
    }

    // 添加占位数据
    private fun addPlaceholderItems() {
        // Appends rather than replaces. The login and logout observers clear items first so the
        // slots stay at indices 0 to 2, each with null data until its observer fills it.
        items.add(MultipleItem(0, null))
        items.add(MultipleItem(1, null))
        items.add(MultipleItem(2, null))
        // A full refresh is used because the positions were just added, possibly after a clear.
        mainAdapter.notifyDataSetChanged()
    }

    override fun clearCache() {
        cache?.clear()
    }

    override fun onInitData() {
        // Both events run the same reset: placeholders back at indices 0 to 2, then setupData
        // re-requests everything with the current sortType and pageNumber.
        eventViewModel().loginEvent.observeInFragment(this, Observer {
            // 登录状态变化
            items.clear()
            addPlaceholderItems()
            setupData()
        })
        eventViewModel().logoutEvent.observeInFragment(this, Observer {
            // 登录状态变化
            items.clear()
            addPlaceholderItems()
            setupData()
        })

        homeViewModel.apply {

            todayData.observe(viewLifecycleOwner, Observer { result ->
                try {
                    // Reads sub_data, then b2cpro, out of the raw map, turns that value back into
                    // JSON and parses it as a GoodsBean list. A missing key or a value that is not
                    // a map makes the cast throw; the catch logs it, and slot 1 keeps its previous
                    // content.
                    val goodList: ArrayList<GoodsBean> = Gson()
                        .fromJson(JsonUtils.toJson(((result["sub_data"] as Map<String, Any>)["b2cpro"])), object : TypeToken<ArrayList<GoodsBean>>() {}.type)

                    items[1] = MultipleItem(1, goodList)
                    // The list is also passed as the change payload for position 1.
                    mainAdapter.notifyItemChanged(1, goodList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            })

            bannerData.observe(viewLifecycleOwner, Observer { result ->
                try {
                    // Same JSON round trip for banners, reading key 1 and then data; on failure
                    // slot 0 keeps what it had.
                    val bannerList: ArrayList<BannerResponse> = Gson()
                        .fromJson(
                            JsonUtils.toJson(((result["1"] as Map<String, Any>)["data"])),
                            object : TypeToken<ArrayList<BannerResponse>>() {}.type
                        )
                    items[0] = MultipleItem(0, bannerList)
                    mainAdapter.notifyItemChanged(0, bannerList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })


            // On success the returned value replaces slot 2 as a whole, including results of later
            // pages from loadPage(false). Errors only show a toast and leave the slot unchanged.
            getGoodsData().observe(viewLifecycleOwner, Observer { result ->
                this@HomeFragment.handleResult(result, {

                    items[2] = MultipleItem(2, it)
                    mainAdapter.notifyItemChanged(2, it)


                }, {
                    showToast(it.errorMsg)
                })

            })
        }

        eventViewModel().paySuccessEvent.observeInFragment(this, Observer {
            // Posted on the list view's handler, so navigation to the mine screen runs 2000 ms
            // after the payment event.
            binding.recyclerView.postDelayed({
                nav().navigate(R.id.action_global_mineFragment)
            }, 2000)
        })
    }

    override fun setupData() {
        // Each async is awaited before the next is created, so the five calls run strictly in this
        // order, appLogin first and refreshInfo last, never in parallel.
        lifecycleScope.launch {
            async { meViewModel.appLogin() }.await()
            async { homeViewModel.loadBannerData() }.await()
            async { homeViewModel.loadTodayData() }.await()
            async { homeViewModel.loadGoodsBySorts(sortType,pageNumber) }.await()
            async { meViewModel.refreshInfo() }.await()
        }
    }

    /**
     * True restarts at page 1; false advances, for example from page 1 to 2. Either way it then
     * requests that page with the current sortType.
     */
    fun loadPage(isInit: Boolean) {
        if (isInit) {
            pageNumber = 1
        } else {
            pageNumber++
        }
        homeViewModel.loadGoodsBySorts(sortType,pageNumber)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView(); when cache is null this does nothing.
        clearCache()
    }
}
