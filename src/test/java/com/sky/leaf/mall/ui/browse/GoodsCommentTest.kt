/*
 * Tests the comment list reached from a goods detail's comment row. Both tests open the detail
 * through openGoods. The second test first restarts the stub server with an edited seed and points
 * NetworkApi.instance at it, so the app's requests reach the new server.
 */
package com.sky.leaf.mall.ui.browse

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.network.NetworkApi
import com.sky.leaf.stub.server.MallServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config
import java.io.File

/** The goods comment list (J11), opened from the detail's comment row. */
@Config(qualifiers = "w411dp-h891dp")
class GoodsCommentTest : BrowseTest() {

    @Test
    fun theCommentRowListsTheGoodsComments() {
        openGoods()
        tap("商品评价")
        assertEquals(R.id.goodsCommentFragment, nav.currentDestination?.id)
        waitFor("充电很快")
        // Texts starting with the year prefix are the comment dates, and they are left out of the
        // comparison.
        assertEquals(listOf("商品评价", "用户8001", "音质很好", "用户8002", "充电很快"), texts().filterNot { it.startsWith("2024-") })
        assertFalse(activity.getString(com.chad.library.R.string.brvah_load_complete) in texts()) // fewer than a page: nothing more to load
    }

    @Test
    fun theListTellsWhenThereAreNoCommentsOrNoMore() {
        // a stand-in whose catalogue gives the charger exactly one page (15) of comments
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        val comments = seed["comments"].asJsonArray
        // Adds fourteen copies of the third seeded comment with ids 100 to 113. Each copy keeps
        // every other field, so it belongs to the same goods as the original.
        repeat(14) { i -> comments.add(comments[2].deepCopy().asJsonObject.apply { addProperty("id", 100 + i) }) }
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        server.stop()
        server = MallServer(0, file).start()
        NetworkApi.instance = NetworkApi(server.baseUrl)

        openGoods("家居", "水杯", "保温杯")
        tap("商品评价")
        // The cup has no comments, so the only answer is a toast.
        assertEquals("没有评论", waitUntil { takeToast() })
        // The three backs leave the comment list, the detail and the goods list, landing on the
        // categories.
        back(); back(); back()
        tap("数码")
        tap("充电器")
        waitFor("快充充电器")
        tap("快充充电器")
        waitFor("商品评价")
        tap("商品评价")
        val list = find<RecyclerView>(R.id.recycler_view)
        // A count of 16 is the 15 comments plus the load-more row at position 15.
        waitUntil { list.adapter!!.itemCount.takeIf { it == 16 } } // a page and the load-more row
        list.scrollToPosition(15)
        settle(100)
        // Tapping the load-more row asks for a second page, which is empty, so the list answers
        // with its end toast.
        tap(activity.getString(com.chad.library.R.string.brvah_load_complete))
        assertEquals("已经到底了", waitUntil { takeToast() })
    }
}
