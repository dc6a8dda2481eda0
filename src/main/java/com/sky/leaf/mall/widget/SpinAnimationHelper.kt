package com.sky.leaf.mall.widget

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

object SpinAnimationHelper {

    /** One even turn of the view in two seconds; the caller sets the repeat and starts it. */
    fun createSpinAnimator(view: View): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
            duration = 2000
            interpolator = LinearInterpolator()
        }
}
