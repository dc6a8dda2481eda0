/*
 * Drives a three-row home list: row type 0 is a banner, 1 a set of shortcut buttons and 2 a tabbed
 * SIM card list. Each row is bound from its MultipleItem data, or on a partial refresh from the
 * first payload. The banner pager and the nested card list are captured from the first holder that
 * binds them and reused after that. Two child adapters are kept alive, and each SIM bind picks one
 * by the login's shopper flag; user clicks are forwarded to one outer click listener.
 */
package com.sky.leaf.mall.ui.adapter

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.App
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.ext.setupMagicIndicator
import com.sky.leaf.mall.app.weight.banner.HomeBannerAdapter
import com.sky.leaf.mall.app.weight.banner.HomeBannerViewHolder
import com.sky.leaf.mall.app.weight.recyclerview.SpaceItemDecoration
import com.sky.leaf.mall.data.model.bean.ApiSimCardBean
import com.sky.leaf.mall.data.model.bean.BannerResponse
import com.sky.leaf.mall.data.model.bean.MultipleItem
import com.zhpan.bannerview.BannerViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

class MainSimCardAdapter(data: ArrayList<MultipleItem>) : BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder>(data) {

    /**
     * Copy of the last non-empty card list received; the tab and radio filters always filter this
     * copy, so switching filters never narrows an already filtered list.
     */
    private val simCards: ArrayList<ApiSimCardBean> = arrayListOf()

    init {
        addItemType(0, R.layout.item_main_banner)
        addItemType(1, R.layout.item_main_classification)
        addItemType(2, R.layout.item_main_sim_card)
    }

    /**
     * Both child adapters are created once and kept, so the click listeners set in the first SIM
     * bind stay in place when bindSimCard swaps which one is shown.
     */
    private val simCardAdapter by lazy { SimCardAdapter(arrayListOf()) }
    private val simNormalAdapter by lazy { NormalSimCardAdapter(arrayListOf()) }

    /**
     * Nullable: every forwarding lambda uses a safe call, so clicks before setClickListener are
     * dropped.
     */
    private var clickListener: MainAdapter.ClickListener? = null

    fun setClickListener(click: MainAdapter.ClickListener) {
        clickListener = click
    }

    private lateinit var simCardRecyclerView: RecyclerView

    private lateinit var bannerView: BannerViewPager<BannerResponse, HomeBannerViewHolder>

    override fun convert(holder: BaseViewHolder, item: MultipleItem) {
        when (item.itemType) {
            0 -> bindBanner(item.data(), holder)
            1 -> bindButtons(item.data(), holder)
            2 -> bindSimCard(item.data(), holder)
        }
    }

    /**
     * With payloads, the first payload is treated as fresh data and dispatched by adapter
     * position, not item type, so a partial update reaches the right binder only while positions
     * 0, 1 and 2 hold the banner, buttons and SIM list.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isNotEmpty()) {
            when (position) {
                0 -> bindBanner(payloads[0], holder)
                1 -> bindButtons(payloads[0], holder)
                2 -> bindSimCard(payloads[0], holder)
            }
        }

    }


    /**
     * The pager is set up once; data that is null, not an ArrayList or empty returns early without
     * calling create, so the banner keeps its current pages.
     */
    fun bindBanner(item: Any?, holder: BaseViewHolder) {
        if (!::bannerView.isInitialized) {
            bannerView = holder.getView(R.id.banner_view)
            bannerView.setAdapter(HomeBannerAdapter())
            bannerView.setOnPageClickListener(PageListener)
        }
        item?.let {
            val dataList = item as? java.util.ArrayList<BannerResponse>
            if (dataList.isNullOrEmpty()) return
            bannerView.create(dataList)
        }
    }


    fun bindButtons(item: Any?, holder: BaseViewHolder) {
        holder.getView<TextView>(R.id.self_benefits).setOnClickListener {
            clickListener?.onCouponClick()
        }

        holder.getView<TextView>(R.id.buy_gift_card).setOnClickListener {
            clickListener?.onMoreSimCards()
        }

        holder.getView<TextView>(R.id.shopping_cart).setOnClickListener {
            clickListener?.onCartClick()
        }
        holder.getView<TextView>(R.id.my_order).setOnClickListener {
            clickListener?.onOrderClick()
        }
    }

