/*
 * Shows the user's SIM cards in a list that can be narrowed by an operator tab or a fan radio
 * button, and lets each card be opened, activated or shared with its image. The view model's SIM
 * card list is observed in onInitData. Each successful result replaces the simCards cache and
 * shows its fan 0 subset, while an error goes to the load service. The tab and radio listeners
 * only filter that cache into the adapter. Each filter starts again from the full cache, so the
 * two choices never combine. Swipe refresh and the load service's retry both request the list
 * again.
 */
package com.sky.leaf.mall.ui.fragment.shop

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.sky.leaf.ext.navController
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.initLoadSir
import com.sky.leaf.mall.app.ext.initMagicIndicator
import com.sky.leaf.mall.app.ext.setNavigationClick
import com.sky.leaf.mall.app.ext.setRefreshListener
import com.sky.leaf.mall.app.ext.setupRecyclerView
import com.sky.leaf.mall.app.ext.showEmpty
import com.sky.leaf.mall.app.ext.showError
import com.sky.leaf.mall.app.ext.showLoading
import com.sky.leaf.mall.app.weight.recyclerview.SpaceItemDecoration
import com.sky.leaf.mall.data.model.bean.ApiSimCardBean
import com.sky.leaf.mall.databinding.FragmentPhoneCardBinding
import com.sky.leaf.mall.dialog.AppDialog
import com.sky.leaf.mall.dialog.DialogBuilder
import com.sky.leaf.mall.poster.CartSource
import com.sky.leaf.mall.ui.adapter.SimCardAdapter
import com.sky.leaf.mall.viewmodel.request.RequestMyShopViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel
import com.sky.leaf.pay.wechat.ImageDownloader

class MySimCardFragment : BaseVbFragment<MainViewModel, FragmentPhoneCardBinding>() {

    private val viewModel: RequestMyShopViewModel by viewModels()
    /**
     * Full last loaded list that both filters read. filterByOper(0) hands this same instance to
     * the adapter.
     */
    private val simCards = ArrayList<ApiSimCardBean>()
    /**
     * Assigned in initView. The observer, both filters and setupData all use it, so initView has
     * to run before any of them.
     */
    private lateinit var loadService: LoadService<Any>
    private val simCardAdapter: SimCardAdapter by lazy {
        SimCardAdapter(arrayListOf())
    }

