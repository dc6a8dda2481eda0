package com.sky.leaf.mall.app.session

import android.content.Context

object ScreenHelper {
    /** The height of the system's navigation bar, in pixels; 0 where it has none. */
    fun getNavBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
