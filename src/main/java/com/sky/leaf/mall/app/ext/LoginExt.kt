package com.sky.leaf.mall.app.ext

import androidx.navigation.NavController
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.session.UserSession

/** Runs [action] when a user is logged in; a guest is taken to the login screen instead. */
fun loginThen(navController: NavController, action: (NavController) -> Unit) {
    if (UserSession.isLoggedIn()) action(navController)
    else navController.navigate(R.id.action_global_loginFragment)
}

fun requireLogin(navController: NavController, action: () -> Unit) = loginThen(navController) { action() }
