package com.sky.leaf.mall.app.network.state

/**
 * One page of a paged list as a screen shows it: whether the request worked (else errMessage), whether it was a
 * refresh, whether this page is empty, whether more pages follow, and whether the first page is already empty.
 */
data class PageResult<T>(
    val isSuccess: Boolean,
    val errMessage: String?,
    val isRefresh: Boolean,
    val isEmpty: Boolean,
    val hasMore: Boolean,
    val isFirstEmpty: Boolean,
    val listData: ArrayList<T>
)
