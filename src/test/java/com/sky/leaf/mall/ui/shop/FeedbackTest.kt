package com.sky.leaf.mall.ui.shop

import com.sky.leaf.mall.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** J44: feedback is sent from the me page and shows in its history. */
class FeedbackTest : ShopScreenTest() {
    @Test
    fun sentFeedbackShowsInTheHistory() {
        signUp("13800138000")
        openMe()
        tap("意见反馈")
        type(R.id.edit_feed_back_content, "   ")
        tap("提交")
        assertEquals("请填写反馈内容", toast())

        type(R.id.edit_feed_back_content, "很好用")
        tap("提交")
        awaitToast("感谢您的反馈")
        await("记录：很好用")
        assertEquals(listOf("记录：很好用"), texts().filter { it.startsWith("记录") })

        // Back on the form, a second feedback reloads the history already shown.
        tap("意见反馈")
        assertEquals("", find<android.widget.EditText>(R.id.edit_feed_back_content).text.toString())
        type(R.id.edit_feed_back_content, "希望多些话费产品")
        tap("提交")
        await("记录：希望多些话费产品")
        assertEquals(listOf("记录：希望多些话费产品", "记录：很好用"), texts().filter { it.startsWith("记录") })
    }
}
