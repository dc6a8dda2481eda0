/*
 * Holds a nullable token string with an expiredTime stored as a Long.
 */
package com.sky.leaf.mall.data.model.bean

data class GetTuiToken(
    var token: String?,
    var expiredTime: Long,
)
