package com.sky.leaf.mall.app.ext

import android.view.View
import com.blankj.utilcode.util.ClickUtils

/** Runs [action] when this view is clicked, once per tap: clicks that follow within ClickUtils' debounce time (1 s) are ignored. */
fun View.setOnSafeClick(action: () -> Unit) = ClickUtils.applySingleDebouncing(this) { action() }

fun View.onSafeClick(action: () -> Unit) = setOnSafeClick(action)

fun View.onSingleClick(action: () -> Unit) = setOnSafeClick(action)

@JvmName("onSingleClickOf")
fun onSingleClick(view: View, action: () -> Unit) = view.setOnSafeClick(action)

fun View.setOnClick(action: () -> Unit) = setOnSafeClick(action)

@JvmName("setOnClickOf")
fun setOnClick(view: View, action: () -> Unit) = view.setOnSafeClick(action)

fun View.onClick(action: () -> Unit) = setOnSafeClick(action)

fun View.setClickAction(action: () -> Unit) = setOnSafeClick(action)

fun View.setOnClickAction(action: () -> Unit) = setOnSafeClick(action)

fun setDebouncedClick(view: View, action: () -> Unit) = view.setOnSafeClick(action)
