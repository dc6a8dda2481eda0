/*
 * Builds the goods detail page as a multi-type list of banner, goods info, comments and
 * description images, and gives each type its own layout. A full bind goes through convert, which
 * dispatches on item type. A partial refresh with a payload picks its binder by position alone, so
 * the list must keep the banner at 0, comments at 2 and images at 3. The banner and the two nested
 * lists are cached with their views and wired only when the holder's view changes. Taps on the
 * info and comment rows go to a ClickListener set by the host.
 */
package com.sky.leaf.mall.ui.adapter

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.ext.formatPrice
import com.sky.leaf.mall.app.weight.banner.HomeBannerAdapter
import com.sky.leaf.mall.app.weight.banner.HomeBannerViewHolder
import com.sky.leaf.mall.data.model.bean.BannerResponse
import com.sky.leaf.mall.data.model.bean.GoodsBean
import com.sky.leaf.mall.data.model.bean.GoodsCommentBean
import com.sky.leaf.mall.data.model.bean.GoodsDescBean
import com.sky.leaf.mall.data.model.bean.MultipleDetailItem
import com.zhpan.bannerview.BannerViewPager

/**
 * 商品详情列表
 */
class DetailAdapter(data: ArrayList<MultipleDetailItem>) :
    BaseMultiItemQuickAdapter<MultipleDetailItem, BaseViewHolder>(data) {

    /**
     * This stays null until setClickListener is called. Every tap handler calls it through ?., so
     * taps before then do nothing.
     */
    private var clickListener: ClickListener? = null
    /**
     * The banner and both nested lists are set up on the first bind of each new view holder. Later
     * binds to the same holder only push new data.
     */
    private var bannerView: BannerViewPager<BannerResponse, HomeBannerViewHolder>? = null
    private var imageRecyclerView: RecyclerView? = null
    private var commentRecyclerView: RecyclerView? = null
    /**
     * A single instance is reused by each new images holder, so earlier items stay until setList
     * replaces them.
     */
    private val descAdapter: GoodsDescAdapter by lazy {
        GoodsDescAdapter(
            arrayListOf()
        )
    }
    /**
     * This is shared across comment holders in the same way as descAdapter.
     */
    private val commentAdapter: GoodsCommentAdapter by lazy {
        GoodsCommentAdapter(
            arrayListOf()
        )
    }

    init {
        addItemType(MultipleDetailItem.TYPE_BANNER, R.layout.item_goods_banner)
        addItemType(MultipleDetailItem.TYPE_INFO, R.layout.item_goods_info)
        addItemType(MultipleDetailItem.TYPE_COMMENT, R.layout.item_goods_comment)
        addItemType(MultipleDetailItem.TYPE_IMAGE, R.layout.item_goods_desc_list)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // Only payloads[0] is used. For example, notifyItemChanged(3, newImages) reaches
        // bindImages with the new list. Position 1 has no payload branch.
        if (position == 0 && payloads.isNotEmpty()) {
            bindBanner(payloads[0], holder)
        } else if (position == 3 && payloads.isNotEmpty()) {
            bindImages(payloads[0], holder)
        } else if (position == 2 && payloads.isNotEmpty()) {
            bindComment(payloads[0], holder)
        }
    }

    /**
     * item.data() is passed on untyped, and each binder casts it to the type it expects.
     */
    override fun convert(holder: BaseViewHolder, item: MultipleDetailItem) {

        when (item.itemType) {
            MultipleDetailItem.TYPE_BANNER -> bindBanner(item.data(), holder)
            MultipleDetailItem.TYPE_INFO -> bindGoods(item.data(), holder)
            MultipleDetailItem.TYPE_COMMENT -> bindComment(item.data(), holder)
            MultipleDetailItem.TYPE_IMAGE -> bindImages(item.data(), holder)
        }
    }

    fun bindBanner(data: Any?, holder: BaseViewHolder) {
        // This is a reference comparison. The banner adapter and page-click handler are installed
        // only when this holder's view differs from the cached one, such as on the first bind or
        // after the holder is re-created.
        if (bannerView !== holder.getView<BannerViewPager<BannerResponse, HomeBannerViewHolder>>(R.id.bannerView)) {
            bannerView = holder.getView<BannerViewPager<BannerResponse, HomeBannerViewHolder>>(
                R.id.bannerView
            )
            bannerView?.apply {
                setAdapter(HomeBannerAdapter())
                // 点击轮播图不做处理
                setOnPageClickListener { _ ->
                }
            }
        }
        if (null != data) {
            // Data that is not an ArrayList, or a list that is empty, returns early and leaves the
            // current banner pages as they are.
            val banlist = data as? ArrayList<BannerResponse> ?: return
            if (banlist.isEmpty()) return
            bannerView?.create(banlist)
        }
    }

    fun bindComment(data: Any?, holder: BaseViewHolder) {
        // This follows the same caching rule as the banner. The comment and image rows both use
        // the id recycler_view, so each binder keeps its own cached reference.
        if (commentRecyclerView !== holder.getView<RecyclerView>(R.id.recycler_view)) {
            commentRecyclerView =
                holder.getView<RecyclerView>(R.id.recycler_view)
            commentRecyclerView?.apply {
                adapter = commentAdapter
                layoutManager = LinearLayoutManager(context)
            }
        }
        // This is set on every bind, so a tap on the comment row reaches onCommentClick even when
        // no comment data arrived.
        holder.itemView.setOnClickListener {
            clickListener?.onCommentClick()
        }
        if (null != data) {
            val comments = data as? ArrayList<GoodsCommentBean> ?: return
            if (comments.isEmpty()) return
            // An empty comment list is skipped above, so the previous comments stay visible
            // instead of being cleared.
            commentAdapter.setList(comments)
        }
    }

    fun bindImages(data: Any?, holder: BaseViewHolder) {
        if (imageRecyclerView !== holder.getView<RecyclerView>(R.id.recycler_view)) {
            imageRecyclerView =
                holder.getView<RecyclerView>(R.id.recycler_view)
            imageRecyclerView?.apply {
                adapter = descAdapter
                layoutManager = LinearLayoutManager(context)
                // Nested scrolling is turned off so the image list moves with the outer page
                // instead of scrolling on its own.
                isNestedScrollingEnabled = false
            }
            descAdapter.setOnItemClickListener { adapter, view, position ->
            }
        }
        if (null != data) {
            val imglist = data as? ArrayList<GoodsDescBean> ?: return
            if (imglist.isEmpty()) return
            descAdapter.setList(imglist)
        }
    }

    fun bindGoods(data: Any?, holder: BaseViewHolder) {
        holder.getView<ConstraintLayout>(R.id.ll_layout2).setOnClickListener {
            clickListener?.onSpecClick()
        }
        holder.getView<ConstraintLayout>(R.id.ll_rule).setOnClickListener {
            clickListener?.goodsRule()
        }
        holder.getView<ConstraintLayout>(R.id.ll_shop).setOnClickListener {
            clickListener?.onShopClick()
        }
        if (null != data) {
            // This is a hard cast, so non-null data must be a GoodsBean or a ClassCastException is
            // thrown. After it, data is smart-cast for the lines below.
            data as GoodsBean
            holder.setText(R.id.tv_goods_price, (data.price / 100.0).formatPrice())
            holder.setText(R.id.tv_saled, "已售" + data.xiaoliang + "件")
            // The subtitle is preferred as the title. When csubctn is null or empty, ctn is shown
            // instead, followed by a trailing space.
            holder.setText(
                R.id.tv_goods_title,
                "${if (TextUtils.isEmpty(data.csubctn)) data.ctn else data.csubctn} "
            )
            // The commission, fanliprice in cents, is shown only when the logged-in user's role is
            // 1. This branch only ever makes tv_agent visible.
            if (appViewModel.loginInfo.value?.role == 1) {
                holder.setVisible(R.id.tv_agent, true)
                holder.setText(R.id.tv_agent, "佣金${(data.fanliprice / 100.0).formatPrice()}")
            }
        }
    }

    fun setClickListener(click: ClickListener) {
        clickListener = click
    }

    /**
     * The host page implements these for taps on the spec, rule, shop and comment areas.
     */
    interface ClickListener {
        fun onSpecClick()
        fun onCommentClick()
        /**
         * bindGoods calls this with no argument, so isShowRule takes its default of false.
         */
        fun goodsRule(isShowRule: Boolean = false)
        fun onShopClick()

    }

}
