/*
 * Builds a three-row home list: row 0 holds banners, row 1 holds today's goods and row 2 holds the
 * SIM card list. Each row starts as a placeholder with null data. When a view model delivers data,
 * an observer in createObserver replaces that row's item and notifies the adapter with the new
 * data as a payload. initData starts the loads one after another, and login or logout events
 * reseed the rows and reload. The click callbacks navigate, some only through requireLogin;
 * sharing a SIM card first downloads its image.
 */
package com.sky.leaf.mall.ui.fragment.home

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sky.leaf.ext.navController
import com.sky.leaf.ext.navigateTo
import com.sky.leaf.ext.parseState
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.globalViewModel
import com.sky.leaf.mall.app.eventViewModel
import com.sky.leaf.mall.app.ext.requireLogin
import com.sky.leaf.mall.data.model.bean.ApiSimCardBean
import com.sky.leaf.mall.data.model.bean.BannerResponse
import com.sky.leaf.mall.data.model.bean.GoodsBean
import com.sky.leaf.mall.data.model.bean.MultipleItem
import com.sky.leaf.mall.databinding.FragmentHomeBinding
import com.sky.leaf.mall.dialog.AppDialog
import com.sky.leaf.mall.dialog.DialogBuilder
import com.sky.leaf.mall.poster.CartSource
import com.sky.leaf.mall.ui.adapter.MainAdapter
import com.sky.leaf.mall.ui.adapter.MainSimCardAdapter
import com.sky.leaf.mall.viewmodel.request.RequestHomeViewModel
import com.sky.leaf.mall.viewmodel.request.RequestMeViewModel
import com.sky.leaf.mall.viewmodel.request.RequestMyShopViewModel
import com.sky.leaf.mall.viewmodel.state.HomeViewModel
import com.sky.leaf.pay.wechat.ImageDownloader
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Main UI
 */
class HomeSimFragment : BaseVbFragment<HomeViewModel, FragmentHomeBinding>() {

    private val meViewModel: RequestMeViewModel by viewModels()

    // banner、today、sim card 數據
    private val cardList = ArrayList<MultipleItem>()
    /**
     * Built from cardList the first time it is used, so observers must mutate cardList and then
     * notify this adapter for the rows to redraw.
     */
    private val mainAdapter: MainSimCardAdapter by lazy { MainSimCardAdapter(cardList) }
    private val homeViewModel: RequestHomeViewModel by viewModels()
    private val myShopViewModel: RequestMyShopViewModel by viewModels()

    /**
     * Appends types 0, 1 and 2, so the list must be empty first; otherwise the list would grow
     * past three rows and indices 0 to 2 would still point at the old items.
     */
    private fun populateCards() {
        cardList += MultipleItem(0, null)
        cardList += MultipleItem(1, null)
        cardList += MultipleItem(2, null)
        mainAdapter.notifyDataSetChanged()
    }

