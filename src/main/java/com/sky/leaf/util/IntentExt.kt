package com.sky.leaf.util

import android.content.Intent
import androidx.core.os.bundleOf

/**
 * Puts each pair as an extra, under its first as the key.
 */
fun putPairExtras(intent: Intent, vararg pairs: Pair<String, Any?>) {
    intent.putExtras(bundleOf(*pairs))
}

fun Intent.putPairs(vararg pairs: Pair<String, Any?>) = putPairExtras(this, *pairs)