    override fun onInitData() {
        viewModel.getSimCardListData().observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { simCardData ->
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                // Clear then addAll replaces the cache rather than appending, so repeated
                // refreshes don't duplicate cards.
                simCards.clear()
                simCards.addAll(simCardData)
                // Shows fan 0 cards whichever tab or radio button is currently selected.
                filterByFan()
            }, { error ->
                showError(loadService, error.errorMsg)
            })
        }
        // Radio changes filter only the cached list and send no request. Ids other than the two
        // buttons are ignored.
        mViewBind.typeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.typeOneRadio -> filterByFan()
                R.id.typeTwoRadio -> filterByFan(1)
            }
        }
    }

    /**
     * Puts up the loading layer first. The observer later replaces it with the list, the empty
     * layer or the error layer.
     */
    override fun setupData() {
        showLoading(loadService)
        refreshData()
    }

    private fun refreshData() {
        viewModel.getMySimCardList()
    }

    /**
     * Example: with cached fans [0, 1, 1], fan 1 shows two cards and fan 2 shows the empty layer.
     * Neither empty branch touches the adapter's contents.
     */
    private fun filterByFan(fan: Int = 0) {
        if (simCards.isNotEmpty()) {
            val filteredList = simCards.filter { it.fan == fan }
            if (filteredList.isNotEmpty()) {
                loadService.showSuccess()
                // The copy gives the adapter its own list, so a later simCards.clear() doesn't
                // change what it shows.
                simCardAdapter.setList(filteredList.toMutableList())
            } else {
                showEmpty(loadService)
            }
        } else {
            showEmpty(loadService)
        }
    }

    /**
     * oper is the Int passed by the tab indicator callback. Example: with cached opers [1, 2, 2],
     * oper 2 shows two cards and oper 3 shows the empty layer.
     */
    private fun filterByOper(oper: Int) {
        if (simCards.isNotEmpty()) {
            // 0 means "all operators": show the full list as is
            if (oper == 0) {
                // Passes simCards itself, not a copy.
                loadService.showSuccess()
                simCardAdapter.setList(simCards)
                return
            }
            val filteredList = simCards.filter { it.oper == oper }
            if (filteredList.isNotEmpty()) {
                loadService.showSuccess()
                simCardAdapter.setList(filteredList.toMutableList())
            } else {
                showEmpty(loadService)
            }
        } else {
            // Unlike filterByFan, this empties the adapter when nothing has loaded.
            simCardAdapter.setList(arrayListOf())
            showEmpty(loadService)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The load service wraps the swipe layout, and its retry action calls refreshData.
        loadService = initLoadSir(
            requireView().findViewById(R.id.swipeRefresh)
        ) { refreshData() }
        initImmersionBar(mViewBind.toolbar.toolbar)
        mViewBind.toolbar.toolbar.run {
            initImmersionBar(this)
            setNavigationClick(this) { navController().popBackStack() }
            inflateMenu(R.menu.share)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_share -> {
                        // Share link built without a goods id. The view model's share URL value
                        // fills three of the arguments below.
                        val shareUrl = CartSource.shareLink()
                        shareSimCardList(
                            shareUrl,
                            viewModel.getShareUrlValue(),
                            viewModel.getShareUrlValue(),
                            R.mipmap.launcher_logo_app,
                            viewModel.getShareUrlValue(),
                            getString(R.string.sim_card_detail_title),
                            getString(R.string.sim_card_detail_message),
                            getString(R.string.sim_card_detail_agreement)
                        )
                    }
                }
                // Returning true marks every menu click as handled.
                true
            }
        }
        // Tab titles come from the string array. The indicator starts with the first tab (0)
        // selected.
        val operList = resources.getStringArray(R.array.title_sim_card).toList()
        mViewBind.tabIndicator.initMagicIndicator(
            operList,
            ContextCompat.getColor(requireContext(), R.color.black_alpha_90),
            ContextCompat.getColor(requireContext(), R.color.colorPrimary),
            0,
            19f
        ) {
            filterByOper(it)
        }
        mViewBind.recyclerInclude.recyclerView.run {
            setupRecyclerView(this, LinearLayoutManager(context), simCardAdapter)
            // 10dp is converted to pixels, so the spacing scales with screen density.
            addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(10f)))
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setRefreshListener {
            // Back to the first button, the fan 0 cards every successful load shows. If another
            // was checked, the radio listener filters the old list at once, before the new request
            // returns.
            mViewBind.typeRadioGroup.check(R.id.typeOneRadio)
            // Calls the view model directly instead of setupData, so the loading layer stays
            // hidden and only the swipe spinner shows progress. The observer stops the spinner on
            // success.
            viewModel.getMySimCardList()
        }
        simCardAdapter.setClickListener(object : SimCardAdapter.SimCardClickListener {
            override fun onCtnClick(item: ApiSimCardBean) {
                // The detail destination receives the card as a Parcelable under the "bean" key.
                navController().navigate(R.id.simCardOpenDetailFragment, Bundle().apply {
                    putParcelable("bean", item)
                })
            }

            override fun onIncomeClick(item: ApiSimCardBean) {
                // The dialog is titled with item.ctn, and its message is filled with combo and
                // sDesc as strings. Cancelling dismisses it through AppDialog.
                val dialogBuilder = DialogBuilder(requireContext())
                dialogBuilder.setTitle(item.ctn)
                dialogBuilder.setSubTitle(getString(R.string.activate))
                dialogBuilder.setMessage2(getString(R.string.activation_desc, item.combo.toString(), item.sDesc.toString()))
                dialogBuilder.setSubmit(true)
                dialogBuilder.setOnCancelListener {
                    AppDialog.dismiss()
                }
                AppDialog.show(requireContext(), dialogBuilder, false)

            }

            // Downloads the card's image first, then shares with it. Both callbacks close the wait
            // dialog opened here.
            override fun onFlowClick(item: ApiSimCardBean) {
                val waitMessage = getString(R.string.toast_share_wait)
                showLoadingDialog(waitMessage)
                ImageDownloader.download(
                    "http://shop.example${item.sImg}",
                    object : ImageDownloader.DownloadCallback {
                        override fun onSuccess(bitmap: ByteArray) {
                            dismissLoading()
                            // Unlike the menu share, this link carries the card's goodsId.
                            val shareUrl = CartSource.shareLink(item.goodsId)
                            shareWithImage(
                                shareUrl,
                                false,
                                item.sTitle,
                                viewModel.getShareUrlValue(),
                                bitmap,
                                item.promotion,
                                getString(R.string.sim_card_detail_title),
                                getString(R.string.sim_card_detail_message),
                                getString(R.string.sim_card_detail_agreement)
                            )
                        }

                        override fun onFailure() {
                            dismissLoading()
                            // On failure nothing is shared, and only a toast reports it.
                            showToastRes(R.string.download_fail)
                        }
                    }
                )
            }
        })
    }
}
