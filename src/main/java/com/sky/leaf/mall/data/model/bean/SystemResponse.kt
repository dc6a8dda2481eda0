package com.sky.leaf.mall.data.model.bean

/**
 * A first-level entry with its children.
 */
data class SystemResponse(val name: String, val children: ArrayList<ClassifyResponse>)
