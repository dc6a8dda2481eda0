/*
 * Every lookup here resolves to NavHostFragment.findNavController on the fragment, and every
 * navigate helper forwards to NavController.navigate, so the many names differ only in form.
 */
package com.sky.leaf.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The NavController of the navigation host that holds this fragment.
 */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

object NavigationExt {
    fun nav(fragment: Fragment): NavController = fragment.nav()
}

fun Fragment.navController(): NavController = nav()

/**
 * JvmName avoids a JVM signature clash with the extension navController(), which also compiles to
 * a static method taking one Fragment.
 */
@JvmName("navControllerFor")
fun navController(fragment: Fragment): NavController = fragment.nav()

/**
 * Looked up again on each read.
 */
val Fragment.navController: NavController
    get() = nav()

fun navControllerOf(fragment: Fragment): NavController = fragment.nav()

fun Fragment.findNavController(): NavController = nav()

fun NavController.navigateAction(resId: Int, bundle: Bundle? = null) {
    navigate(resId, bundle)
}

fun NavController.navigateTo(resId: Int) {
    navigate(resId)
}

fun navigateTo(navController: NavController, resId: Int, bundle: Bundle? = null) {
    navController.navigate(resId, bundle)
}

fun navigate(navController: NavController, resId: Int) {
    navController.navigate(resId)
}
