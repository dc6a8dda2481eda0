/*
 * Holds details for one mobile number; only lx must be non-null, and every other field accepts
 * null.
 */
package com.sky.leaf.mall.data.model.bean

data class ApiMobileData(
    val moblie: String?,
    val supplier: String?,
    val area: String?,
    val city: String?,
    val pro: String?,
    val from: String?,
    val lx: Int,
    val ifgd: Int?,
    val IsChange: Boolean?,
    val llmonth: String?,
    val chongzhiHuaFei: String?
)
