/*
 * Drives a shop-keeper through his own SIM card list from the me page: filtering by settlement and
 * operator, refreshing, a card's details, sharing the list and one card, then opening a card's
 * application. Image downloads go to the local host from serveImages, which records each URL asked
 * for.
 */
package com.sky.leaf.mall.ui.sim

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.RadioButton
import com.sky.leaf.mall.R
import com.sky.leaf.mall.data.model.bean.ApiSimCardBean
import com.sky.leaf.mall.ui.fragment.shop.MySimCardFragment
import com.sky.leaf.mall.ui.fragment.simcard.GetSimCardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J35: a shop-keeper's own SIM cards. */
class MySimCardTest : SimScreenTest() {

    @Test
    fun shopKeeperFiltersSharesAndOpensHisCards() {
        serveImages()
        signUpShopKeeper("13900000002")
        launchMain()
        tap("我的")
        tap("手机号卡")
        assertEquals(MySimCardFragment::class, screen::class)
        // The list opens on the first settlement's cards only, so 王卡, listed under 月结, stays
        // hidden until that tab is tapped.
        assertTrue(shows("畅享卡 佣金50元") && !shows("王卡 佣金40元"))
        tap("月结")
        assertTrue(!shows("畅享卡 佣金50元") && shows("王卡 佣金40元"))
        tap("电信")
        assertTrue(shows("暂无数据"))
        tap("全部")
        assertTrue(shows("畅享卡 佣金50元") && shows("王卡 佣金40元") && !shows("暂无数据"))
        // A pull to refresh shows the first settlement's cards, with its button checked.
        tap("月结")
        pullToRefresh(R.id.swipeRefresh)
        assertTrue(find<RadioButton>(R.id.typeOneRadio).isChecked && shows("畅享卡 佣金50元") && !shows("王卡 佣金40元"))

        tap("详情")
        assertTrue(shows("激活说明\n套餐：29元/月\n通用流量100G"))
        tap("Cancel")

        tapId(R.id.action_share)
        assertTrue(shows("办理手机卡，流量多多") && shows("发给微信好友"))
        closeShareDialogs()
        // Saving the list asks for the storage permission; once it is granted, the list's QR dialog opens.
        tapId(R.id.action_share)
        tap("保存卡片图片")
        tap("下一步")
        // Robolectric records the permission request but never answers it, so the grant is made on
        // the shadow application and the result is passed to the activity by hand, with the
        // request's own code.
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Finding the QR view is the check that the dialog opened.
        find<View>(R.id.iv_qrcode)
        closeShareDialogs()

        tapId(R.id.task_btn_ying_li)
        // The proxy that serveImages sets sends this card image's request to the local host, which
        // logs its URL.
        assertTrue("http://shop.example/sim/cx.png" in imagesAsked)
        assertTrue(shows("月租29元") && shows("发到朋友圈"))
        closeShareDialogs()
        stopServingImages()
        // With the host stopped, this share's download fails and the screen toasts 下载失败.
        tapId(R.id.task_btn_ying_li)
        assertEquals("下载失败", lastToast())

        tapId(R.id.task_btn_add)
        assertEquals("畅享卡", (screen as GetSimCardFragment).requireArguments().getParcelable<ApiSimCardBean>("bean")!!.ctn)
    }
}
