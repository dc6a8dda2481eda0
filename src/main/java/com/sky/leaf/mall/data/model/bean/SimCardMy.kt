/*
 * Plain record of SIM card fields; cmobile defaults to an empty string and dzn4 to 0 when they are
 * omitted.
 */
package com.sky.leaf.mall.data.model.bean

data class SimCardMy(
    val bzn4: Int,
    val ckey: String?,
    val cmobile: String = "",
    val created: Long,
    val cresut: String,
    val ctn: String,
    val dzn4: Int = 0,
    val fidus: Int,
    val `id`: Int,
    val idwxinfo: Int,
    val state: Int,
    val tidus: Int
)
