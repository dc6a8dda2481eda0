package com.sky.leaf.mall.config

import android.content.Context
import androidx.core.content.edit
import com.sky.leaf.base.appContext

/** The province and city the server places this device in (GlobalViewModel.loadCurLocation). */
object ChannelConfig {
    private val prefs get() = appContext.getSharedPreferences("channel_config", Context.MODE_PRIVATE)

    fun saveProvince(name: String) = prefs.edit { putString("province", name) }

    fun saveCity(name: String) = prefs.edit { putString("city", name) }

    /** A region's short name: "广东省" is kept as "广东", "深圳市" as "深圳". */
    fun normalizeName(name: String?) = name.orEmpty().trim().removeSuffix("省").removeSuffix("市")
}
