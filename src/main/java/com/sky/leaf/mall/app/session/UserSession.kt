package com.sky.leaf.mall.app.session

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.sky.leaf.base.appContext
import com.sky.leaf.mall.data.model.bean.ApiLoginResponse
import java.util.UUID

/**
 * The signed-in user and the app's first-run choices, kept in the app's preferences so they outlive the process.
 */
object UserSession {
    private val prefs get() = appContext.getSharedPreferences("user_session", Context.MODE_PRIVATE)

    private fun put(key: String, value: Any?) = prefs.edit {
        when (value) {
            null -> remove(key)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            else -> putString(key, value.toString())
        }
    }

    fun isLoggedIn() = prefs.getBoolean("logged_in", false)

    fun setLoggedIn(loggedIn: Boolean) = put("logged_in", loggedIn)

    /** The login answer last stored, or null. */
    val loginInfo: ApiLoginResponse?
        get() = prefs.getString("login_info", null)?.let { Gson().fromJson(it, ApiLoginResponse::class.java) }

    fun setLoginInfo(loginInfo: ApiLoginResponse?) = put("login_info", loginInfo?.let { Gson().toJson(it) })

    fun setToken(token: String?) = put("token", token)

    fun setLastMobile(mobile: String?) = put("last_mobile", mobile)

    /** The avatar the user picked on this device (a local path, or below Android 10 its content Uri), or null. */
    val headerUrl: String?
        get() = prefs.getString("avatar", null)

    fun setAvatarPath(path: String?) = put("avatar", path)

    /** This installation's id, made once (requests on several threads may ask for it first); the server issues captchas per device id. */
    @Synchronized fun getDeviceId(): String = prefs.getString("device_id", null)
        ?: UUID.randomUUID().toString().replace("-", "").also { put("device_id", it) }

    fun isNickNameHidden() = prefs.getBoolean("nick_name_hidden", false)

    fun setNickNameHidden(hidden: Boolean) = put("nick_name_hidden", hidden)

    /** Non-empty once the account is closed; login is then refused. */
    val accountStatus: String
        get() = prefs.getString("account_status", null).orEmpty()

    var isFirstIn: Boolean
        get() = prefs.getBoolean("first_in", true)
        set(value) = put("first_in", value)

    fun isPrivacyAgreed() = prefs.getBoolean("privacy_agreed", false)

    fun setPrivacyAgreed(agreed: Boolean) = put("privacy_agreed", agreed)

    fun isShowWelcome() = prefs.getBoolean("show_welcome", true)

    fun setShowWelcome(show: Boolean) = put("show_welcome", show)

    fun setAndroidVersionCode(code: Int) = put("android_version_code", code)

    fun setMarkets(markets: String?) = put("markets", markets)

    fun setShowSim(show: Boolean) = put("show_sim", show)
}
