/*
 * Carries one customer; only headImg and n4 can change, and n4 defaults to 0.
 */
package com.sky.leaf.mall.data.model.bean

data class ApiCustomerBean(
    val ctn: String,
    val id: Int,
    val tidus: Int,
    var headImg: String?,
    var n4: Int = 0
)
