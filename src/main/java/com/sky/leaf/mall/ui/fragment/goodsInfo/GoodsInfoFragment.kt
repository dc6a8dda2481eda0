/*
 * Shows a goods detail page and drives cart, order and collection actions for the GoodsBean passed
 * in the arguments. initData stores that goods and asks GoodsInfoViewModel for its detail data and
 * then its rules. createObserver turns the returned JSON into four list rows for DetailAdapter and
 * keeps the rules in goodsRules. The rule dialog reads goodsRules and selectedRuleIndex, then
 * either adds the first checked rule to the cart or builds a one-item GoodsSubmitBean list for the
 * order screen. Cart, collect and rule-dialog actions first send a logged-out user to the login
 * screen.
 */
package com.sky.leaf.mall.ui.fragment.goodsInfo

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sky.leaf.ext.handleResult
import com.sky.leaf.ext.nav
import com.sky.leaf.ext.navigateAction
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.ext.util.dp2px
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.eventViewModel
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.app.ext.setDebouncedClick
import com.sky.leaf.mall.app.ext.setDialogCancelable
import com.sky.leaf.mall.app.ext.setupToolbar
import com.sky.leaf.mall.app.session.UserSession
import com.sky.leaf.mall.data.model.bean.BannerResponse
import com.sky.leaf.mall.data.model.bean.CollectBean
import com.sky.leaf.mall.data.model.bean.GoodsBean
import com.sky.leaf.mall.data.model.bean.GoodsDescBean
import com.sky.leaf.mall.data.model.bean.GoodsRuleBean
import com.sky.leaf.mall.data.model.bean.GoodsSubmitBean
import com.sky.leaf.mall.data.model.bean.MultipleDetailItem
import com.sky.leaf.mall.databinding.FragmentGoodsDetailBinding
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.ui.adapter.DetailAdapter
import com.sky.leaf.mall.ui.adapter.GoodRulesAdapter
import com.sky.leaf.mall.viewmodel.state.GoodsInfoViewModel
import com.sky.leaf.mall.widget.GridSpaceItemDecoration
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Implements DetailAdapter.ClickListener so rows of the detail list call back into this fragment;
 * the rule, spec and contact dialogs are built anew on each call and not kept.
 */
