package com.sky.leaf.mall.viewmodel.state

import com.sky.leaf.base.viewmodel.BaseViewModel

/**
 * The search results page's own view model; its data comes from RequestSearchViewModel.
 */
class SearchViewModel : BaseViewModel()
