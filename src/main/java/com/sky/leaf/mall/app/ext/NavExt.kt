package com.sky.leaf.mall.app.ext

import androidx.navigation.NavController

/**
 * Runs [block], a navigation from the current destination. A second tap that arrives after the
 * first one has left that destination finds no such action there; it is ignored instead of
 * crashing the app.
 */
fun navigateSafely(nav: NavController, block: () -> Unit) {
    try {
        block()
    } catch (e: IllegalArgumentException) {
        // The destination has already changed.
    }
}

fun NavController.navigateAction(block: () -> Unit) = navigateSafely(this, block)

fun NavController.jumpWith(block: () -> Unit) = navigateSafely(this, block)

fun NavController.navigateSafe(block: () -> Unit) = navigateSafely(this, block)

@JvmName("navigateSafeOf")
fun navigateSafe(nav: NavController, block: () -> Unit) = navigateSafely(nav, block)

fun NavController.withNavController(block: () -> Unit) = navigateSafely(this, block)
