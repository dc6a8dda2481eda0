/*
 * Holds one price history entry, where price defaults to 0 and the other fields are required.
 */
package com.sky.leaf.mall.data.model.bean

data class PriceHistoryBean(
    var price: Int=0,
    var wechat: String?,
    var ctn: String?,
    var id: Int
)
