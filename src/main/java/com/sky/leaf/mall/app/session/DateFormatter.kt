package com.sky.leaf.mall.app.session

import com.blankj.utilcode.util.TimeUtils

/** Formats the server's times (milliseconds) for display. */
object DateFormatter {
    /** Through utilcode's TimeUtils, which keeps one formatter per pattern (list rows format on every bind). */
    fun format(time: Long, pattern: String): String = TimeUtils.millis2String(time, pattern)

    fun fullPattern() = "yyyy-MM-dd HH:mm:ss"

    fun timePattern() = "yyyy-MM-dd HH:mm"

    fun datePattern() = "yyyy-MM-dd"
}
