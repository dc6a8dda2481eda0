package com.sky.leaf.mall.ui.account

import android.content.DialogInterface
import android.widget.Button
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.session.UserSession
import androidx.appcompat.app.AlertDialog
import com.sky.leaf.mall.ui.ScreenTest
import org.robolectric.shadows.ShadowDialog

/** The account screens' tests: what they type into fields that have only a hint. */
abstract class AccountTest : ScreenTest() {
    val dest: String get() = activity.resources.getResourceEntryName(nav.currentDestination!!.id)

    fun string(id: Int): String = activity.getString(id)

    /** The captcha the screen's image shows, once it has loaded (one other than [old]). */
    fun shownCaptcha(old: String? = null): String = until { server.captchaFor(UserSession.getDeviceId())?.takeIf { it != old } }

    /** Forgets the app's login, as if the user had never signed in on this phone. */
    fun signOut() {
        UserSession.setLoginInfo(null)
        UserSession.setLoggedIn(false)
        appViewModel.loginInfo.value = null
    }

    fun tapButton(text: String) = tap(all(activity.window.decorView).first { it is Button && it.isShown && it.text.toString() == text })

    /** Presses the confirm button of the app's dialog (AppDialog) on screen. */
    fun confirmDialog() = tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
}
