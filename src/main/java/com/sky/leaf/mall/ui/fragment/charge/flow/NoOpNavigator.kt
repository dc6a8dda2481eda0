/*
 * Passes the fragment's nav controller to navigateSafe with an empty block, so the block this
 * callback supplies navigates nowhere.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import com.sky.leaf.ext.findNavController
import com.sky.leaf.mall.app.ext.navigateSafe
import kotlin.jvm.functions.Function0

/**
 * 通过导航控制器安全跳转
 */
internal class NoOpNavigator(private val fragment: ChargeFlowFragment) : Function0<Unit> {

    fun invokeAction() {
        navigateSafe(
            fragment.findNavController()
        ) {
        }
    }

    override fun invoke() { invokeAction() }
}
