package com.sky.leaf.mall.app

import androidx.lifecycle.ViewModelProvider
import com.sky.leaf.mall.app.event.AppViewModel
import com.sky.leaf.mall.app.event.EventViewModel
import com.sky.leaf.mall.app.event.GlobalViewModel

/** The signed-in user and the app-wide state, one per App. */
val appViewModel: AppViewModel
    get() = ViewModelProvider(App.instance)[AppViewModel::class.java]

fun appViewModel() = appViewModel

/** The events screens send one another. */
val eventViewModel: EventViewModel
    get() = ViewModelProvider(App.instance)[EventViewModel::class.java]

fun eventViewModel() = eventViewModel

/** The app-wide data the server sends (VIP products, charge settings, the device's region). */
val globalViewModel: GlobalViewModel
    get() = ViewModelProvider(App.instance)[GlobalViewModel::class.java]

fun globalViewModel() = globalViewModel
