package com.sky.leaf.navigation

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * A fragment navigator that hides the fragment it leaves and adds the one it goes to, instead of
 * replacing it, so the left fragment keeps its view and state. Going back pops the transaction,
 * which removes the top fragment and shows the hidden one again.
 */
@Navigator.Name("fragment")
class FragmentNavigatorHideShow(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        if (manager.isStateSaved) {
            Log.i("FragmentNavigatorHideShow", "Ignoring navigate() call: FragmentManager has already saved its state")
            return
        }
        entries.forEach { navigate(it, navOptions) }
    }

    private fun navigate(entry: NavBackStackEntry, navOptions: NavOptions?) {
        val outgoing = state.backStack.value.lastOrNull()
        var className = (entry.destination as Destination).className
        if (className[0] == '.') className = context.packageName + className
        val fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
        fragment.arguments = entry.arguments
        val transaction = manager.beginTransaction()
        navOptions?.let {
            transaction.setCustomAnimations(
                it.enterAnim.coerceAtLeast(0), it.exitAnim.coerceAtLeast(0),
                it.popEnterAnim.coerceAtLeast(0), it.popExitAnim.coerceAtLeast(0)
            )
        }
        // The fragment of the entry on top of the stack is the one left, also when a pop for
        // popUpTo is still pending.
        outgoing?.let { manager.findFragmentByTag(it.id) }?.let { transaction.hide(it) }
        transaction.add(containerId, fragment, entry.id)
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.setReorderingAllowed(true)
        if (outgoing != null) transaction.addToBackStack(entry.id)
        transaction.commit()
        state.push(entry)
    }
}
