package com.sky.leaf.mall.poster

import android.util.Log

/** The app's debug log. */
object LogHelper {
    fun log(message: String?) {
        Log.d("mall", message.toString())
    }
}
