/*
 * Holds one cart goods record as a mutable data class where every field is a var and most are
 * nullable; only check has a default, so callers can omit it and toggle it later in place.
 */
package com.sky.leaf.mall.data.model.bean

/**
 * Because check is a constructor property, equals, hashCode and copy include it, so items that
 * differ only in check compare unequal.
 */
data class CartGoodsBean(
    var ajhprice: Int?,
    var cflresult: String?,
    var clogname: String?,
    var clognumb: String?,
    var colorsize: String?,
    var coper: String?,
    var cproctn: String,
    var cproimg: String,
    var created: Long?,
    var crefund: String?,
    var crefundId: String?,
    var csjbm: String?,
    var fanli: Int,
    var finaltime: Int?,
    var flstate: Int?,
    var id: Int,
    var idb2ccolorsize: Int?,
    var idb2cfac: Int?,
    var idb2corders: Int?,
    var idb2cpro: Int,
    var idrco: Int?,
    var idus: Int?,
    var idwxinfo: Int?,
    var jhprice: Int,
    var logtime: Int?,
    var modifyd: Long?,
    var numb: Int,
    var price: Int,
    var refMoney: Int?,
    var state: Int?,
    var tidus: Int?,
    var total: Int?,
    var check: Boolean = false
)
