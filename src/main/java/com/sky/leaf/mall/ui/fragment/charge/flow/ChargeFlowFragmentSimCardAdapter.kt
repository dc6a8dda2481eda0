package com.sky.leaf.mall.ui.fragment.charge.flow

import com.sky.leaf.mall.ui.adapter.NormalSimCardAdapter

import kotlin.jvm.functions.Function0

/**
 * 创建空列表的 SIM 卡适配器
 */
internal object ChargeFlowFragmentSimCardAdapter : Function0<NormalSimCardAdapter> {
    /**
     * Each call builds a new adapter over its own empty list.
     */
    override fun invoke() =
        NormalSimCardAdapter(arrayListOf())
}
