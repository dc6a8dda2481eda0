/*
 * Each call returns a new FlowTypeAdapter backed by its own empty ArrayChargeType list, so
 * separate calls never get the same instance.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import com.sky.leaf.mall.data.model.bean.ArrayChargeType
import com.sky.leaf.mall.ui.adapter.FlowTypeAdapter

internal object ChargeTypeAdapterFactory : () -> FlowTypeAdapter {
    override fun invoke(): FlowTypeAdapter {
        return FlowTypeAdapter(arrayListOf<ArrayChargeType>())
    }
}