    override fun createObserver() {
        myShopViewModel.getSimCardListData().observe(
            viewLifecycleOwner,
            Observer { resultState ->
                parseState(resultState, {
                    // The SIM card list becomes row 2's item, which a first bind shows, and goes to
                    // the bound row as a payload.
                    cardList[2] = MultipleItem(2, it)
                    // Row 2 is replaced by index, which needs the three placeholders to exist; on
                    // a list shorter than three, the set throws.
                    mainAdapter.notifyItemChanged(2, it)
                })
            }
        )
        // 登入與登出的重載
        eventViewModel().loginEvent.observeInFragment(this, Observer {
            // reload
            cardList.clear()
            // The list is cleared first because populateCards appends; clearing then seeding keeps
            // exactly three rows before initData refetches.
            populateCards()
            initData()
        })
        eventViewModel().logoutEvent.observeInFragment(this, Observer {
            // reload
            cardList.clear()
            // Logout does the same as login, so the rows go back to null placeholders until the
            // new data arrives.
            populateCards()
            initData()
        })
        homeViewModel.todayData.observe(viewLifecycleOwner, Observer {
            try {
                // A missing "sub_data" key or a value that is not a map throws here; the catch
                // below logs it and row 1 keeps its old item.
                val subData = it["sub_data"] as Map<String, Any>
                val todayList = subData["b2cpro"]
                // The untyped value from "b2cpro" is turned back into JSON text and parsed with a
                // TypeToken, so Gson builds GoodsBean elements rather than maps.
                val today = Gson().fromJson<ArrayList<GoodsBean>>(
                    JsonUtils.toJsonString(todayList),
                    object : TypeToken<ArrayList<GoodsBean>>() {}.type
                )
                cardList[1] = MultipleItem(1, today)
                mainAdapter.notifyItemChanged(1, today)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        })

        homeViewModel.bannerData.observe(viewLifecycleOwner, Observer {
            try {
                // Banners are read from key "1", then its "data" entry; they take the same JSON
                // round trip into BannerResponse items.
                val bannerMap = it["1"] as Map<String, Any>
                val bannerJson = JsonUtils.toJsonString(bannerMap["data"])
                val banner = Gson().fromJson<ArrayList<BannerResponse>>(
                    bannerJson, object : TypeToken<ArrayList<BannerResponse>>() {}.type
                )
                cardList[0] = MultipleItem(0, banner)
                mainAdapter.notifyItemChanged(0, banner)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        })

        eventViewModel().navigateEvent.observeInFragment(this, Observer {
            // Navigation is posted on the RecyclerView and runs 2000 ms after the event. A second
            // event within that window queues a second navigate.
            binding.recyclerView.postDelayed({
                navController().navigate(R.id.action_home_sim_fragment_to_rewardFragment)
            }, 2000)

        })
    }

    override fun initData() {
        // Each async is awaited at once, so the five calls start in the listed order and each
        // starts only after the previous one returns; none run side by side.
        lifecycleScope.launch {
            async {globalViewModel().loadVipList()}.await()
            async {homeViewModel.loadBannerData()}.await()
            async {globalViewModel().loadCurLocation()}.await()
            async {meViewModel.refreshInfo()}.await()
            async {myShopViewModel.getMySimCardList()}.await()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The adapter and layout manager are set before the rows are seeded, so the three placeholders
     * are bound as soon as they are added at the end.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.run {
            adapter = mainAdapter
            layoutManager = LinearLayoutManager(context)
        }
        mainAdapter.setClickListener(object : MainAdapter.ClickListener {
            override fun onSimCardPurchase(item: ApiSimCardBean) {
                navController().navigate(
                    R.id.action_home_sim_fragment_to_myShopFragment, Bundle().apply {
                        this.putParcelable("bean", item)
                    }
                )
            }
            override fun onSimCardSelected(item: ApiSimCardBean) {
                showLoadingDialog(getString(R.string.toast_share_wait))
                // The wait message shows first. Both callbacks call hideLoadingDialog before showing
                // the share dialog or the failure toast.
                ImageDownloader.download("http://mall.example"+item.sImg,
                    object :
                        ImageDownloader.DownloadCallback {
                        // Runs on success with the downloaded bytes (possibly null) as the share
                        // image, and the share link built from the card's goodsId.
                        override fun onSuccess(bytes: ByteArray?) {
                            hideLoadingDialog()
                            showShareDialog(CartSource.shareLink(item.goodsId),
                                false,
                                item.sTitle,
                                myShopViewModel.getShareUrlValue(),
                                bytes,
                                item.promotion,
                                getString(R.string.sim_card_detail_title), getString(R.string.sim_card_detail_message),
                                getString(R.string.sim_card_detail_agreement)
                                )
                        }

                        // On failure, the wait dialog is closed and a toast is shown instead of
                        // the share dialog.
                        override fun onFailure() {
                            hideLoadingDialog()
                            showToastRes(R.string.toast_share_fail)
                        }
                    })
            }

            override fun onSimCardDetail(item: ApiSimCardBean) {
                // Title is the card's ctn; the message formats combo and sDesc through toString,
                // so a null field shows as the text "null". Confirm calls AppDialog.open().
                AppDialog.show(this@HomeSimFragment.requireContext(), DialogBuilder(this@HomeSimFragment.requireContext()).apply {
                    setTitle(item.ctn)
                    setNegativeText(getString(R.string.dialog_cancel))
                    setMessage(getString(R.string.sim_card_info_format, item.combo.toString(), item.sDesc.toString()))
                    setCancelable(true)
                    setConfirmListener {
                        AppDialog.open()
                    }
                }, false)
            }

            override fun onMoreSimCards() {

                // The navigation is handed to requireLogin as its action rather than called
                // directly.
                requireLogin(navController(), action = {
                    navigateTo(navController(), R.id.action_home_sim_fragment_to_simCardFragment)
                }
                )

            }

            override fun onCartClick() {
                requireLogin(
                    navController(), action = {
                        navigateTo(navController(), R.id.action_home_sim_fragment_to_cartFragment)
                    }
                )

            }
            override fun onCouponClick() {
                requireLogin(
                    navController(), action = {
                        navigateTo(navController(), R.id.action_home_sim_fragment_to_couponFragment)
                    }
                )

            }
            override fun onServiceClick() {
            }

            override fun onOrderClick() {
                requireLogin(
                    navController(), action = {

                        if(appViewModel.loginInfo.value?.isShopper == true){
                            navigateTo(navController(), R.id.action_home_sim_fragment_to_shopperMeFragment)
                        }
                        else{
                            navigateTo(navController(), R.id.action_home_sim_fragment_to_orderFragment)
                        }
                    }
                )

            }

            // Opens the goods list without a login check, unlike the cart, coupon and order
            // entries.
            override fun onTodayHeaderClick() {
                // 點擊看更多 導引至商品清單 頁
                navigateTo(navController(), R.id.action_home_sim_fragment_to_goodsListFragment)
            }

            override fun onGoodsMoreClick() {
            }

            override fun onTodayMoreClick() {
            }

            override fun onGoodsClick(data: Any) {
                // Only a GoodsBean navigates; data of any other type is ignored without feedback.
                if (data is GoodsBean) {
                    // 跳轉至商品頁，並帶入商品資料
                    navigateTo(
                        navController(), R.id.action_home_sim_fragment_to_goodsFragment,
                        Bundle().apply {
                            // The whole bean is stored under the key "id", so the goods page
                            // receives the parcel, not just an identifier.
                            this.putParcelable("id", data)
                        }
                    )
                }
            }
        })
        // 卡片數據重載
        populateCards()
    }
}
