/*
 * Runs the withdrawal screen: it shows the user's balance and total withdrawn, offers preset
 * withdrawal amounts and lists withdrawal history. initView wires clicks to requests on
 * shopViewModel and meViewModel, and createObserver handles each result. Successful or partly
 * handled results reload the history through getWithdrawList and post eventViewModel.refreshEvent.
 * User info comes from appViewModel.curUserInfo, read once at setup and then observed for changes.
 * A take-money error with code -10 opens a WeChat binding dialog, whose outcome arrives in the
 * wechatBindResult observer.
 */
package com.sky.leaf.mall.ui.fragment.shop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sky.leaf.ext.parseStateAs
import com.sky.leaf.ext.nav
import com.sky.leaf.mall.R
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.eventViewModel
import com.sky.leaf.mall.app.base.BaseFragment
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.app.ext.initClose
import com.sky.leaf.mall.app.ext.onClick
import com.sky.leaf.mall.app.session.UserSession
import com.sky.leaf.mall.data.model.bean.ApiCashWithBean
import com.sky.leaf.mall.data.model.bean.PriceChooseBean
import com.sky.leaf.mall.data.model.bean.UserInfoBean
import com.sky.leaf.mall.databinding.FragmentMyWithdrawBinding
import com.sky.leaf.mall.dialog.AppDialog
import com.sky.leaf.mall.dialog.DialogBuilder
import com.sky.leaf.mall.ui.adapter.SelectPriceAdapter
import com.sky.leaf.mall.ui.adapter.WithDrawHistoryAdapter
import com.sky.leaf.mall.viewmodel.request.RequestMeViewModel
import com.sky.leaf.mall.viewmodel.request.RequestMyShopViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel
import com.sky.leaf.mall.widget.GridSpaceItemDecoration
import android.widget.TextView

/**
 * 提现界面
 */
class MyWithdrawFragment : BaseFragment<MainViewModel, FragmentMyWithdrawBinding>() {
    //提现
    private val shopViewModel: RequestMyShopViewModel by viewModels()

    //绑定微信
    private val meViewModel: RequestMeViewModel by viewModels()

    //提现金额列表
    private val priceAdapter: SelectPriceAdapter by lazy { SelectPriceAdapter(arrayListOf()) }
    private val historyAdapter: WithDrawHistoryAdapter by lazy { WithDrawHistoryAdapter(arrayListOf()) }

