package com.sky.leaf.mall.app.weight.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The spacing of a vertical list: leftRight on both sides of every item and topBottom above every
 * item, the first one only when firstNeedTop is true.
 */
class SpaceItemDecoration(
    private val leftRight: Int,
    private val topBottom: Int,
    private val firstNeedTop: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = leftRight
        outRect.right = leftRight
        outRect.top = if (firstNeedTop || parent.getChildAdapterPosition(view) > 0) topBottom else 0
    }
}
