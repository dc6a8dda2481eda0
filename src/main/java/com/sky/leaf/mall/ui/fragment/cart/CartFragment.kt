/*
 * Shows the shopping cart: it loads the cart from RequestCartViewModel, parses the JSON reply into
 * cart rows for CartGoodsAdapter and into a color/size lookup list, and shows a running total. The
 * cart-list observer fills both the adapter and colorSizes. The click handlers in CartActions and
 * the adapter's plus/minus listener then read that list to find the id for each product. initView
 * has to run before any reload, because reloadCart needs the LoadService created there.
 */
package com.sky.leaf.mall.ui.fragment.cart

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.Gson
import com.kingja.loadsir.core.LoadService
import com.sky.leaf.ext.nav
import com.sky.leaf.ext.navigateAction
import com.sky.leaf.ext.parseState
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.app.ext.initRecycler
import com.sky.leaf.mall.app.ext.initRefresh
import com.sky.leaf.mall.app.ext.initTitle
import com.sky.leaf.mall.app.ext.loadServiceInit
import com.sky.leaf.mall.app.ext.showEmpty
import com.sky.leaf.mall.app.ext.showError
import com.sky.leaf.mall.app.ext.showLoading
import com.sky.leaf.mall.app.weight.recyclerview.SpaceItemDecoration
import com.sky.leaf.mall.data.model.bean.CartGoodsBean
import com.sky.leaf.mall.data.model.bean.GoodsColorSize
import com.sky.leaf.mall.data.model.bean.GoodsSubmitBean
import com.sky.leaf.mall.databinding.FragmentNotifyTotalBinding
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.ui.adapter.CartGoodsAdapter
import com.sky.leaf.mall.viewmodel.request.RequestCartViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel

class CartFragment : BaseVbFragment<MainViewModel, FragmentNotifyTotalBinding>() {

    private val cartAdapter: CartGoodsAdapter by lazy { CartGoodsAdapter(arrayListOf()) }
    /**
     * Color/size entries from the last cart load, looked up by idb2cpro. Plus, minus and order
     * submission use the first match.
     */
    private val colorSizes = arrayListOf<GoodsColorSize>()
    private val cartViewModel: RequestCartViewModel by viewModels()
    private lateinit var loadsir: LoadService<Any>

    /**
     * Bound to the layout as clickHandler, so the view calls these methods directly.
     */
    inner class CartActions {

        // While true the total label shows zero. Each toggle flips it and redraws every row.
        private var showZeroPrice = true

        // Each row gets the inverse of the flag as its change payload. Starting from true, the
        // first call sets the flag to false, sends payload true to every row, and writes the
        // computed total.
        fun toggleSelectAll() {
            showZeroPrice = showZeroPrice.not()
            cartAdapter.data.forEachIndexed { i, _ ->
                cartAdapter.notifyItemChanged(i, !showZeroPrice)
            }
            mViewBind.tvToTal.text = if (showZeroPrice) {
                "总计 ￥ 0.00"
            } else {
                "总计 ￥${computeTotalPrice()}"
            }
        }

        // Returns 0 when no color/size entry matches the product.
        fun findSizeId(idb2cpro: Int): Int {
            val sizeIds = colorSizes.filter { it.idb2cpro == idb2cpro }
            return if (sizeIds.isNotEmpty()) sizeIds[0].id else 0
        }

        // Returns an empty string when no entry matches.
        fun findColorName(idb2cpro: Int): String {
            val colorNames = colorSizes.filter { it.idb2cpro == idb2cpro }
            return if (colorNames.isNotEmpty()) colorNames[0].colorName else ""
        }

        // Only rows whose check flag is set are sent. Each becomes a GoodsSubmitBean, and the list
        // goes to the confirm-order destination in a Bundle.
        fun submitOrder() {
            val goods = cartAdapter.data.filter { it.check }
            if (goods.isEmpty()) {
                showToast("请取勾选结算商品")
                return
            }
            val submitGoods = arrayListOf<GoodsSubmitBean>()
            goods.forEach {
                val sizeId = findSizeId(it.idb2cpro)
                val colorName = findColorName(it.idb2cpro)
                // The arguments are positional, so this order must match the GoodsSubmitBean
                // constructor.
                submitGoods.add(
                    GoodsSubmitBean(
                        sizeId,
                        colorName,
                        it.idb2cpro,
                        it.fanli,
                        it.jhprice,
                        it.cproimg,
                        it.cproctn,
                        it.numb,
                        it.price,
                        it.idb2cpro,
                        it.cproctn
                    )
                )
            }
            val bundle = Bundle()
            bundle.putParcelableArrayList("submitArr", submitGoods)
            nav().navigateAction(R.id.confirmOrderFragmentNew, bundle)
        }
    }

