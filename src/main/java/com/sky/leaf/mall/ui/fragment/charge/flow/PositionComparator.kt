/*
 * Orders items by their weizhi value through compareValues, where null sorts first; an item that
 * is not an ApiChargeMBResponse throws ClassCastException.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import com.sky.leaf.mall.data.model.bean.ApiChargeMBResponse

private class PositionComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues(
            (first as ApiChargeMBResponse).weizhi,
            (second as ApiChargeMBResponse).weizhi
        )
    }
}
