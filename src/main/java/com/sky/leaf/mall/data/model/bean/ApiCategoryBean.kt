package com.sky.leaf.mall.data.model.bean

/**
 * Every field the server sends is nullable, so each must be null-checked before use; isCheck is the
 * screen's own selection flag.
 */
data class ApiCategoryBean(
    var id: Int?,
    var ctn: String?,
    var cimage: String?,
    var shunxu: Int?,
    var idb2ccat: Int?,
    var isCheck: Boolean = false
)
