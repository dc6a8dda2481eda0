/*
 * Wallet record where every field but cgz must be supplied.
 */
package com.sky.leaf.mall.data.model.bean

data class UserWallet(
    var cgz: String = "",
    var id: Int,
    var idus: Int,
    var n4: Int
)
