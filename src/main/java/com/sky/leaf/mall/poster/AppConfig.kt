package com.sky.leaf.mall.poster

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.RegexUtils
import com.sky.leaf.base.appContext
import com.sky.leaf.mall.app.session.UserSession
import com.umeng.analytics.MobclickAgent

/**
 * The app's settings and the helpers every request body goes through. One object for the app; the screens and
 * view models reach it as com.sky.leaf.mall.poster.AppConfig.
 */
object AppConfig {

    /**
     * Adds the params every request carries (channel, platform, app version and this device's id) to [map], in
     * place, before it is serialised.
     */
    fun addCommonParams(map: MutableMap<in String, in String>) {
        map["channel"] = Channel.getChannelCode()
        map["platform"] = "android"
        map["version"] = AppUtils.getAppVersionName().orEmpty()
        map["deviceid"] = UserSession.getDeviceId()
    }

    /** Whether a key of a server dictionary ({"all": {key: item}}) names an item: item keys are record ids. */
    fun isItemKey(key: String) = key.isNotEmpty() && key.all { it.isDigit() }

    /** Counts an analytics event. */
    fun logEvent(event: String) = MobclickAgent.onEvent(appContext, event)

    /** Opens the app [pkg], or its page in the app market when it is not installed. */
    fun openApp(pkg: String) {
        if (AppUtils.isAppInstalled(pkg)) AppUtils.launchApp(pkg)
        else Channel.openMarket(pkg, null)
    }

    fun readAssetsJson(context: Context, name: String) =
        context.assets.open(name).bufferedReader().use { it.readText() }

    /** Puts the share text on the clipboard, so the user can paste it into the message being shared. */
    fun recordShare(text: String) = ClipboardUtils.copyText(text)

    fun isValidName(name: String) = RegexUtils.isZh(name) && name.length in 2..15

    fun isValidIdCard(idCard: String) = RegexUtils.isIDCard18Exact(idCard)

    fun isValidPhone(phone: String) = RegexUtils.isMobileSimple(phone)

    fun readUserStatus(context: Context) = if (UserSession.isLoggedIn()) 1 else 0

    /** The shop-keeper level of the stored login: 1 for a shop-keeper, else 0. */
    fun readVipStatus() = UserSession.loginInfo?.role ?: 0

    /** What every list adapter starts with. */
    object ViewHolderDefaults {
        /** The animation rows come in with: 1, BRVAH's AlphaIn (app.ext.setAdapterDefaults reads 0 as none). */
        fun getAdapterMode() = 1
    }

    object Channel {
        /** The app store this build is published through; empty: none, updates are downloaded directly. */
        fun getChannel() = ""

        fun getChannelCode() = ""

        fun label() = getChannelCode().ifEmpty { "官方渠道" }

        /** Adds the common params and then signs the map: sign = MD5 of its sorted key=value pairs. */
        fun sign(map: MutableMap<String, Any>) {
            addCommonParams(map)
            map.remove("sign")
            map["sign"] = EncryptUtils.encryptMD5ToString(map.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" })
        }

        fun isDebug() = appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

        /** Whether this build is under app-store review. */
        fun isAudit() = false

        fun isFirstLaunch() = UserSession.isShowWelcome()

        fun isPermissionGranted() = listOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
            .all { appContext.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

        /** Whether the category tab is shown. */
        fun isSortEnabled() = true

        fun isWechatPayEnabled() = true

        /** A notched screen has a status bar taller than the standard 24dp. */
        fun hasNotch() = BarUtils.getStatusBarHeight() > 24 * appContext.resources.displayMetrics.density

        /** Whether [text] is a record id, all digits: the same check as isItemKey. */
        fun isNumeric(text: String) = isItemKey(text)

        fun operatorName(type: Int) = when (type) {
            1 -> "移动"
            2 -> "联通"
            3 -> "电信"
            else -> ""
        }

        /** Opens [pkg]'s page in the app market, or [url] in the browser when no market is installed. */
        fun openMarket(pkg: String, url: String?) {
            val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (market.resolveActivity(appContext.packageManager) != null) appContext.startActivity(market)
            else if (!url.isNullOrEmpty()) {
                appContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }

        /** Forgets the number last signed in with, once the account's phone number changed; the session stays. */
        fun reset() {
            UserSession.setLastMobile(null)
        }
    }
}
