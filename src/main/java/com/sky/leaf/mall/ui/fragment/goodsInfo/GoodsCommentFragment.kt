/*
 * Shows a paged list of comments for one goods item. setupData reads the goods id from the
 * arguments and asks the view model for page 1. Each manual load-more raises page and asks again.
 * createObserver gets each result and either replaces or appends the adapter's rows. The page and
 * goodsId fields are shared by the load-more listener and the observer, so the observer knows
 * which page a result belongs to.
 */
package com.sky.leaf.mall.ui.fragment.goodsInfo

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sky.leaf.ext.findNavController
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.initToolbar
import com.sky.leaf.mall.app.weight.recyclerview.SpaceItemDecoration
import com.sky.leaf.mall.databinding.FragmentCommonListBinding
import com.sky.leaf.mall.ui.adapter.GoodsCommentAdapter
import com.sky.leaf.mall.viewmodel.state.GoodsInfoViewModel

/**
 * 商品评论主页
 */
class GoodsCommentFragment : BaseVbFragment<GoodsInfoViewModel, FragmentCommonListBinding>() {
    private val commentAdapter by lazy { GoodsCommentAdapter(arrayListOf()) }
    /**
     * Page 1 means a fresh list in the observer; any higher value means the rows are appended.
     */
    private var page = 1
    private var goodsId = 0

    private fun fetchComments() {
        getViewModel().fetchComments(goodsId, page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        /**配置toolbar*/
        mViewBind.toolbar.toolbar
            .initToolbar(getString(R.string.title_goods_comment)) {
                findNavController().navigateUp()
            }
        initImmersionBar(mViewBind.toolbar.toolbar)
        mViewBind.recyclerView.apply {
            adapter = commentAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration(0, com.blankj.utilcode.util.ConvertUtils.dp2px(8f), false))
        }
        commentAdapter.loadMoreModule.also {
            // With auto load-more off, the next page loads only when the user triggers load-more.
            it.isAutoLoadMore = false
            it.setOnLoadMoreListener {
                page += 1
                fetchComments()
                commentAdapter.loadMoreModule.isEnableLoadMore = true
            }
        }
    }

    override fun setupData() {
        arguments?.also {
            // Bundle.getInt returns 0 when "id" is absent.
            goodsId = it.getInt("id")
            fetchComments()
        }
    }

    override fun createObserver() {
        getViewModel().comments.observe(viewLifecycleOwner) { state ->
            parseState(state, {
                if (it.isNotEmpty()) {
                    if (page == 1) {
                        commentAdapter.setList(it)
                    } else {
                        commentAdapter.addData(it)
                    }
                    // A page with fewer than 15 rows is taken as the last one. For example, 12
                    // rows turns load-more off, while 15 rows ends this load and allows another
                    // request.
                    if (it.size < 15)
                        commentAdapter.loadMoreModule.isEnableLoadMore = false
                    else
                        commentAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    // An empty first page only shows a toast. An empty later page also turns
                    // load-more off.
                    if (page == 1) showToast("没有评论")
                    else {
                        commentAdapter.loadMoreModule.isEnableLoadMore = false
                        showToast("已经到底了")
                    }
                }
            },{
                showToast(it.message.toString())
            })
        }
    }

}
