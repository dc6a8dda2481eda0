/*
 * Shows article items in two row layouts, picked per item by whether it has a cover picture, and
 * fills text, tag badges, collect state and image for each. The delegate set in init chooses the
 * view type, and convert branches on that type to bind the matching views. Taps on a collect view
 * go to collectAction with the item, the view and the row's current position. Tag badges appear
 * only when the adapter is built with showTags set to true.
 */
package com.sky.leaf.mall.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.leaf.ext.util.toDisplayText
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.setAdapterMode
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.app.weight.customview.CollectView
import com.sky.leaf.mall.data.model.bean.AriticleResponse

class AriticleAdapter(list: List<AriticleResponse>) :
    BaseDelegateMultiAdapter<AriticleResponse, BaseViewHolder>(list.toMutableList()) {

    /**
     * View type ids returned by the delegate; convert compares against the same values.
     */
    private val textType = 1
    private val imageType = 2

    private var showTags = false

    /**
     * showTags is assigned after the primary constructor and init have run; init does not read it
     * and convert reads it at bind time, so the value still applies.
     */
    constructor(list: List<AriticleResponse>, showTags: Boolean) : this(list) {
        this.showTags = showTags
    }


    /**
     * No-op until setCollectAction replaces it, so collect taps are ignored before then.
     */
    private var collectAction: (AriticleResponse, CollectView, Int) -> Unit = { _, _, _ -> }

    init {
        setAdapterMode(AppConfig.ViewHolderDefaults.getAdapterMode())

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<AriticleResponse>() {
            // items without a cover picture use the text-only layout
            override fun getItemType(data: List<AriticleResponse>, position: Int): Int {
                // TextUtils.isEmpty is true for null as well as empty, so a null envelopePic also
                // gives textType.
                return if (TextUtils.isEmpty(data[position].envelopePic)) textType else imageType
            }
        })

        // Registers a layout for both type ids so the adapter can inflate the right row for each
        // value the delegate returns.
        this.getMultiTypeDelegate()?.apply {
            addItemType(textType, R.layout.home_my_ariticle_list_item)
            addItemType(imageType, R.layout.home_my_ariticle_imgae_item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: AriticleResponse) {
        when (holder.itemViewType) {
            textType -> {
                // Falls back to shareUser when author is an empty string.
                holder.setText(R.id.tvAuthor, item.author.ifEmpty { item.shareUser })
                holder.setText(R.id.tvTitle, toDisplayText(item.title))
                holder.setText(R.id.tvLabel, toDisplayText("${item.superChapterName}·${item.chapterName}"))
                holder.setText(R.id.tvDate, item.niceDate)
                holder.getView<CollectView>(R.id.collectView).setChecked(item.collect)
                // Every badge is set to shown or gone on each bind because a recycled view keeps
                // the visibility left by the item it showed before.
                if (showTags) {
                    holder.setGone(R.id.tvTagFresh, !item.fresh)
                    // The top badge shows only when type is 1; any other type value hides it.
                    holder.setGone(R.id.tvTagTop, item.type != 1)
                    if (item.tags.isNotEmpty()) {
                        holder.setGone(R.id.tvTagAuthor, false)
                        // Only the first tag's name is shown, even when there are several.
                        holder.setText(R.id.tvTagAuthor, item.tags[0].name)
                    } else {
                        holder.setGone(R.id.tvTagAuthor, true)
                    }
                } else {
                    holder.setGone(R.id.tvTagTop, true)
                    holder.setGone(R.id.tvTagAuthor, true)
                    holder.setGone(R.id.tvTagFresh, true)
                }

                holder.getView<CollectView>(R.id.collectView)
                    .setOnCollectViewClickListener(object : CollectView.OnCollectViewClickListener {
                        override fun onCollectViewClick(v: CollectView) {
                            // adapterPosition is read when the tap happens, not at bind time, so
                            // it reflects inserts or removals made after the row was bound.
                            collectAction(item, v, holder.adapterPosition)
                        }
                    })
            }

            imageType -> {
                holder.setText(R.id.titleView, item.author.ifEmpty { item.shareUser })
                holder.setText(R.id.tvContentTitle, toDisplayText(item.title))
                holder.setText(R.id.tvContent, toDisplayText(item.desc))
                holder.setText(R.id.tvContentLabel, toDisplayText("${item.superChapterName}·${item.chapterName}"))
                holder.setText(R.id.tvContentDate, item.niceDate)

                if (showTags) {
                    holder.setGone(R.id.tvFreshContent, !item.fresh)
                    holder.setGone(R.id.tvHotContent, item.type != 1)
                    if (item.tags.isNotEmpty()) {
                        holder.setGone(R.id.tvCategoryContent, false)
                        holder.setText(R.id.tvCategoryContent, item.tags[0].name)
                    } else {
                        holder.setGone(R.id.tvCategoryContent, true)
                    }
                } else {
                    holder.setGone(R.id.tvHotContent, true)
                    holder.setGone(R.id.tvCategoryContent, true)
                    holder.setGone(R.id.tvFreshContent, true)
                }


                holder.getView<CollectView>(R.id.collectViewContent).setChecked(item.collect)
                // Loads the cover into ivContent with a 500 ms cross-fade.
                Glide.with(context).load(item.envelopePic)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(holder.getView<ImageView>(R.id.ivContent))
                holder.getView<CollectView>(R.id.collectViewContent)
                    .setOnCollectViewClickListener(object : CollectView.OnCollectViewClickListener {
                        override fun onCollectViewClick(v: CollectView) {
                            collectAction(item, v, holder.adapterPosition)
                        }
                    })
            }

            else -> {}
        }
    }

    fun setCollectAction(inputCollectAction: (AriticleResponse, CollectView, Int) -> Unit) {
        collectAction = inputCollectAction
    }

}
