package com.sky.leaf.mall.ui.shop

import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J42, J43: a shop-keeper's poster and share dialogs. WeChat is not on this machine: sharing ends at its SDK. */
class ShareTest : ShopScreenTest() {

    private fun shopKeeper() {
        signUpShopKeeper("13800138000")
        openMe()
    }

    @Test
    fun posterOffersShareAndSave() {
        shopKeeper()
        eventually { appViewModel.loginInfo.value?.isShopper == true }
        tap("关于我们")
        tap("推广说明")
        assertEquals(R.id.myPosterFragment, nav.currentDestination?.id)
        tap("保存")
        assertTrue(shows("分享海报赚收益"))
        tap("保存到相册")
        assertTrue(shows("保存海报需要存储权限，请前往设置开启"))
        tap("去设置")
        refusePermission()
        assertEquals("没有存储权限，无法保存", lastToast())
    }

    @Test
    fun shareDialogMakesPostersAndLeadsToTheMall() {
        shopKeeper()
        tap("分享店铺")
        assertTrue(shows("分享给微信好友") && shows("分享到朋友圈") && shows("朋友圈海报"))
        findText("好友海报").performClick()
        settle(500)
        // The poster names the shop-keeper, as the me page beneath it does.
        assertEquals(2, texts().count { "用户8000" in it })
        settle()
        // The poster was captured and handed to WeChat's SDK.
        assertToast("正在生成图片，请稍候…")
        assertEquals(1, texts().count { "用户8000" in it })

        tap("分享店铺")
        tap("保存图片")
        assertTrue(shows("保存图片需要存储权限，是否继续？"))
        tap("下一步")
        refusePermission()
        assertEquals("没有存储权限，无法保存", lastToast())

        tap("分享店铺")
        tap("去商城逛逛")
        assertEquals(R.id.store, nav.currentDestination?.id)
    }
}
