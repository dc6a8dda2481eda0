/*
 * Read-only record of one ordered goods entry, where every numeric field, ids included, is a
 * Double.
 */
package com.sky.leaf.mall.data.model.bean

data class OrderGoodsBean(
    val clogname: String,
    val clognumb: String,
    val colorsize: String,
    val cproctn: String,
    val cproimg: String,
    val created: Double,
    val id: Double,
    val idb2ccolorsize: Double,
    val idb2corders: Double,
    val idb2cpro: Double,
    val numb: Double,
    val price: Double,
    val state: Double
)
