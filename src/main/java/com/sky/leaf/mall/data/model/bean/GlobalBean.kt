/*
 * Pairs an integer id and title with a list of string values.
 */
package com.sky.leaf.mall.data.model.bean

data class GlobalBean(
    val id: Int,
    val title: String,
    val value: List<String>
)
