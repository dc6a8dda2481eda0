/*
 * Binds a three-section home list: a banner at type 0, a horizontal "today" strip at type 1 and a
 * two-column goods grid at type 2, each holding its own nested pager or adapter. Full binds go
 * through convert by item type, while partial updates go through onBindViewHolder by adapter
 * position, and both pass an untyped list to the section's bind method. Each bind method takes its
 * nested view from the first holder it sees and sets it up once. After that it only pushes new
 * non-empty lists into the cached child adapter. User actions go to the ClickListener stored by
 * setClickListener, which is read only when a click happens.
 */
package com.sky.leaf.mall.ui.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.ext.util.StringUtils
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.weight.banner.HomeBannerAdapter
import com.sky.leaf.mall.app.weight.banner.HomeBannerViewHolder
import com.sky.leaf.mall.data.model.bean.ApiSimCardBean
import com.sky.leaf.mall.data.model.bean.BannerResponse
import com.sky.leaf.mall.data.model.bean.GoodsBean
import com.sky.leaf.mall.data.model.bean.MultipleItem
import com.sky.leaf.mall.widget.GridSpaceItemDecoration
import com.zhpan.bannerview.BannerViewPager

class MainAdapter(data: ArrayList<MultipleItem>) :
    BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder>(data) {

    /**
     * Cached from the first banner holder bound; once set, later binds skip setup and drive this
     * pager whatever holder they receive.
     */
    private var bannerView: BannerViewPager<BannerResponse, HomeBannerViewHolder>? = null
    /**
     * Created on first use and kept for the adapter's lifetime, so the goods list survives its row
     * being rebound.
     */
    private val goodsAdapter: GoodsAdapter by lazy { GoodsAdapter(arrayListOf()) }
    private val todayAdapter: TodayGoodsAdapter by lazy { TodayGoodsAdapter(arrayListOf()) }

    /**
     * Null means the goods row is not yet set up; once set, it stops the layout manager,
     * decoration and item click from being added again.
     */
    private var goodRecyclerView: RecyclerView? = null
    private var todayRecyclerView: RecyclerView? = null

    private var clickListener: ClickListener? = null

    init {
        // These type keys must match MultipleItem.itemType and the position switch in
        // onBindViewHolder; for example, an item of type 1 inflates item_today and binds through
        // bindToday.
        addItemType(0, R.layout.item_home_banner)
        addItemType(1, R.layout.item_today)
        addItemType(2, R.layout.item_main_new)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Without payloads this is a full bind that convert handles, so only partial updates go
        // on.
        if (payloads.isEmpty()) return

        // payload updates are dispatched by adapter position
        when (position) {
            // This relies on the banner, today and goods rows sitting at positions 0, 1 and 2; a
            // payload posted to position 2 sends payloads[0] to bindGoods, and any later payloads
            // are ignored.
            0 -> bindBanner(payloads[0], holder)
            1 -> bindToday(payloads[0], holder)
            2 -> bindGoods(payloads[0], holder)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultipleItem) {
        when (item.itemType) {
            // item.data() is passed untyped, and each bind method acts only when it is an
            // ArrayList.
            0 -> bindBanner(item.data(), holder)
            1 -> bindToday(item.data(), holder)
            2 -> bindGoods(item.data(), holder)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun bindBanner(data: Any?, holder: BaseViewHolder) {
        if (bannerView == null) {
            bannerView = holder.getView(R.id.banner_view)
            bannerView?.apply {
                setAdapter(HomeBannerAdapter())
                setOnPageClickListener(BannerPageListener)
            }
        }
        data?.let {
            if (it is ArrayList<*>) {
                val banners = it as ArrayList<BannerResponse>
                // An empty list returns early, which leaves the banners already shown in place
                // instead of clearing them.
                if (banners.isEmpty()) return
                bannerView?.create(banners)
            }
        }
    }

    fun bindGoods(data: Any?, holder: BaseViewHolder) {
        if (goodRecyclerView == null) {
            goodRecyclerView =
                holder.getView(R.id.recycler_view)
            goodRecyclerView?.adapter = goodsAdapter

            goodRecyclerView?.apply {
                // Two columns, with the decoration given 2 and 6dp converted to pixels for this
                // context twice.
                layoutManager = GridLayoutManager(context, 2)
                addItemDecoration(
                    GridSpaceItemDecoration(
                        2,
                        StringUtils.dp2px(context, 6),
                        StringUtils.dp2px(context, 6)
                    )
                )
            }
            // Registered once on the goods adapter; the tapped item is forwarded through
            // onGoodsClick.
            goodsAdapter.setOnItemClickListener { adapter, _, position ->  //item 点击监听
                adapter.getItem(position)?.let { clickListener?.onGoodsClick(it) }
            }

        }

        // Unlike the once-only setup above, these three shortcut listeners are reattached on every
        // goods bind, on whichever holder is passed in.
        holder.getView<TextView>(R.id.tv_main_new_cart).setOnClickListener {
            clickListener?.onCartClick()
        }
        holder.getView<TextView>(R.id.tv_main_new_order).setOnClickListener {
            clickListener?.onOrderClick()
        }
        holder.getView<TextView>(R.id.tv_main_new_coupon).setOnClickListener {
            clickListener?.onCouponClick()
        }

        @Suppress("UNCHECKED_CAST")
        data?.let {
            if (it is ArrayList<*>) {
                val list = it as ArrayList<GoodsBean>
                if (list.isEmpty()) return
                // setList replaces the grid's content with the new list.
                goodsAdapter.setList(list)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun bindToday(data: Any?, holder: BaseViewHolder) {
        if (todayRecyclerView == null) {
            todayRecyclerView = holder.getView(R.id.recycler_view)
            todayRecyclerView?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = todayAdapter
            }

            todayRecyclerView?.let {
                // Attached only during first setup, so only the first holder bound gets the
                // more-link listener.
                holder.getView<LinearLayout>(R.id.more_today_goods).setOnClickListener {
                    clickListener?.onTodayMoreClick()
                }
            }

            todayAdapter.setOnItemClickListener { adapter, _, position ->  //item 点击监听
                adapter.data[position].let { if (it is GoodsBean) clickListener?.onGoodsClick(it) }
            }

        }

        data?.let {
            if (it is ArrayList<*>) {
                val list = it as ArrayList<GoodsBean>
                if (list.isEmpty()) return
                todayAdapter.setList(list)
            }
        }
    }

    /**
     * Keeps one listener and replaces any earlier one; clicks before it is set do nothing because
     * every call is null-safe.
     */
    fun setClickListener(click: ClickListener) {
        clickListener = click
    }

    interface ClickListener {
        fun onGoodsClick(item: Any)
        fun onGoodsMoreClick()
        fun onTodayHeaderClick()
        fun onTodayMoreClick()
        fun onSimCardSelected(simCardBean: ApiSimCardBean)
        fun onMoreSimCards()
        fun onSimCardPurchase(simcard: ApiSimCardBean)
        fun onSimCardDetail(simcard: ApiSimCardBean)
        fun onCartClick()
        fun onServiceClick()
        fun onOrderClick()
        fun onCouponClick()
    }
}

/**
 * One shared instance receives page clicks for the banner.
 */
private object BannerPageListener : BannerViewPager.OnPageClickListener {
    override fun onPageClick(position: Int) {

    }

}
