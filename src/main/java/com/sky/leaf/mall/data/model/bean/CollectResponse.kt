package com.sky.leaf.mall.data.model.bean

/**
 * A collected article.
 */
data class CollectResponse(
    val envelopePic: String,
    val author: String,
    val title: String,
    val chapterName: String,
    val niceDate: String,
    val desc: String
)
