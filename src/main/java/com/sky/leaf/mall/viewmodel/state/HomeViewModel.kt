package com.sky.leaf.mall.viewmodel.state

import com.sky.leaf.base.viewmodel.BaseViewModel

/**
 * The home pages' own view model; their data comes from RequestHomeViewModel.
 */
class HomeViewModel : BaseViewModel()
