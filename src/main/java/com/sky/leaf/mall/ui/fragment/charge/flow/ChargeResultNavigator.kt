/*
 * Wraps navigation to ChargeResultFragment as a no-argument callback. invoke delegates to
 * invokeAction, which runs the navigate call inside navigateSafe with the fragment's controller.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import com.sky.leaf.ext.findNavController
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.navigateSafe
import kotlin.jvm.functions.Function0

/**
 * 通过导航控制器安全跳转到下一页
 */
internal class ChargeResultNavigator(private val fragment: ChargeFlowFragment) : Function0<Unit> {

    fun invokeAction() {
        navigateSafe(
            fragment.findNavController()
        ) {
            fragment.findNavController().navigate(R.id.action_to_ChargeResultFragment)
        }
    }

    override fun invoke() { invokeAction() }
}
