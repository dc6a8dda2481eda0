package com.sky.leaf.mall.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The spacing of a grid of spanCount columns: spacing at the left and right edges, spacingBetween
 * between columns and between rows. Every column keeps the same width.
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val spacingBetween: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // What each cell gives up to the edges and gaps, the same for every column.
        val perCell = (2 * spacing + (spanCount - 1) * spacingBetween) / spanCount
        outRect.left = spacing + column * (spacingBetween - perCell)
        outRect.right = perCell - outRect.left
        outRect.top = if (position >= spanCount) spacingBetween else 0
    }
}