    override fun createObserver() {
        cartViewModel.run {
            addCartResult.observe(viewLifecycleOwner) {
                // For addCartResult, the first and third callbacks show the success message and
                // the second shows the error message.
                parseState(it, {
                    showToastRes(R.string.cart_change_success)
                }, {
                    showToastRes(R.string.cart_change_error)
                }, {
                    showToastRes(R.string.cart_change_success)
                })
            }
            cartListResult.observe(viewLifecycleOwner) {
                parseState(it, {
                    loadsir.showSuccess()
                    val cartGoods = arrayListOf<CartGoodsBean>()
                    // The reply holds the rows as entries of the object under "all" inside
                    // "b2corderssub". Only entries whose key passes AppConfig.isItemKey are parsed
                    // as CartGoodsBean.
                    val cartAll = JsonUtils.toJsonObject(it["b2corderssub"]).get("all")
                    val cartObj = if (cartAll != null) {
                        JsonUtils.toJsonObject(cartAll)
                    } else null
                    cartObj?.entrySet()?.forEach { child ->
                        if (AppConfig.isItemKey(child.key)) {
                            val newItem = Gson().fromJson(child.value,
                                CartGoodsBean::class.java)
                            cartGoods.add(newItem)
                        }
                    }
                    // When the list is empty, the adapter is emptied too and the empty view is shown.
                    if (cartGoods.isEmpty()) {
                        cartAdapter.setList(cartGoods)
                        showEmpty(loadsir)
                    } else {
                        cartAdapter.setList(cartGoods)
                    }
                    // Color/size data comes from the same reply, under "all" inside
                    // "b2ccolorsize", with the same key filter.
                    val colorSizeAll = JsonUtils.toJsonObject(it["b2ccolorsize"]).get("all")
                    val colorSizeObj = if (colorSizeAll != null) {
                        JsonUtils.toJsonObject(colorSizeAll)
                    } else null
                    // Cleared first so that a reload replaces the old entries instead of adding to
                    // them.
                    colorSizes.clear()
                    colorSizeObj?.entrySet()?.forEach { child ->
                        if (AppConfig.isItemKey(child.key)) {
                            val newItem =
                                Gson().fromJson(child.value, GoodsColorSize::class.java)
                            // Each load refills colorSizes, and lookups by idb2cpro take the first
                            // match in this list.
                            colorSizes.add(newItem)
                        }
                    }
                }, {
                    // On failure the adapter and colorSizes keep their previous contents and only
                    // the error view is shown.
                    showError(loadsir)
                })
            }
        }
    }

    override fun lazyLoadData() {
        reloadCart()
    }

    /**
     * Shared by first load, pull-to-refresh and the LoadService retry. The loading view stays up
     * until the observer reports success or error.
     */
    private fun reloadCart() {
        showLoading(loadsir)
        cartViewModel.getCartList()
    }

    /**
     * Sums price times numb over every adapter row, then divides by 100. For example, price 1999
     * with numb 2 gives 3998, which becomes 39.98 before formatPrice. An empty cart gives an empty
     * string.
     */
    private fun computeTotalPrice(): String {
        var itemTotal = ""
        if (cartAdapter.data.isNotEmpty()) {
            var total = 0
            cartAdapter.data.forEach {
                total += it.price * it.numb
            }
            val price = total.toDouble() / 100
            itemTotal = price.formatPrice()
        }
        return itemTotal
    }

    override fun initView(bundle: Bundle?) {
        mViewBind.clickHandler = CartActions()
        mViewBind.toolbar.toolbar.initTitle(getString(R.string.title_shop_cart))
        mViewBind.toolbar.toolbar.setBackgroundColor(Color.WHITE)
        // Assigns the lateinit loadsir, which reloadCart and the observers use.
        loadsir = mViewBind.swipeRefreshLayout.loadServiceInit {
            reloadCart()
        }
        mViewBind.recyclerView.initRecycler(LinearLayoutManager(context),
            cartAdapter)
        mViewBind.recyclerView.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(10f)))

        mViewBind.swipeRefreshLayout.initRefresh {
            reloadCart()
        }

        mViewBind.toolbar.toolbar.run {
            initImmersionBar(this)
        }
        cartAdapter.setClickListener(object : CartGoodsAdapter.CartItemListener {
            // The count is lowered locally first, and then deleteUserCart is called with the first
            // matching color/size id.
            override fun onItemMinus(idb2cpro: Int, position: Int) {
                // As with plus, nothing changes when no color/size entry exists for the product.
                if (colorSizes.none { it.idb2cpro == idb2cpro }) return
                val cartItem = cartAdapter.data[position]
                cartItem.numb = cartItem.numb - 1
                cartAdapter.notifyItemChanged(position)
                val cartColor = colorSizes.filter { it.idb2cpro == idb2cpro }
                cartViewModel.deleteUserCart(cartColor[0].id)
            }

            // addUserCart is called with quantity 1 before the row's count is raised locally. A
            // product with no color/size entry is left unchanged.
            override fun onItemPlus(idb2cpro: Int, position: Int) {
                val cartColor = colorSizes.filter { it.idb2cpro == idb2cpro }
                if (cartColor.isNotEmpty()) {
                    cartViewModel.addUserCart(cartColor[0].id, 1)

                    val cartItem = cartAdapter.data[position]
                    cartItem.numb = cartItem.numb + 1
                    cartAdapter.notifyItemChanged(position)
                }
            }
        })
    }
}
