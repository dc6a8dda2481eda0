/*
 * Carries one charge response; ctn, ckey, jrmb, n4, rmb and biaoshi are declared non-null, and
 * every other field is nullable and needs a null check.
 */
package com.sky.leaf.mall.data.model.bean

data class ApiChargeMBResponse(
    var id: Int?,
    var cby1: String?,
    var subName: String?,
    var ctn: String,
    var ckey: String,
    var cflow: String?,
    var ctip: String?,
    var prolx: Int?,
    var protype: Int?,
    var cpro: String?,
    var ccity: String?,
    var weizhi: Int?,
    var payt: Int?,
    var cwenxin: String?,
    var jrmb: Double,
    var n4: Double,
    var rmb: Double,
    var biaoshi: Int,
    var cyachi: String?,
    var phone: String?
)
