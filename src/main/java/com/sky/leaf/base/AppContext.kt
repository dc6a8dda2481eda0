package com.sky.leaf.base

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * The running Application, found without anyone having to register it.
 */
val appContext: Application
    get() = Utils.getApp()

fun appContext(): Application = Utils.getApp()
