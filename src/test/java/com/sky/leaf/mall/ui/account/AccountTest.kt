package com.sky.leaf.mall.ui.account

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.widget.Button
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.session.UserSession
import androidx.appcompat.app.AlertDialog
import com.sky.leaf.mall.ui.ScreenTest
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account screens' tests: what they type into fields that have only a hint, and WeChat's side of its calls. */
abstract class AccountTest : ScreenTest() {
    val dest: String get() = activity.resources.getResourceEntryName(nav.currentDestination!!.id)

    fun string(id: Int): String = activity.getString(id)

    /** The captcha the screen's image shows, once it has loaded (one other than [old]). */
    fun shownCaptcha(old: String? = null): String = until { server.captchaFor(UserSession.getDeviceId())?.takeIf { it != old } }

    /** Forgets the app's login, as if the user had never signed in on this phone. */
    fun signOut() {
        UserSession.setLoginInfo(null)
        UserSession.setLoggedIn(false)
        appViewModel.userInfo2.value = null
    }

    fun tapButton(text: String) = tap(all(activity.window.decorView).first { it is Button && it.isShown && it.text.toString() == text })

    /** Presses the confirm button of the app's dialog (AppDialog) on screen. */
    fun confirmDialog() = tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

    /** Makes WeChat look installed as its SDK checks it: the package, signed with WeChat's certificate. */
    fun installWeChat() {
        val cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(cert))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity") }
            }
        })
    }

    /** The request the app last sent to WeChat. */
    fun weChatRequest(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!.also {
        assertEquals("com.tencent.mm", it.component!!.packageName)
    }

    /** WeChat answers [resp] to the app's [entry] activity, as WeChat does. */
    fun weChatAnswers(resp: BaseResp, entry: Class<out Activity>) {
        val app = RuntimeEnvironment.getApplication()
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = entry.name
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = Bundle().also { resp.toBundle(it) }
        })
        Robolectric.buildActivity(entry, shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")).setup()
        settle()
    }
}
