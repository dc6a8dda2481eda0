/*
 * Every text function here, alias or extension, ends in StringUtils.fromHtml, and every dp
 * function ends in StringUtils.dp2px, so behaviour changes belong in those two.
 */
package com.sky.leaf.ext.util

import android.content.Context
import android.view.View
import androidx.core.text.HtmlCompat
import kotlin.math.roundToInt

/**
 * The text helpers all read their string as HTML, so markup in the string resources shows as
 * styled text.
 */
object StringUtils {

    /**
     * Rounds to the nearest pixel: 185 dp at density 3.0 gives 555 px, and 3 dp at density 1.5
     * gives 4.5, rounded to 5 px.
     */
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    fun dpToPx(context: Context, dp: Int): Int = dp2px(context, dp)

    /**
     * Null is read as an empty string, so the result is never null.
     */
    fun fromHtml(s: String?): CharSequence = HtmlCompat.fromHtml(s ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    fun formatText(s: String?): CharSequence = fromHtml(s)

    fun normalizeText(s: String?): CharSequence = fromHtml(s)

    fun toHtml(s: String?): CharSequence = fromHtml(s)
}

/**
 * Can be called on a null String, which gives empty text.
 */
fun String?.decorate(): CharSequence = StringUtils.fromHtml(this)

fun String?.format(): CharSequence = StringUtils.fromHtml(this)

fun String?.formatText(): CharSequence = StringUtils.fromHtml(this)

fun String?.fromHtml(): CharSequence = StringUtils.fromHtml(this)

fun String?.highlight(): CharSequence = StringUtils.fromHtml(this)

fun String?.toHtml(): CharSequence = StringUtils.fromHtml(this)

fun toDisplayText(text: String?): CharSequence = StringUtils.fromHtml(text)

fun dp2px(context: Context, dp: Int): Int = StringUtils.dp2px(context, dp)

fun dpToPx(view: View, dp: Int): Int = StringUtils.dp2px(view.context, dp)

fun Context.dpToPx(dp: Int): Int = StringUtils.dp2px(this, dp)
