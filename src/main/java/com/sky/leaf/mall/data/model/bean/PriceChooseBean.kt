/*
 * Pairs an integer price with a check flag that defaults to false.
 */
package com.sky.leaf.mall.data.model.bean

data class PriceChooseBean(
    var price: Int,
    var check: Boolean = false
)
