/*
 * Wraps untyped data with an integer itemType that a MultiItemEntity adapter reads to choose a row
 * layout; the companion constants name those types.
 */
package com.sky.leaf.mall.data.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultipleItem(override val itemType: Int, private val mData: Any?) : MultiItemEntity {

    fun data(): Any? {
        return mData
    }

    companion object {
        const val TYPE_BANNER = 0
        const val TYPE_CHARGE = 1
        const val TYPE_SEARCH = 1
        const val TYPE_SIM = 2
        const val TYPE_FOOTER = 2
    }
}
