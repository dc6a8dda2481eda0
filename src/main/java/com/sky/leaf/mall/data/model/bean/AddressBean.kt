/*
 * Holds nine read-only values, with data-class equality, hashing and copy.
 */
package com.sky.leaf.mall.data.model.bean

data class AddressBean (
    val caddress: String,
    val clogname: String,
    val clognumb: String,
    val id: Int,
    val idb2cfac: Int,
    val ifsplit: Int,
    val logtime: Int,
    val price: Int,
    val state: Int
)
