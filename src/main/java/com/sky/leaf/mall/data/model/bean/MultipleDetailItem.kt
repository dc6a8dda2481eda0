/*
 * Wraps untyped data with an integer itemType, which a MultiItemEntity adapter reads to choose a
 * layout; the companion constants name those types.
 */
package com.sky.leaf.mall.data.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultipleDetailItem(override val itemType: Int, private val mData: Any?) : MultiItemEntity {

    fun data(): Any? {
        return mData
    }

    companion object {
        const val TYPE_BANNER = 0
        const val TYPE_INFO = 1
        const val TYPE_COMMENT = 2
        const val TYPE_IMAGE = 3
    }
}
