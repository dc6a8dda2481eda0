package com.sky.leaf.mall.app.network

import android.content.Context
import androidx.core.content.edit
import com.sky.leaf.base.appContext
import com.sky.leaf.mall.R
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one HTTP client: Retrofit over OkHttp with a cookie jar (the server's session cookie), at [baseUrl].
 */
class NetworkApi(val baseUrl: String) {

    val cookieJar = PersistentCookieJar()

    private val service: ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().cookieJar(cookieJar).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    fun service() = service

    companion object {
        private var current: NetworkApi? = null

        /** Built on first use from the setting api_base_url; a test may set one pointed at its own server. */
        var instance: NetworkApi
            get() = current ?: NetworkApi(appContext.getString(R.string.api_base_url)).also { current = it }
            set(value) {
                current = value
            }

        fun api() = instance
    }
}

/** Keeps the server's cookies in the app's preferences, per host, so that a login outlives the process. */
class PersistentCookieJar : CookieJar {
    private val prefs get() = appContext.getSharedPreferences("cookies", Context.MODE_PRIVATE)

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) =
        prefs.edit { cookies.forEach { putString("${url.host()}|${it.name()}", it.toString()) } }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = prefs.all
        .filterKeys { it.startsWith("${url.host()}|") }
        .mapNotNull { Cookie.parse(url, it.value.toString()) }
        .filter { it.value().isNotEmpty() && it.expiresAt() > System.currentTimeMillis() }

    fun clear() = prefs.edit { clear() }
}

val apiService: ApiService
    get() = NetworkApi.api().service()

fun apiService(): ApiService = NetworkApi.api().service()

fun createApiService(): ApiService = NetworkApi.api().service()
