/*
 * Mutable record of eleven fields; ctn, idus, idwxinfo, modifierid and modifyd may be null, the
 * rest not.
 */
package com.sky.leaf.mall.data.model.bean

data class ApiCashWithBean(
    var cfrom: String,
    var copid: String,
    var created: Long,
    var ctn: String?,
    var id: Int,
    var idus: Int?,
    var idwxinfo: Int?,
    var modifierid: Int?,
    var modifyd: Long?,
    var rmb: Int,
    var state: Int
)
