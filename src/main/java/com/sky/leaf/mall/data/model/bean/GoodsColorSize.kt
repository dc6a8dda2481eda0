/*
 * Links a colorName and its id to an idb2cpro integer.
 */
package com.sky.leaf.mall.data.model.bean

data class GoodsColorSize(var colorName: String, var id: Int, var idb2cpro: Int)
