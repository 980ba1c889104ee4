/*
 * Adds even gaps around the cells of a grid RecyclerView, splitting spacing across spanCount
 * columns by adapter position. includeEdge decides whether the outer edges get spacing too.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spacing: Int,
    private val spanCount: Int = 2,
    private val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        if (includeEdge) {
            // With spacing 30 and spanCount 2, column 0 gets left 30 and right 15, and column 1
            // gets left 15 and right 30, so each inner gap totals 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
