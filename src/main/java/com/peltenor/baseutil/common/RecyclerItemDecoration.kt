package com.peltenor.baseutil.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid of equal cells, all values in px: columnSpace between columns, rowSpace
 * between rows, top above the first row, bottom below the last row, edge left of the first and
 * right of the last column. Every column loses the same width.
 */
class RecyclerItemDecoration(
    private val columnSpace: Int,
    private val rowSpace: Int,
    private val top: Int,
    private val bottom: Int,
    private val edge: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        val column = position % spanCount
        // Width taken from each cell, so the columns stay equal.
        val perItem = (2 * edge + (spanCount - 1) * columnSpace) / spanCount
        outRect.left = edge + column * (columnSpace - perItem)
        outRect.right = perItem - outRect.left
        outRect.top = if (position < spanCount) top else rowSpace
        val lastRowStart = (count - 1) / spanCount * spanCount
        outRect.bottom = if (position >= lastRowStart) bottom else 0
    }
}
