/*
 * Pairs an Int with a String; data-class equality compares both.
 */
package com.sky.leaf.mall.data.model.bean

data class GoodsDescBean(var op: Int, var context: String)
