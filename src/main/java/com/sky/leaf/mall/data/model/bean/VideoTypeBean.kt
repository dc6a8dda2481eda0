/*
 * Video category entry whose check flag starts unselected.
 */
package com.sky.leaf.mall.data.model.bean

data class VideoTypeBean(var title: String,var check: Boolean = false)
