/*
 * A singleton factory that returns a new NormalSimCardAdapter over a fresh empty list on each
 * call.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import com.sky.leaf.mall.ui.adapter.NormalSimCardAdapter


/**
 * 创建空列表的 SIM 卡适配器
 */
internal object SimCardAdapterFactory : () -> NormalSimCardAdapter {
    override fun invoke() =
        NormalSimCardAdapter(arrayListOf())
}
