package com.sky.leaf.mall.poster

import com.blankj.utilcode.util.LogUtils

/** The app's debug log. */
object LogHelper {
    fun log(message: String?) = LogUtils.d(message)
}
