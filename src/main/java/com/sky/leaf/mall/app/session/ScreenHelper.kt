package com.sky.leaf.mall.app.session

import android.content.Context
import com.blankj.utilcode.util.BarUtils

object ScreenHelper {
    /** The height of the system's navigation bar, in pixels; 0 where it has none. */
    fun getNavBarHeight(context: Context): Int = BarUtils.getNavBarHeight()
}
