/*
 * Shows a two-pane category browser: a vertical list of primary categories beside a three-column
 * grid of the chosen category's items. The deferred load asks for level-one categories. When they
 * arrive, the primary adapter is filled and level-two data is requested. That result is rebuilt
 * into `categories`, which is matched to the primary rows by index. `selectedPosition` tracks the
 * one checked primary row, so a click can uncheck the old row and check the new one. Tapping an
 * item opens the search list with its ctn as the search key, while the search bar opens it without
 * one.
 */
package com.sky.leaf.mall.ui.fragment.category

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sky.leaf.ext.nav
import com.sky.leaf.ext.navigateAction
import com.sky.leaf.ext.parseState
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.initTitle
import com.sky.leaf.mall.app.ext.jumpWith
import com.sky.leaf.mall.app.ext.setOnClick
import com.sky.leaf.mall.data.model.bean.CategoryBean
import com.sky.leaf.mall.data.model.bean.CategoryRespone
import com.sky.leaf.mall.databinding.FragmentCategoryListBinding
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.ui.adapter.CategoryItemAdapter
import com.sky.leaf.mall.ui.adapter.CategorySubItemAdapter
import com.sky.leaf.mall.viewmodel.request.RequestHomeViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel

class CategoryFragment : BaseVbFragment<MainViewModel, FragmentCategoryListBinding>() {
    private val viewModel by viewModels<RequestHomeViewModel>()

    override fun createObserver() {

        viewModel.getCategoryData().observe(viewLifecycleOwner) { result ->
            parseState(result, {
                categoryItemAdapter.setList(it)
                // level 2 is asked for once level 1 is there, so its default selection has a row to mark
                viewModel.loadCategoryTwo(1)
            })
        }
        // Each delivery clears and rebuilds categories, so a repeated result replaces the earlier
        // entries instead of appending to them.
        viewModel.getCategoryTwoData().observe(viewLifecycleOwner) { result ->

            // every key recognised as a category becomes a primary entry with its item list
            categories.clear()
            result.mapKeys { entry ->
                if (AppConfig.isItemKey(entry.key)) {
                    if (entry.value is Map<*, *>) {
                        // The nested "data" value is untyped, so it is serialised back to JSON and
                        // parsed by Gson with a TypeToken to get a typed CategoryBean list.
                        val data = (entry.value as Map<*, *>)["data"]
                        val json = JsonUtils.toJson(data)
                        val type = object : TypeToken<ArrayList<CategoryBean>>() {}.type
                        val beans: ArrayList<CategoryBean> = Gson().fromJson(json, type)
                        if (entry.key != "") {
                            categories.add(
                                CategoryRespone(
                                    entry.key,
                                    beans
                                )
                            )
                        }
                    }
                }
            }

            // set default select
            if(!categories.isNullOrEmpty()
                && !categoryItemAdapter.data.isNullOrEmpty()) {
                // The first primary row is checked and its items fill the grid, but only when both
                // level-one rows and level-two entries exist.
                selectedPosition = 0

                categoryItemAdapter.data[0].isCheck = true
                categoryItemAdapter.notifyItemChanged(0)

                categorySubItemAdapter.setList(categories[0].data)
            }
        }

        // An index past the end of categories throws before any selection change; the catch only
        // logs it, so the grid and check marks stay as they were.
        categoryItemAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                val subItems = categories[position].data
                categorySubItemAdapter.setList(subItems)

                // This is null before the default selection or the first click, so nothing is
                // unchecked then; clicking the checked row unchecks it and checks it again.
                selectedPosition?.let {
                    categoryItemAdapter.data[it].isCheck = false
                    categoryItemAdapter.notifyItemChanged(it)
                }
                selectedPosition = position
                categoryItemAdapter.data[position].isCheck = true
                categoryItemAdapter.notifyItemChanged(position)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The tapped item's ctn is passed under "searchKey" to the search list screen.
        categorySubItemAdapter.setOnItemClickListener { adapter, view, position ->
            nav().jumpWith {
                // 拿到实体类
                val bean = adapter.getItem(position) as CategoryBean
                nav().navigate(R.id.search_list_fragment, Bundle().apply {
                    putString("searchKey", bean.ctn)
                })
            }
        }


    }
    override fun setupData() {
    }
    /**
     * The adapter is lazy and starts with an empty list, so initView and createObserver share one
     * instance, whichever runs first.
     */
    private val categoryItemAdapter by lazy {
        CategoryItemAdapter(ArrayList())
    }
    private val categorySubItemAdapter by lazy {
        CategorySubItemAdapter(ArrayList())
    }
    /**
     * The position of each entry here is taken as the position of the primary row it belongs to.
     */
    private val categories: ArrayList<CategoryRespone> = ArrayList()
    private var selectedPosition: Int? = null
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.primaryList.apply {
            adapter = categoryItemAdapter
            layoutManager = LinearLayoutManager(context)
        }
        mViewBind.secondaryList.apply {
            adapter = categorySubItemAdapter
            // The items are laid out as a grid three cells wide.
            layoutManager = GridLayoutManager(context, 3)
        }
        mViewBind.includeToolbar.toolbar.initTitle(getString(R.string.title_category))
        mViewBind.includeToolbar.toolbar.setBackgroundColor(Color.WHITE)
        mViewBind.llSearch.setOnClick {
            nav().navigateAction(R.id.search_list_fragment)
        }
        initImmersionBar(mViewBind.includeToolbar.toolbar)

    }

    override fun onDeferredLoad() {
        // This starts the chain: level one loads first, and its observer then triggers level two.
        viewModel.loadCategories()
    }

}
