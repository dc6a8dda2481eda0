package com.sky.leaf.mall.data.model.bean

/**
 * A collected link.
 */
data class CollectUrlResponse(val name: String, val link: String)
