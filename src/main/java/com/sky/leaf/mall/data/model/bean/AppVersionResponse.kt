/*
 * Holds the server's reply to an app version check as Gson parses it. SerializedName on each
 * backing field ties its JSON key to the Kotlin property, so a property can be renamed without
 * changing the key.
 */
package com.sky.leaf.mall.data.model.bean

import com.google.gson.annotations.SerializedName

data class AppVersionResponse(
    @field:SerializedName("android_code")
    var androidCode: Int?,
    @field:SerializedName("markets")
    var markets: String?,
    @field:SerializedName("android_version")
    var androidVersion: String,
    @field:SerializedName("download_url")
    var downloadUrl: String?,
    @field:SerializedName("need_update")
    var needUpdate: Boolean,
    @field:SerializedName("release_notes")
    var releaseInfo: String?,
    @field:SerializedName("androidShowSim")
    var showSim: Int?
)
