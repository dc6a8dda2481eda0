package com.sky.leaf.mall.app.ext

import android.content.Intent
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.sky.leaf.mall.ui.activity.WebActivity

/**
 * [title] as a link that opens [url] in the app's WebActivity, to append to a text view that has
 * LinkMovementMethod set.
 */
fun buildLinkSpan(title: String?, url: String?): CharSequence = SpannableString(title.orEmpty()).apply {
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.context.startActivity(Intent(widget.context, WebActivity::class.java).putExtra("url", url))
        }
    }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun buildLink(textView: TextView, url: String, title: String) = buildLinkSpan(title, url)

fun buildLinkText(textView: TextView, title: String, url: String) = buildLinkSpan(title, url)

fun TextView.linkText(title: String, url: String) = buildLinkSpan(title, url)

@JvmName("linkTextOf")
fun linkText(textView: TextView, title: String, url: String) = buildLinkSpan(title, url)

fun makeLink(textView: TextView, title: String, url: String) = buildLinkSpan(title, url)

/** Underlines the text, the look of the agreement line in the charge dialogs. */
fun TextView.underlineText() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.underline() = underlineText()

fun TextView.linkPrivacy() = underlineText()
