package com.sky.leaf.mall.viewmodel.state

import com.sky.leaf.base.viewmodel.BaseViewModel

/**
 * The view model of the screens that keep no state of their own.
 */
class MainViewModel : BaseViewModel()
