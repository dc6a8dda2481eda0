/*
 * When invoked, navigates from the fragment to the recharge screen by the
 * notChargeFragment-to-rechargeFragment action, with the navigate call placed inside
 * navigateSafe's block.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import com.sky.leaf.ext.findNavController
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.ext.navigateSafe

private class RechargeNavigator(
    private val fragment: ChargeFlowFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateSafe {
            fragment.findNavController().navigate(R.id.action_notChargeFragment_to_rechargeFragment)
        }
    }
}
