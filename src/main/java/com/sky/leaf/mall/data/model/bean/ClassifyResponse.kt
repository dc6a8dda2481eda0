package com.sky.leaf.mall.data.model.bean

/**
 * A second-level entry of a SystemResponse.
 */
data class ClassifyResponse(val name: String)
