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
import com.sky.leaf.mall.data.model.bean.CollectResponse

/**
 * Collected articles. Uses the same two layouts and the same empty-envelopePic rule as
 * AriticleAdapter.
 */
class CollectAdapter(data: ArrayList<CollectResponse>) :
    BaseDelegateMultiAdapter<CollectResponse, BaseViewHolder>(data) {

    private val textType = 1
    private val imageType = 2

    /**
     * No-op until setCollectAction is called.
     */
    private var collectAction: (CollectResponse, CollectView, Int) -> Unit = { _, _, _ -> }

    init {
        setAdapterMode(AppConfig.ViewHolderDefaults.getAdapterMode())

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<CollectResponse>() {
            // items without a cover picture use the text-only layout
            override fun getItemType(data: List<CollectResponse>, position: Int): Int {
                return if (TextUtils.isEmpty(data[position].envelopePic)) textType else imageType
            }
        })

        // These ids must match the values getItemType returns, or a row has no layout.
        this.getMultiTypeDelegate()?.apply {
            addItemType(textType, R.layout.home_my_ariticle_list_item)
            addItemType(imageType, R.layout.home_my_ariticle_imgae_item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CollectResponse) {
        when (holder.itemViewType) {
            textType -> {
                // An empty author shows a fixed anonymous-user label.
                holder.setText(R.id.tvAuthor, item.author.ifEmpty { "匿名用户" })
                holder.setText(R.id.tvTitle, toDisplayText(item.title))
                holder.setText(R.id.tvLabel, toDisplayText(item.chapterName))
                holder.setText(R.id.tvDate, item.niceDate)
                // Every row here is a collected item, so the collect view is always shown checked.
                holder.getView<CollectView>(R.id.collectView).setChecked(true)
                // Tags never show in this list, whatever the item holds.
                holder.setGone(R.id.tvTagTop, true)
                holder.setGone(R.id.tvTagAuthor, true)
                holder.setGone(R.id.tvTagFresh, true)

                holder.getView<CollectView>(R.id.collectView)
                    .setOnCollectViewClickListener(object : CollectView.OnCollectViewClickListener {
                        override fun onClick(v: CollectView) {
                            // Position is read at click time, so it follows moves since binding.
                            // It is -1 if the row is being removed.
                            collectAction(item, v, holder.adapterPosition)
                        }
                    })
            }

            imageType -> {
                holder.setText(R.id.titleView, item.author.ifEmpty { "匿名用户" })
                holder.setText(R.id.tvContentTitle, toDisplayText(item.title))
                holder.setText(R.id.tvContent, toDisplayText(item.desc))
                holder.setText(R.id.tvContentLabel, toDisplayText(item.chapterName))
                holder.setText(R.id.tvContentDate, item.niceDate)
                holder.setGone(R.id.tvHotContent, true)
                holder.setGone(R.id.tvCategoryContent, true)
                holder.setGone(R.id.tvFreshContent, true)
                holder.getView<CollectView>(R.id.collectViewContent).setChecked(true)
                // The cover fades in over 500 ms.
                Glide.with(context).load(item.envelopePic)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(holder.getView<ImageView>(R.id.ivContent))

                holder.getView<CollectView>(R.id.collectViewContent)
                    .setOnCollectViewClickListener(object : CollectView.OnCollectViewClickListener {
                        override fun onClick(v: CollectView) {
                            collectAction(item, v, holder.adapterPosition)
                        }
                    })
            }

            else -> {}
        }
    }

    fun setCollectAction(inputCollectAction: (CollectResponse, CollectView, Int) -> Unit) {
        collectAction = inputCollectAction
    }
}
