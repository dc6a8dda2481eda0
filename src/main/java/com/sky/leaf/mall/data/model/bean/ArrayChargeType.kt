package com.sky.leaf.mall.data.model.bean

/**
 * One group of charge products as the charge screens list them: its title and description and the group key.
 */
data class ArrayChargeType(
    val title: String,
    val desc: String,
    val type: Int?,
    val list: List<ApiChargeMBResponse>
)
