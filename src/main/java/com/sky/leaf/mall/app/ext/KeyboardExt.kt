package com.sky.leaf.mall.app.ext

import android.app.Activity
import com.blankj.utilcode.util.KeyboardUtils

/** Closes the soft keyboard if [activity] shows one; a null activity (a detached fragment's) is left alone. */
fun hideSoftKeyboard(activity: Activity?) {
    activity?.let { KeyboardUtils.hideSoftInput(it) }
}

fun Activity?.hideKeyboard() = hideSoftKeyboard(this)

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity?) = hideSoftKeyboard(activity)

fun hideSoftInput(activity: Activity?) = hideSoftKeyboard(activity)
