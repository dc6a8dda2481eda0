/*
 * A mutable data class of nine fields; equality, hashing and copy cover all of them.
 */
package com.sky.leaf.mall.data.model.bean

data class GoodsCommentBean(
    var id: Int,
    var idus: Int,
    var created: Long,
    var cname: String,
    var ctn: String,
    var idb2cpro: Int,
    var colorname: String,
    var csize: String,
    var cheadimage: String
)
