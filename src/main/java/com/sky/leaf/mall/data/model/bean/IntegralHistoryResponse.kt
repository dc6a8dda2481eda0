package com.sky.leaf.mall.data.model.bean

/**
 * One change of a user's points.
 */
data class IntegralHistoryResponse(val desc: String, val reason: String, val date: Long, val coinCount: Int)
