/*
 * Pairs a nullable payStr with an orderId; both fields stay mutable.
 */
package com.sky.leaf.mall.data.model.bean

data class AlipayBean (var payStr : String?,var orderId : Int)