    /**
     * Each observer passes the request state to parseStateAs with a success lambda first, then one
     * or two failure-side lambdas.
     */
    override fun createObserver() {
        //提现结果
        shopViewModel.getWithdrawResult().observe(viewLifecycleOwner, Observer { resultState ->
            parseStateAs<Any>(resultState, {
                showToast(R.string.withdraw_success)
                // Reloads the history so the new withdrawal appears without leaving the screen.
                shopViewModel.getWithdrawList()
            }, {
                showToast(it.errorMsg)
            }, {
                showToast(it.errorMsg)
            })
        })
        //用户信息
        appViewModel.curUserInfo.observeInFragment(this@MyWithdrawFragment, Observer {
            // A null user info is dropped, so the last bound values stay on screen.
            bindUserInfo(it ?: return@Observer)
        })

        meViewModel.wechatBindResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseStateAs<Any?>(resultState, {
                showToast("绑定成功")
                // Posts to the shared refreshEvent so any observer of that event can reload, for
                // example the user info that drives the bind label.
                eventViewModel.refreshEvent.postValue(Unit)
            }, {
                showToast(it.errorMsg)
            })
        })
        shopViewModel.getTakeMoneyResult().observe(viewLifecycleOwner, Observer { resultState ->
            parseStateAs<Any>(resultState, {
                showToast(getString(R.string.toast_success_get))
                shopViewModel.getWithdrawList()
                eventViewModel.refreshEvent.postValue(Unit)
            }, {
                // Code -10 is the one error routed to the binding dialog instead of a toast.
                if (it.errCode == -10) {
                    toBindWechat()
                } else {
                    showToast(it.errorMsg)
                }
            }, {
                showToast(it.errorMsg)
                // This path also reloads the history and posts the refresh event, as the success
                // path does.
                shopViewModel.getWithdrawList()
                eventViewModel.refreshEvent.postValue(Unit)
            })
        })
        shopViewModel.getWithdrawListData().observe(viewLifecycleOwner, Observer { resultState ->
            parseStateAs<ArrayList<ApiCashWithBean>>(resultState, {
                historyAdapter.setList(it)
            }, {
                showToast(it.errorMsg)
            })
        })
    }

    /**
     * The dialog cannot be cancelled, so it stays open until confirm is pressed. Confirm closes it
     * first, then starts WeChat registration, and the returned value is sent to bindWechat.
     */
    private fun toBindWechat() {
        AppDialog.show(
            requireContext(),
            DialogBuilder(requireContext()).apply {
                setTitle("提示")
                setConfirmText("立即绑定")
                setMessage("需要绑定微信")
                setCancelable(false)
                setOnConfirmListener(View.OnClickListener {
                    AppDialog.dismiss()
                    this@MyWithdrawFragment.registerWeChat {
                        meViewModel.bindWechat(it)
                    }
                })
            })
    }

    private fun bindUserInfo(userInfo: UserInfoBean) {
        // Amounts are held in cents and divided by 100.0 for display, e.g. a totalMoney of 12345
        // is passed to formatPrice as 123.45.
        requireView().findViewById<TextView>(R.id.tv_total).text = "￥${((userInfo.totalMoney) / 100.0).formatPrice()}"
        requireView().findViewById<TextView>(R.id.tv_with).text = "￥${(userInfo.totalWithdraw / 100.0).formatPrice()}"
        // This check uses the headerUrl from the server data, because it runs before the session
        // value below replaces it.
        if (userInfo.headerUrl.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_wechat_bind).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_wechat_bind).visibility = View.GONE
        }
        // A non-empty session header URL overrides the bean's value before the bean is handed to
        // the binding.
        if (UserSession.headerUrl.isNullOrEmpty().not()) {
            userInfo.headerUrl = UserSession.headerUrl.toString()
        }
        mDatabind.setInfo(userInfo)
    }

    override fun initData() {
        //提现金额选项
        val priceRanges = arrayListOf(
            PriceChooseBean(10),
            PriceChooseBean(30),
            PriceChooseBean(50),
            PriceChooseBean(100),
            PriceChooseBean(200),
            PriceChooseBean(300)
        )
        //满足条件时额外提供 1 元的提现选项
        if (AppConfig.Channel.isDebug()) {
            // The 1-unit option is appended after 300, so it shows as the last grid cell.
            priceRanges.add(PriceChooseBean(1))
        }
        priceAdapter.setList(priceRanges)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClickHandler(WithdrawActions())

        // Binds the value already held so the amounts appear without waiting for the observer.
        val userInfoResult = appViewModel.curUserInfo.value
        if (userInfoResult != null) {
            bindUserInfo(userInfoResult)
        }
        mDatabind.toolbar.toolbar.initClose(getString(R.string.title_shop_withdraw), navigationOnClick =  {
            nav().popBackStack()
        })
        setUiToolbar(mDatabind.toolbar.toolbar)

        mDatabind.btWithdraw.setOnClickListener {
            // Only the first checked entry is used, and an empty selection stops here with a
            // toast.
            val chooseBean = priceAdapter.data.filter { it.check }.toList()
            if (chooseBean.isEmpty()){
                showToast("请勾选提现金额")
                return@setOnClickListener
            }
            // The price is converted to cents to match the stored amounts, e.g. 30 becomes 3000.
            shopViewModel.withdraw(chooseBean[0].price * 100)
        }

        //提现记录
        mDatabind.recyclerView2.run {
            layoutManager = LinearLayoutManager(context)
            adapter = historyAdapter
        }

        //提现金额
        mDatabind.recyclerView1.run {
            // Three columns with 10dp spacing on both axes, so the six standard options fill two
            // rows.
            layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 3)
            addItemDecoration(
                GridSpaceItemDecoration(
                    3,
                    com.sky.leaf.ext.util.StringUtils.dp2px(context, 10),
                    com.sky.leaf.ext.util.StringUtils.dp2px(context, 10)
                )
            )
            adapter = priceAdapter
        }
        historyAdapter.setItemClickListener(object : WithDrawHistoryAdapter.ItemClickListener {
            override fun onItemClick(position: Int) {
                // The adapter position is the only value sent to takeMoney, and the outcome
                // arrives in the getTakeMoneyResult observer.
                shopViewModel.takeMoney(position)
            }
        })

        requireView().findViewById<TextView>(R.id.tv_wechat_bind).onClick {
            this@MyWithdrawFragment.registerWeChat {
                meViewModel.bindWechat(it)
            }
        }
    }

    /**
     * Loads the history, and its observer replaces the whole adapter list with the result.
     */
    override fun fetchData() {
        shopViewModel.getWithdrawList()
    }

    /**
     * 点击事件
     */
    inner class WithdrawActions {
        fun placeholder() {}

        /**
         * Called through the click handler object set on the binding in initView.
         */
        fun navigateToRecords() {
            nav().navigate(R.id.action_myWithdrawFragment_to_withdrawRecordsFragment)
        }
    }

}
