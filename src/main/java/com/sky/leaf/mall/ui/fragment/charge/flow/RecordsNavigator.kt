/*
 * When invoked with a NavController, moves the fragment's nav controller along the
 * chargeFragment-to-rechargeListFragment action to the recharge list.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import androidx.navigation.NavController
import com.sky.leaf.ext.findNavController
import com.sky.leaf.mall.R

private class RecordsNavigator(
    private val fragment: ChargeFlowFragment
) : (NavController) -> Unit {
    override fun invoke(it: NavController) {
        fragment.findNavController().navigate(R.id.action_chargeFragment_to_rechargeListFragment)
    }
}
