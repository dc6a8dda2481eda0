/*
 * Acts as a Glide request listener that resizes its ImageView once a drawable is ready. It sets
 * the view's height so that the image, shown at full screen width, keeps its aspect ratio. Both
 * callbacks return false, so Glide still delivers the result or the failure to the target as
 * usual.
 */
package com.sky.leaf.mall.ui.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageSizeListener(private val view: ImageView) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false

    override fun onResourceReady(drawable: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        val width = drawable?.intrinsicWidth
        val height = drawable?.intrinsicHeight

        // The two sizes are null only when the drawable is null, and in that case the view keeps
        // its current size.
        if (width != null && height != null) {
            val screenWidth = ScreenUtils.getScreenWidth()
            // Scale the view height so the image keeps its aspect ratio at full width
            val scaledHeight = (screenWidth.toDouble() / width) * height

            // For example, a 750x1500 drawable on a 1080 px wide screen gives 1080.0 / 750 * 1500
            // = 2160 px, and toInt drops any fraction. Assigning layoutParams back makes the view
            // lay itself out again.
            view.layoutParams = view.layoutParams.apply {
                this.height = scaledHeight.toInt()
            }
        }
        return false
    }

}
