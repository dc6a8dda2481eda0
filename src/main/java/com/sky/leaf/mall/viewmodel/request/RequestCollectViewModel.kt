package com.sky.leaf.mall.viewmodel.request

import com.sky.leaf.base.viewmodel.BaseViewModel

/**
 * Favourites from the search results; the results page holds it but makes no call of its own through it.
 */
class RequestCollectViewModel : BaseViewModel()
