package com.sky.leaf.mall.data.model.bean

/**
 * The articles shared under one id, one page at a time.
 */
data class ShareResponse(val shareArticles: ArticlePage)

/**
 * One page of articles: curPage counts from 1; over is set on the last page.
 */
data class ArticlePage(
    val curPage: Int,
    val datas: ArrayList<AriticleResponse>,
    val offset: Int,
    val over: Boolean,
    val pageCount: Int,
    val size: Int,
    val total: Int
) {
    fun isRefresh() = curPage == 1

    fun isEmpty() = datas.isEmpty()

    fun hasMore() = !over
}
