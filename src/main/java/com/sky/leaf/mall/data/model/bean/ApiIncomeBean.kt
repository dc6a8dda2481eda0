/*
 * Holds one income record as a data class with generated equality and copy.
 */
package com.sky.leaf.mall.data.model.bean

/**
 * Only created and state are non-null with no default; cbpayid alone is var, so it can be
 * reassigned after construction.
 */
data class ApiIncomeBean(

    val cflresult: String?,
    val cmobile: String?,
    val created: Long,
    val ctn: String?,
    val fidus: Int?,
    val flstate: Int?,
    val id: Int?,
    val idnproout: Int?,
    val idus: Int?,
    val idwxinfo: Int?,
    val modifyd: Long = 0,
    val n4: Int = 0,
    val prolx: Int = 0,
    val state: Int,
    val paychannel: Int?,
    val colorsize: String?,
    val cproctn: String?,
    val cproimg: String?,
    val fanli: Int = 0,
    val numb: Int?,
    val tidus: Int?,
    var cbpayid:String?
)
