package com.sky.leaf.mall.ui.shop

import android.widget.EditText
import com.sky.leaf.mall.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J44: feedback is sent from the me page and shows in its history. */
class FeedbackTest : ShopScreenTest() {
    @Test
    fun sentFeedbackShowsInTheHistory() {
        signUp("13800138000")
        openMe()
        tap("意见反馈")
        tap("反馈记录")
        assertShows("暂无数据")
        tap("意见反馈")
        type(R.id.edit_feed_back_content, "   ")
        tap("提交")
        assertEquals("请填写反馈内容", lastToast())

        type(R.id.edit_feed_back_content, "很好用")
        tap("提交")
        assertToast("感谢您的反馈")
        // The pager is back on the history, which reloads.
        assertShows("记录：很好用")
        assertEquals(listOf("记录：很好用"), texts().filter { it.startsWith("记录") })
        tap("Click to load more")
        assertToast("已经到底了")
        // A feedback sent after the end was reached shows too: the history reloads from its first page.
        tap("意见反馈")
        type(R.id.edit_feed_back_content, "希望有夜间模式")
        tap("提交")
        assertShows("记录：希望有夜间模式")
    }

    /** With the server gone, a failed load-more keeps the list and a failed send keeps the typed text. */
    @Test
    fun failuresKeepWhatTheUserHas() {
        signUp("13800138000")
        openMe()
        tap("意见反馈")
        type(R.id.edit_feed_back_content, "很好用")
        tap("提交")
        assertShows("记录：很好用")
        server.stop()
        tap("Click to load more")
        assertShows(activity.getString(com.chad.library.R.string.brvah_load_failed))
        assertTrue(shows("记录：很好用"))
        tap("意见反馈")
        type(R.id.edit_feed_back_content, "希望有夜间模式")
        tap("提交")
        assertToast("网络连接错误，请稍后重试")
        assertEquals("希望有夜间模式", find<EditText>(R.id.edit_feed_back_content).text.toString())
    }
}