class GoodsInfoFragment :
    BaseVbFragment<GoodsInfoViewModel, FragmentGoodsDetailBinding>(),
    DetailAdapter.ClickListener {

    /**
     * Rows for DetailAdapter; the goodsData observer fills it as banner, info, comment, image,
     * which puts the comment row at index 2.
     */
    private val detailItems = arrayListOf<MultipleDetailItem>()
    /**
     * The adapter wraps this same list, so rows are changed by mutating detailItems and then
     * notifying the adapter.
     */
    private val detailAdapter by lazy { DetailAdapter(detailItems) }
    /**
     * Replaced whenever the rules result succeeds; the rule dialog binds its adapter to this same
     * list and reads the check flags from it on confirm.
     */
    private var goodsRules: ArrayList<GoodsRuleBean> = arrayListOf()
    /**
     * Set from the arguments in initData; while it is null, comment navigation, collecting and the
     * order item are skipped.
     */
    private var goods: GoodsBean? = null
    /**
     * Position in goodsRules of the last rule tapped in the rule dialog, or -1 if none has been
     * tapped yet.
     */
    private var selectedRuleIndex = -1

    /**
     * Opens the rule dialog for logged-in users. isShowRule true ends in addUserCart, false in
     * navigation to the order screen; both use the first rule in goodsRules whose check flag is
     * set and the count shown in tv_number.
     */
    override fun goodsRule(isShowRule: Boolean) {
        if (!UserSession.isLoggedIn()) {
            nav().navigateAction(R.id.action_goods_to_login)
            return
        }
        val ruleDialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_goods_rules) {
            override fun onBind(dialog: CustomDialog?, view: View?) {
                val datas = arrayListOf<GoodsRuleBean>()
                // Clears the check flag of the rule chosen in an earlier dialog before the adapter
                // is built on goodsRules.
                if (selectedRuleIndex != -1) {
                    goodsRules[selectedRuleIndex].check = false
                }
                val rulesAdapter = GoodRulesAdapter(goodsRules)
                view?.let {
                    val recycler = it.findViewById<RecyclerView>(R.id.recycler_view)
                    recycler.adapter = rulesAdapter
                    // Three columns; the decoration gets the same span count plus 15 dp and 10 dp
                    // spacings converted to pixels.
                    recycler.layoutManager = GridLayoutManager(recycler.context, 3)
                    recycler.addItemDecoration(
                        GridSpaceItemDecoration(
                            3,
                            dp2px(
                                recycler.context,
                                15
                            ), dp2px(recycler.context, 10)
                        )
                    )
                    val num = it.findViewById<TextView>(R.id.tv_number)
                    val min = it.findViewById<View>(R.id.item_bt_min)
                    setDebouncedClick(min) {
                        // The count is parsed from the displayed text and never goes below 1: 3
                        // becomes 2, while 1 stays 1.
                        val currentNum = num.text.toString().toInt()
                        if (currentNum != 1) {
                            num.text = (currentNum - 1).toString()
                        }
                    }
                    val plus = it.findViewById<View>(R.id.item_bt_plus)
                    setDebouncedClick(plus) {
                        // No upper bound is applied here; the stock shown in tv_store is not
                        // checked.
                        val currentNum = num.text.toString().toInt()
                        num.text = (currentNum + 1).toString()
                    }

                    val confirm = it.findViewById<Button>(R.id.btn_confirm)
                    // The dialog is dismissed before validation, so an empty selection also closes
                    // it and the dialog has to be opened again.
                    confirm.setOnClickListener {
                        dialog?.dismiss()
                        datas.clear()
                        // Checked rules are gathered in list order; only datas[0], the first
                        // checked one, is used below.
                        goodsRules.forEach { item ->
                            if (item.check) {
                                datas.add(item)
                            }
                        }
                        if (datas.isEmpty()) {
                            showToastRes(R.string.select_one)
                            dialog?.dismiss()
                            return@setOnClickListener
                        }
                        // true adds the first checked rule to the cart with the chosen count; false
                        // builds a one-item order and opens the order screen.
                        if (isShowRule) {
                            viewModel.addUserCart(datas[0].id, num.text.toString().toInt())
                        } else {
                            val goodsBeans = arrayListOf<GoodsSubmitBean>()
                            // With goods null the list stays empty and the order screen still
                            // opens with it. guigeid takes the goods id, not the rule id.
                            goods?.let { currentGoods ->
                                goodsBeans.add(
                                    GoodsSubmitBean(
                                        goodsid = datas[0].id,
                                        typename = datas[0].colorName,
                                        b2cproid = currentGoods.id,
                                        fanliprice = currentGoods.fanliprice,
                                        jhprice = datas[0].jhprice,
                                        cimage = currentGoods.cimageSrc,
                                        ctn = currentGoods.ctn,
                                        cnum = num.text.toString().toInt(),
                                        price = datas[0].price,
                                        guigeid = currentGoods.id,
                                        guigename = datas[0].colorName
                                    )
                                )
                            }
                            nav().navigate(
                                R.id.action_goodsDetail_to_order,
                                Bundle().apply {
                                    // The order screen receives the list under the key submitArr.
                                    this.putParcelableArrayList("submitArr", goodsBeans)
                                })
                        }
                    }
                    val price = it.findViewById<TextView>(R.id.tv_price)
                    val store = it.findViewById<TextView>(R.id.tv_store)
                    rulesAdapter.setClickListener(object :
                        GoodRulesAdapter.OnRuleSelectedListener {
                        // The price is shown divided by 100: a rule price of 1999 becomes 19.99
                        // before formatPrice. The tapped position becomes selectedRuleIndex for
                        // the next dialog's reset.
                        override fun onRuleSelected(item: GoodsRuleBean, position: Int) {
                            price.text = "￥${(item.price.div(100.0)).formatPrice()}"
                            store.text = "库存：${item.sl}件"
                            selectedRuleIndex = position
                        }
                    })
                }
            }
        })
        // Applied to the dialog returned by show, after it is already showing.
        ruleDialog.setDialogCancelable(false)
    }

    /**
     * The spec and contact dialogs only show a layout whose confirm button closes them.
     */
    override fun onSpecClick() {
        val specDialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_goods_spec) {
            override fun onBind(dialog: CustomDialog?, view: View?) {
                val button = view?.findViewById<Button>(R.id.btn_confirm)
                button?.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        })
        specDialog.setDialogCancelable(false)
    }

    override fun onCommentClick() {
        // Nothing happens while goods is null; the comment screen receives the goods id under the
        // key id.
        goods?.let {
            nav().navigate(
                R.id.action_goodsDetail_to_goodsComment,
                Bundle().apply { putInt("id", it.id) })
        }
    }

    override fun onShopClick() {
        val contactDialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_goods_contact) {
            override fun onBind(dialog: CustomDialog?, view: View?) {
                val button = view?.findViewById<Button>(R.id.btn_confirm)
                button?.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        })
        contactDialog.setDialogCancelable(false)
    }

    override fun createObserver() {
        // Each delivered result replaces goodsRules, so a redelivery to a new view adds nothing.
        viewModel.rules.observe(viewLifecycleOwner) {
            handleResult(it, success = { list ->
                goodsRules.clear()
                goodsRules.addAll(list)
            })
        }
        // An empty result is treated the same as a successful add.
        viewModel.cartResult.observe(viewLifecycleOwner) {
            handleResult(it, success = {
                showToast("添加成功")
            }, error = {
                showToast("添加失败")
            }, empty = {
                showToast("添加成功")
            })
        }
        // The result is read as a map whose picData and editData values are JSON arrays, parsed
        // into banner and description lists.
        viewModel.goodsData.observe(viewLifecycleOwner) {
            try {
                val picDataStr = JsonUtils.asString(it["picData"])
                val picData: ArrayList<BannerResponse> =
                    Gson().fromJson(picDataStr, object : TypeToken<ArrayList<BannerResponse>>() {}.type)
                val detailDataStr = JsonUtils.asString(it["editData"])
                val datas: ArrayList<GoodsDescBean> =
                    Gson().fromJson(detailDataStr, object : TypeToken<ArrayList<GoodsDescBean>>() {}.type)
                // Both parses run before the list is cleared, so a parse failure leaves the
                // earlier rows in place.
                detailItems.clear()
                detailItems.add(MultipleDetailItem(MultipleDetailItem.TYPE_BANNER, picData))
                // goods must already be set by initData for the info row to carry data.
                detailItems.add(MultipleDetailItem(MultipleDetailItem.TYPE_INFO, goods))
                detailItems.add(MultipleDetailItem(MultipleDetailItem.TYPE_COMMENT, null))
                detailItems.add(MultipleDetailItem(MultipleDetailItem.TYPE_IMAGE, datas))
                detailAdapter.notifyDataSetChanged()
                // Comments are requested only after the rows exist, so their result can update row
                // 2.
                goods?.let { loadedGoods -> viewModel.fetchComments(loadedGoods.id, 1, 1) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Passes the comments as a payload to the row at index 2, the comment row added above.
        viewModel.comments.observe(viewLifecycleOwner) {
            handleResult(it, success = { comments ->
                detailAdapter.notifyItemChanged(2, comments)
            }, error = { e ->
                showToast(e.message.toString())
            })
        }
        // Reads the "all" object under "b2ccollect". Each entry whose key passes
        // AppConfig.isItemKey is parsed as a CollectBean.
        viewModel.collectData.observe(viewLifecycleOwner) {
            handleResult(it, success = {
                val allCollects =
                    JsonUtils.toJsonObject(JsonUtils.toJsonObject(it["b2ccollect"]).get("all"))
                val entries = allCollects.entrySet()
                val datas = arrayListOf<CollectBean>()
                entries.map {
                    if (AppConfig.isItemKey(it.key)) {
                        datas.add(Gson().fromJson(it.value, CollectBean::class.java))
                    }
                }
                if (datas.isNotEmpty()) {
                    // userId is null when no login info is present, and then no entry's idus
                    // string can equal it.
                    val userId = appViewModel.loginInfo.value?.idus
                    // Entries of the current user for this goods mean it is already collected
                    val ownCollects = arrayListOf<CollectBean>()
                    datas.map {
                        // Both ids are compared as strings; with goods null the goods side is the
                        // text null.
                        if (it.idus.toString() == userId &&
                            it.idb2cpro.toString() == goods?.id.toString()
                        ) {
                            ownCollects.add(it)
                        }
                    }
                    // A match only shows a toast; the collect icon is not changed here.
                    if (ownCollects.isNotEmpty()) {
                        ToastUtils.showShort("已收藏")
                    }
                }
            })
        }
        // Success and empty both show the collected state by putting the yishoucang drawable on
        // top of priceText; an error does nothing.
        viewModel.collectResult.observe(viewLifecycleOwner) {
            handleResult(it, success = {
                showToast("已收藏")
                mViewBind.priceText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.yishoucang,
                    0,
                    0
                )
            }, error = {

            }, empty = {
                showToast("已收藏")
                mViewBind.priceText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.yishoucang,
                    0,
                    0
                )
            })
        }
        // Reports a cancelled collection; other outcomes are ignored.
        viewModel.extraResult.observe(viewLifecycleOwner) {
            handleResult(it, success = {
                ToastUtils.showShort("已取消收藏")
            })
        }
    }

    override fun initData() {
        arguments?.let {
            // The GoodsBean arrives under the key id; without it nothing is loaded and the toolbar
            // is not set up.
            val goodsBean = it.getParcelable<GoodsBean>("id")
            if (goodsBean != null) {
                goods = goodsBean
                // Goods data is loaded first, the rules afterwards
                lifecycleScope.launch {
                    // Each async is awaited before the next starts, so queryRules is called only
                    // after loadGoodsData has returned.
                    async {
                        viewModel.loadGoodsData(goodsBean.id)
                    }.await()
                    async {
                        viewModel.queryRules(goodsBean.id)
                    }.await()
                }
                val toolbar: Toolbar = mViewBind.toolbar.toolbar
                // The toolbar title is the goods ctn, and its navigation action goes up one
                // destination.
                toolbar.setupToolbar(goodsBean.ctn, titleColor = Color.WHITE) {
                    nav().navigateUp()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's click bindings call methods on this handler.
        mViewBind.handler = DetailClickHandler()
        mViewBind.recyclerView.adapter = detailAdapter
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(mViewBind.recyclerView.context)
        // Row clicks from the adapter come back to this fragment's ClickListener overrides.
        detailAdapter.setClickListener(this)
        val toolbar: Toolbar = mViewBind.toolbar.toolbar
        initImmersionBar(toolbar)
    }

    /**
     * Target of the page's bound buttons; each method forwards to the fragment or its view model.
     */
    inner class DetailClickHandler {

        fun onRulesClick() {
            // true makes the rule dialog's confirm add to the cart.
            goodsRule(true)
        }

        fun onContactClick() {
            // Called without an argument, so the rule dialog uses the parameter's default value.
            goodsRule()
        }

        fun onCollectClick() {
            if (!UserSession.isLoggedIn()) {
                nav().navigateAction(R.id.action_goods_to_login)
                return
            }
            goods?.let {
                viewModel.collectGoods(it.id)
            }
        }

        fun onBackClick() {
            // Pops this screen first, then posts backEvent for whatever observes eventViewModel.
            nav().popBackStack()
            eventViewModel.backEvent.postValue(Unit)
        }

        fun onCartClick() {
            if (!UserSession.isLoggedIn()) {
                nav().navigateAction(R.id.action_goods_to_login)
                return
            }
            // After the login check this queries collection data, whose observer only reports when
            // this goods is already collected by the current user.
            viewModel.queryCollectData()
        }
    }
}
