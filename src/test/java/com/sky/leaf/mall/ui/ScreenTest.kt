package com.sky.leaf.mall.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.session.UserSession
import com.sky.leaf.mall.ui.activity.MainActivity
import com.sky.leaf.mall.viewmodel.StandInTest
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Drives the app's screens as a user does (taps, typing) against the backend stand-in: views are found by
 * their text or id in every window on screen, the activity's and its dialogs'; WeChat answers as it does.
 */
abstract class ScreenTest : StandInTest() {
    lateinit var activity: FragmentActivity

    /** Lets the main looper and the server's answers run for about [millis] ms of clock. */
    fun settle(millis: Long = 2000) = repeat((millis / 100).toInt()) {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private var main: ActivityController<MainActivity>? = null

    /** Opens the main screen as the welcome screen does once the privacy terms are agreed. */
    fun launchMain(): MainActivity {
        UserSession.setPrivacyAgreed(true)
        return Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get().also { activity = it; settle() }
    }

    /** Closes the main screen as a user leaving the app does, so that its timers (the SMS countdown) stop with it. */
    @After
    fun closeMain() {
        main?.pause()?.stop()?.destroy()
    }

    /** Scrolls the list [id] to its end and waits for the second page to come in, [count] rows in all. */
    fun loadSecondPage(id: Int, count: Int): RecyclerView = find<RecyclerView>(id).also { list ->
        list.scrollToPosition(count - 2)
        settle(100)
        eventually { list.adapter!!.itemCount == count }
    }
    /** Turns the device: the main screen is made anew, its screens' view models kept. */
    fun rotate() {
        activity = main!!.recreate().get()
        settle()
    }

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment).navController

    /** The fragment of the current destination. */
    val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The root views of the windows on screen, the newest (a dialog over the activity) last. */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val names = global.getMethod("getViewRootNames").invoke(instance) as Array<*>
        return names.map { global.getMethod("getRootView", String::class.java).invoke(instance, it) as View }
            .filter { it.isShown }
    }

    fun all(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(all(view.getChildAt(i)))
    }

    /** The first view [match] finds in the newest window, waiting (as settleUntil does) for it to show. */
    private fun <T : View> waitFor(match: (View) -> Boolean): T? {
        fun look() = roots().reversed().firstNotNullOfOrNull { root -> all(root).firstOrNull { it.isShown && match(it) } }
        var found = look()
        settleUntil { found = look(); found != null }
        @Suppress("UNCHECKED_CAST")
        return found as T?
    }

    /** The shown view with [id], in the newest window that has one. */
    fun <T : View> find(id: Int): T =
        waitFor { it.id == id } ?: error("no view ${activity.resources.getResourceEntryName(id)} on screen")

    /** The shown text view whose text is [text], in the newest window that has one. */
    fun findText(text: String): TextView =
        waitFor { it is TextView && it.text.toString() == text } ?: error("no \"$text\" on screen; shown: ${texts()}")

    /** Every text shown, in all windows. */
    fun texts(): List<String> = roots().flatMap { texts(it) }

    fun shows(text: String) = texts().any { text in it }

    /** Taps the view (or, for a text inside a row, the nearest clickable parent) and lets the app answer. */
    fun tap(view: View) {
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view).performClick()
        settle()
    }

    fun tap(text: String) = tap(findText(text))

    fun tapId(id: Int) = tap(find<View>(id))

    fun type(id: Int, text: String) {
        find<EditText>(id).setText(text)
        settle(500)
    }

    /** Types [text] into the shown field whose hint is [hint]. */
    fun typeHint(hint: String, text: String) {
        waitFor<EditText> { it is EditText && it.hint?.toString() == hint }!!.setText(text)
        settle(300)
    }

    fun back(activity: Activity = this.activity) {
        activity.onBackPressed()
        settle()
    }

    /** The text of the latest toast (utilcode's ToastUtils shows it in a view of its own). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view
        ?.let { all(it).filterIsInstance<TextView>().firstOrNull()?.text?.toString() }

    /** Picks [item] in the list dialog shown last (the region picker's). */
    fun pickInList(item: String) {
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        dialog.clickOnItem(dialog.items.map { it.toString() }.indexOf(item))
        settle(500)
    }

    /** Lets the app run as [settle] does until [done] holds: the server answers on threads of its own (at most 10 s). */
    fun settleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) settle(100)
    }

    /** Waits for the toast [text] (the latest toast) and fails without it. */
    fun assertToast(text: String) {
        settleUntil { lastToast() == text }
        org.junit.Assert.assertEquals(text, lastToast())
    }

    /** Waits for a shown text containing [text] and fails without it. */
    fun assertShows(text: String) {
        settleUntil { shows(text) }
        org.junit.Assert.assertTrue("no \"$text\" on screen; shown: ${texts()}", shows(text))
    }
    /** The text of the latest toast (utilcodex's ToastUtils puts it in the toast's own view), then forgets it. */
    fun takeToast(): String? = lastToast().also { ShadowToast.reset() }
    /** The texts shown inside [view] (a page of the main screen's pager, whose pages are all laid out). */
    fun texts(view: View): List<String> = all(view).filter { it is TextView && it.isShown && it.text.isNotEmpty() }
        .map { (it as TextView).text.toString() }.toList()
    fun findText(view: View, text: String): TextView =
        all(view).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } as TextView? ?: error("no \"$text\" in ${texts(view)}")
    /** The main screen's pager page of type [T]. */
    inline fun <reified T : Fragment> page(): T = screen.childFragmentManager.fragments.first { it is T } as T
    /** Lets the app and the server run (in real time, at most 10 s) until [get] answers. */
    fun <T> waitUntil(get: () -> T?): T = until { settle(100); get() }
    /** Lets the app and the server run (in real time, at most 10 s) until [done] holds. */
    fun eventually(done: () -> Boolean) = waitUntil { done().takeIf { it } }
    /** Waits until [text] shows in [view], or anywhere on screen. */
    fun waitFor(text: String, view: View? = null) = eventually { text in (view?.let { texts(it) } ?: texts()) }
    /** Pulls the list [id] down as a user does to reload it. */
    fun pullToRefresh(id: Int) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(find<SwipeRefreshLayout>(id)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle()
    }
    /** The user refuses the permission the screen asked for last. */
    fun refusePermission() {
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        settle()
    }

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
