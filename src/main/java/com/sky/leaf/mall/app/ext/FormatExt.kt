package com.sky.leaf.mall.app.ext

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** A yuan amount as the app shows it: at most two decimals, no trailing zeros (19.99 → "19.99", 19.9 → "19.9", 8.0 → "8"). */
fun Double.formatPrice(): String = DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.CHINA)).format(this)

@JvmName("formatPriceOf")
fun formatPrice(value: Double) = value.formatPrice()

fun formatPrice(value: Int) = value.toDouble().formatPrice()

fun formatMoney(value: Double) = value.formatPrice()

fun formatAmount(value: Double) = value.formatPrice()
