package com.sky.leaf.mall.app.session

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats the server's times (milliseconds) for display. */
object DateFormatter {
    fun format(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))

    fun fullPattern() = "yyyy-MM-dd HH:mm:ss"

    fun timePattern() = "yyyy-MM-dd HH:mm"

    fun datePattern() = "yyyy-MM-dd"
}
