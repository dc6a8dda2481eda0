package com.sky.leaf.mall.app.weight.preference

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A round swatch of a colour, as the priority rows show it. The selected one is drawn smaller
 * inside a ring of the same colour.
 */
class MyColorCircleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var color = Color.TRANSPARENT

    fun setView(color: Int) {
        this.color = color
        isSelected = false
        invalidate()
    }

    fun setViewSelect(color: Int) {
        this.color = color
        isSelected = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f
        paint.color = color
        paint.style = Paint.Style.FILL
        canvas.drawCircle(width / 2f, height / 2f, if (isSelected) radius * 0.6f else radius, paint)
        if (isSelected) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = radius * 0.15f
            canvas.drawCircle(width / 2f, height / 2f, radius - paint.strokeWidth / 2, paint)
        }
    }
}
