package com.sky.leaf.mall.app.session

import androidx.core.content.ContextCompat
import com.sky.leaf.base.appContext
import com.sky.leaf.mall.R

/** The app's theme colour and logo. */
object ThemeColors {
    fun color() = ContextCompat.getColor(appContext, R.color.colorPrimary)

    /** The logo as an image address, shown where a user has no avatar. */
    fun logo() = "android.resource://${appContext.packageName}/${R.mipmap.launcher_logo_app}"
}
