/*
 * Pairs a MeItemType with a position and an untyped payload.
 */
package com.sky.leaf.mall.data.model.bean

import com.sky.leaf.mall.data.model.enums.MeItemType

data class MeItemEntity(var itemType: MeItemType, var itemPosition: Int, var data: Any)
