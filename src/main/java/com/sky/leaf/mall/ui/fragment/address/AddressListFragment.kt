/*
 * Shows the saved addresses in a pull-to-refresh list and hands the tapped one back to the
 * previous screen through the shared appViewModel. Every load goes through loadAddresses, which
 * switches the status page to loading and asks AddressViewModel for the list. The addressList
 * observer then hides the loading page, stops the refresh spinner, and shows either the empty page
 * or the rows. A successful delete, pull-to-refresh, onRefresh and every appToShopMallList event
 * all reload the list through that same path.
 */
package com.sky.leaf.mall.ui.fragment.address

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.sky.leaf.ext.nav
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.bindLoadService
import com.sky.leaf.mall.app.ext.initRecyclerView
import com.sky.leaf.mall.app.ext.initToolbar
import com.sky.leaf.mall.app.ext.setRefresh
import com.sky.leaf.mall.app.ext.showEmpty
import com.sky.leaf.mall.app.ext.showLoading
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.weight.recyclerview.SpaceItemDecoration
import com.sky.leaf.mall.data.model.bean.ApiAddressResponse
import com.sky.leaf.mall.databinding.FragmentAddressListBinding
import com.sky.leaf.mall.ui.adapter.AddressAdapter
import com.sky.leaf.mall.viewmodel.state.AddressViewModel

class AddressListFragment : BaseVbFragment<AddressViewModel, FragmentAddressListBinding>() {

    /**
     * Starts with an empty list. Rows only arrive through setList when a load returns a non-empty
     * result.
     */
    private val addressAdapter: AddressAdapter by lazy{
        AddressAdapter(arrayListOf<ApiAddressResponse>())
    }

    /**
     * Assigned in initView. Calling loadAddresses before that point throws, because the property
     * is lateinit.
     */
    private lateinit var loadService: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.includeToolbar.toolbar.initToolbar(getString(R.string.title_address),
            onBack = { nav().navigateUp() }
        )
        mViewBind.includeToolbar.toolbar.setBackgroundColor(Color.WHITE)
        initImmersionBar(mViewBind.includeToolbar.toolbar)
        //状态页配置
        loadService = mViewBind.swipeRefresh.bindLoadService { loadAddresses() }
        mViewBind.backButton.setOnClickListener {
            // This button goes forward to the order submit screen through a navigation action,
            // unlike the toolbar back button, which only navigates up.
            nav().navigate(R.id.action_addressListFragment_to_orderSubmitFragment)
        }
        mViewBind.recyclerView.initRecyclerView(LinearLayoutManager(context), addressAdapter)
        // Converts 8dp to pixels and passes it as the decoration's second spacing argument. The
        // first argument is 0.
        mViewBind.recyclerView.addItemDecoration(SpaceItemDecoration(0, com.blankj.utilcode.util.ConvertUtils.dp2px(8f)))
        mViewBind.swipeRefresh.setRefresh {
            loadAddresses()
        }

        addressAdapter.setClickListener(object : AddressAdapter.ItemActionListener {
            override fun onDelete(id: Int) {
                viewModel.deleteAddress(id)
            }
            // Edit and set-default do nothing here, so only delete reaches the view model.
            override fun onEdit(id: Int) {}
            override fun onSetDefault(id: Int) {}
        })

        // 点击选中地址
        addressAdapter.setOnItemClickListener { adapter, _, position ->
            // 获取当前选中的地址数据
            val selectedAddress = addressAdapter.getItem(position)

            // 通过共享 ViewModel 传递选中的地址
            appViewModel.appUpdateAddress.postValue(selectedAddress)

            // 返回上一个页面
            nav().popBackStack()
        }
    }

    private fun loadAddresses() {
        // The loading page is shown first and stays up until the addressList observer calls
        // showSuccess.
        loadService.showLoading()
        viewModel.loadAddressList()
    }

    override fun onInitData() {

        viewModel.addressList.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // 先隐藏加载动画
                loadService.showSuccess()

                // Stops the pull-to-refresh spinner once a successful result arrives.
                mViewBind.swipeRefresh.isRefreshing = false

                if (it.isEmpty()) {
                    // 列表是空的，显示空布局
                    loadService.showEmpty()
                } else {
                    // 有数据，填充给适配器
                    addressAdapter.setList(it)
                }
            })
        })

        // 监听删除结果
        viewModel.deleteResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Runs only on a successful delete result.
                showToast(R.string.delete_success)
                loadAddresses() // 删除成功，重新加载列表
            })
        })


        // 收到刷新事件时重新加载列表
        appViewModel.appToShopMallList.observeInFragment(this, Observer<Unit> {
            // Any screen that fires appToShopMallList gets this list reloaded.
            loadAddresses()
        })
    }


    override fun onRefresh() {
        // Uses the same loadAddresses path as a swipe or a delete.
        loadAddresses()
    }
}
