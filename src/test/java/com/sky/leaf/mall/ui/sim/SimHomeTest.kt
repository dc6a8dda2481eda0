package com.sky.leaf.mall.ui.sim

import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.sky.leaf.mall.R
import com.sky.leaf.mall.data.model.bean.ApiSimCardBean
import com.sky.leaf.mall.ui.fragment.charge.ChargePhoneFragment
import com.sky.leaf.mall.ui.fragment.charge.flow.ChargeFlowFragment
import com.sky.leaf.mall.ui.fragment.charge.vip.ChargeVipPageFragment
import com.sky.leaf.mall.ui.fragment.shop.MySimCardFragment
import com.sky.leaf.mall.ui.fragment.shop.NormalSimCardFragment
import com.sky.leaf.mall.ui.fragment.simcard.GetSimCardFragment
import com.sky.leaf.mall.ui.fragment.simcard.SubmitSimOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J04 (the SIM home) and J31 (the general cards). */
class SimHomeTest : SimScreenTest() {

    /** J04: a shop-keeper's home: banner, cards by operator and by settlement, a card's details, sharing, buying. */
    @Test
    fun shopKeeperFiltersSharesAndBuysCardsOnTheHome() {
        serveImages()
        signUpShopKeeper("13900000002")
        launchMain()
        eventually { (find<ViewGroup>(R.id.banner_view).getChildAt(0) as ViewPager2).adapter?.itemCount == 2 }
        assertShows("畅享卡 佣金50元") // the cards come by a request of their own
        assertShows("王卡 佣金40元")
        tap("联通")
        assertTrue(!shows("畅享卡 佣金50元") && shows("王卡 佣金40元"))
        tap("周结")
        assertTrue(shows("畅享卡 佣金50元") && !shows("王卡 佣金40元"))
        tap("月结")
        assertTrue(!shows("畅享卡 佣金50元") && shows("王卡 佣金40元"))

        tap("详情")
        assertTrue(shows("套餐：39元/月\n定向流量80G"))
        tap("取消")

        tap("分享")
        assertTrue("http://mall.example/sim/wk.png" in imagesAsked)
        assertTrue(shows("发给微信好友") && shows("发到朋友圈"))
        closeShareDialogs()
        stopServingImages()
        tap("分享")
        assertEquals("分享失败", lastToast())

        tap("办理")
        assertEquals("王卡", (screen as GetSimCardFragment).requireArguments().getParcelable<ApiSimCardBean>("bean")!!.ctn)
    }

    /** J04: the shortcuts send a guest to sign in; signed in, they open the three top-ups and the cards of the user's role. */
    @Test
    fun shortcutsOpenTheTopUpsAndTheCardsOfTheUsersRole() {
        launchMain()
        tap("话费充值")
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
        back()
        signUp("13900000001")
        for ((label, page) in listOf("话费充值" to ChargePhoneFragment::class, "流量充值" to ChargeFlowFragment::class,
                "会员充值" to ChargeVipPageFragment::class, "更多号卡" to NormalSimCardFragment::class)) {
            tap(label)
            assertEquals(label, page, screen::class)
            back()
        }
        signUpShopKeeper("13900000002")
        tap("更多号卡")
        assertEquals(MySimCardFragment::class, screen::class)
    }

    /** J31: the general cards, one settlement kind per tab; a card opens its application. */
    @Test
    fun generalCardsAreShownByTabAndOpenTheirApplication() {
        signUp("13900000001")
        launchMain()
        tap("更多号卡")
        assertTrue(shows("号卡领取") && shows("畅享卡") && !shows("王卡"))
        tap("联通")
        assertTrue(shows("暂无数据"))
        tap("移动")
        assertTrue(!shows("畅享卡") && shows("王卡"))
        pullToRefresh(R.id.swipeRefresh)
        assertTrue(!shows("畅享卡") && shows("王卡"))
        tap("王卡")
        assertEquals(SubmitSimOrderFragment::class, screen::class)
        assertTrue(shows("39元/月"))
        back()
        server.stop()
        pullToRefresh(R.id.swipeRefresh)
        waitFor("加载失败，点击重试")
    }
}
