package com.sky.leaf.mall.data.model.bean

/**
 * Every field is nullable, so each must be null-checked before use.
 */
data class ApiCategoryBean(
    var id: Int?,
    var ctn: String?,
    var cimage: String?,
    var shunxu: Int?,
    var idb2ccat: Int?
)