    private fun bindSimCard(item: Any?, holder: BaseViewHolder) {
        // Read at every bind, so a change in login state swaps the child adapter and the filter
        // group's visibility on the next bind.
        val isShop = appViewModel.loginInfo.value?.isShopper == true
        if (!::simCardRecyclerView.isInitialized) {
            simCardRecyclerView = holder.getView(R.id.recycler_view)
            simCardRecyclerView.layoutManager = LinearLayoutManager(simCardRecyclerView.context)
            // The decoration is added only once, with its last argument fixed to the shopper state
            // at this first bind.
            simCardRecyclerView.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(10F), !isShop))
            simCardAdapter.setClickListener(object : SimCardAdapter.SimCardClickListener {
                override fun onFlowClick(item: ApiSimCardBean) {
                    clickListener?.onSimCardSelected(item)
                }

                override fun onIncomeClick(item: ApiSimCardBean) {
                    clickListener?.onSimCardDetail(item)
                }

                override fun onCtnClick(item: ApiSimCardBean) {
                    clickListener?.onSimCardPurchase(item)
                }

            })
            simNormalAdapter.setClickListener(object : NormalSimCardAdapter.OnCardClickListener {
                override fun onCardClick(item: ApiSimCardBean) {
                    clickListener?.onSimCardPurchase(item)
                }
            })
        }
        if (isShop) {
            simCardRecyclerView.adapter = simCardAdapter
            holder.getView<View>(R.id.sim_card_filter_group).visibility = View.VISIBLE
        } else {
            simCardRecyclerView.adapter = simNormalAdapter
            holder.getView<View>(R.id.sim_card_filter_group).visibility = View.GONE
        }

        val stringList = App.instance.resources.getStringArray(R.array.title_sim_card).toList()
        val magicIndicator: MagicIndicator = holder.getView(R.id.magic_indicator)
        // Taps are ignored while simCards is empty, which lasts until a non-empty list reaches the
        // end of bindSimCard; the target adapter comes from isShop as captured at this bind.
        magicIndicator.setupMagicIndicator(stringList,
            ContextCompat.getColor(App.instance.applicationContext, R.color.colorPrimary),
            ContextCompat.getColor(App.instance.applicationContext, R.color.colorText3), 0, 19f, { index ->
                if (simCards.isEmpty()) return@setupMagicIndicator
                // Tab 0 shows every card, any other tab shows the cards whose operator matches the tab index
                if (index == 0) (if (isShop) simCardAdapter else simNormalAdapter).setList(simCards)
                else (if (isShop) simCardAdapter else simNormalAdapter).setList(simCards.filter { it.oper == index }.toMutableList())
            })

        // isShopper is read again at check time; weekly keeps cards with fan 0, the_month those
        // with fan 1, and any other id leaves the list unchanged.
        holder.getView<RadioGroup>(R.id.sim_card_filter_group).setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.weekly -> (if (appViewModel.loginInfo.value?.isShopper == true) simCardAdapter else simNormalAdapter).setList(simCards.filter { it.fan == 0 }.toMutableList())
                R.id.the_month -> (if (appViewModel.loginInfo.value?.isShopper == true) simCardAdapter else simNormalAdapter).setList(simCards.filter { it.fan == 1 }.toMutableList())
            }
        }

        // New data is shown first, then replaces the cache; null, a non-ArrayList or an empty list
        // returns early, leaving both as they were.
        item?.let {
            val dataList = item as? ArrayList<ApiSimCardBean>
            if (dataList.isNullOrEmpty()) return
            (if (appViewModel.loginInfo.value?.isShopper == true) simCardAdapter else simNormalAdapter).setList(dataList)
            simCards.clear()
            simCards.addAll(dataList)
        }

    }

}
