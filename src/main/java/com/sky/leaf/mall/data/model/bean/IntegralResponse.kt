package com.sky.leaf.mall.data.model.bean

/**
 * A user's points and rank.
 */
data class IntegralResponse(val username: String, val rank: Int, val coinCount: Int)
