/*
 * Supplies a navigation host whose fragment navigator is FragmentNavigatorHideShow, built from
 * this host's child fragment manager and its container id.
 */
package com.sky.leaf.navigation

import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

import com.sky.leaf.R

class NavHostFragmentHideShow : NavHostFragment() {

    private val containerId: Int
        get() = id.takeUnless { it == 0 || it == -1 } ?: R.id.nav_host_fragment_container

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return FragmentNavigatorHideShow(requireContext(), childFragmentManager, containerId)
    }

    private var viewCache: HashMap<*, *>? = null

    fun clearViewCache() {
        viewCache?.also {
            it.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
