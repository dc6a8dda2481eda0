/*
 * Loads one page of a shared item's articles by id and publishes the whole response to share and
 * the page state to articles. The page counter is reset on refresh and advanced only after
 * success. A failed load therefore retries the same page next time.
 */
package com.sky.leaf.mall.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.ext.launchRequestWithCallbacks
import com.sky.leaf.mall.app.network.apiService
import com.sky.leaf.mall.app.network.state.PageResult
import com.sky.leaf.mall.data.model.bean.AriticleResponse
import com.sky.leaf.mall.data.model.bean.ShareResponse

class RequestLookInfoViewModel : BaseViewModel() {

    var articles = MutableLiveData<PageResult<AriticleResponse>>()
        private set

    var share = MutableLiveData<ShareResponse>()
        private set

    /**
     * Next page to request, starting at 1. For example, a refresh that succeeds requests page 1
     * and leaves page at 2, and a failed load-more keeps it at 2.
     */
    var page = 1

    fun getLookinfo(id: Int, isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        launchRequestWithCallbacks({
            apiService.getLookInfo(id, page)
        }, {
            // Advanced before publishing, so observers reacting to articles already see the next
            // page number.
            page++
            share.value = it
            // Marks success with no error. The refresh, empty and more flags come from
            // shareArticles, and the empty-on-refresh flag is set only when this call was a
            // refresh and the list is empty.
            articles.value = PageResult(
                true, null, it.shareArticles.isRefresh(), it.shareArticles.isEmpty(), it.shareArticles.hasMore(),
                isRefresh && it.shareArticles.isEmpty(), it.shareArticles.datas
            )
        }, {
            // On failure it keeps the caller's isRefresh, carries errorMsg and an empty list, and
            // leaves share unchanged.
            articles.value =
                PageResult(false, it.errorMsg, isRefresh, false, false, false, arrayListOf())
        }
        )
    }

}
