/*
 * A function object that returns, on every call, the same Fragment it was built with.
 */
package com.sky.leaf.mall.ui.fragment.charge.flow

import androidx.fragment.app.Fragment

private class FragmentOwnerProducer(
    private val viewModelsFragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = viewModelsFragment
}
