/*
 * Carries one feedback entry; created and idwxinfo are non-null, the rest nullable.
 */
package com.sky.leaf.mall.data.model.bean

data class ApiFeedBackBean(
    var id: String?,
    var ctext: String?,
    var idwxinfo: Int,
    var modifyd: Long?,
    var created: Long
)
