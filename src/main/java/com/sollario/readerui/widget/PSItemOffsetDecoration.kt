/*
 * Sets the spacing around each RecyclerView item, choosing the rule by layout manager: grid and
 * staggered layouts share getGridItemOffsets, while linear lists get equal side spacing and
 * vertical gaps. Grids find a column and row from the adapter position, staggered grids take the
 * column from the item's span index, and any exception is reported through ReaderManager rather
 * than thrown.
 */
package com.sollario.readerui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.component.`object`.content.ContentException

class PSItemOffsetDecoration : RecyclerView.ItemDecoration {
    private var mHorizontalSpacing = 0
    private var mVerticalSpacing = 0
    private var mIncludeEdge = false
    /**
     * When true, adapter item 0 is treated as filling a whole row, so the grid columns are counted
     * from item 1.
     */
    private var mMultiSpanItems = false

    /**
     * Leaves mMultiSpanItems false, so every grid item is placed by plain position modulo span
     * count.
     */
    constructor(horizontalSpacing: Int, verticalSpacing: Int, includeEdge: Boolean) {
        mHorizontalSpacing = horizontalSpacing
        mVerticalSpacing = verticalSpacing
        mIncludeEdge = includeEdge
    }

    constructor(horizontalSpacing: Int, verticalSpacing: Int, includeEdge: Boolean, multiSpanItems: Boolean) {
        mHorizontalSpacing = horizontalSpacing
        mVerticalSpacing = verticalSpacing
        mIncludeEdge = includeEdge
        mMultiSpanItems = multiSpanItems
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        try {
            var position = parent.getChildAdapterPosition(view)
            if (parent.layoutManager is GridLayoutManager) {
                // Grid view layout
                val gridLayoutManager = parent.layoutManager as GridLayoutManager
                val spanCount = gridLayoutManager.spanCount
                // For example, with 3 spans, position 4 lands in column 1.
                var column = position % spanCount
                // With 3 spans, position 1 becomes 0, so column 0, then 3, which no longer counts
                // as the first row; position 0 itself stays in row one.
                if (mMultiSpanItems && position > 0) {
                    // The first item spans the whole row, so later items are shifted by one
                    position--
                    column = position % spanCount
                    // Count the spanning first item as a full row so later rows are not treated as the first
                    position += spanCount
                }
                getGridItemOffsets(outRect, position, column, spanCount)
            } else if (parent.layoutManager is StaggeredGridLayoutManager) {
                // Staggered grid view layout
                val staggeredGridLayoutManager = parent.layoutManager as StaggeredGridLayoutManager
                val spanCount = staggeredGridLayoutManager.spanCount
                // Staggered items flow into whichever span is free, so the column comes from the
                // layout params instead of the position.
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val column = layoutParams.spanIndex
                getGridItemOffsets(outRect, position, column, spanCount)
            } else if (parent.layoutManager is LinearLayoutManager) {
                // List view layout
                outRect.left = mHorizontalSpacing
                outRect.right = mHorizontalSpacing

                // With edges, only the first item gets a top gap and every item gets a bottom gap;
                // without them, only items after the first get a top gap.
                if (mIncludeEdge) {
                    if (position == 0) outRect.top = mVerticalSpacing
                    outRect.bottom = mVerticalSpacing
                } else if (position > 0) outRect.top = mVerticalSpacing
            }
        } catch (e: Exception) {
            // Errors are reported, not rethrown, so outRect keeps any offsets already set.
            val error = ContentException(ContentException.Reason.EXCEPTION, TAG)
            error.setInternalException(e)
            ReaderManager.reportError(error)
        }

    }

    private fun getGridItemOffsets(outRect: Rect, position: Int, column: Int, spanCount: Int) {
        try {
            if (mIncludeEdge) {
                // Spacing 30 over 3 spans gives left/right of 30/10, 20/20 and 10/30, so each edge
                // and each inner gap adds up to 30.
                outRect.left = mHorizontalSpacing * (spanCount - column) / spanCount
                outRect.right = mHorizontalSpacing * (column + 1) / spanCount

                if (position < spanCount) outRect.top = mVerticalSpacing
                outRect.bottom = mVerticalSpacing
            } else {
                // Spacing 30 over 3 spans gives 0/20, 10/10 and 20/0, so outer edges stay at 0
                // while inner gaps add up to 30.
                outRect.left = mHorizontalSpacing * column / spanCount
                outRect.right = mHorizontalSpacing * (spanCount - 1 - column) / spanCount
                if (position >= spanCount) outRect.top = mVerticalSpacing
            }
        } catch (e: Exception) {
            val error = ContentException(ContentException.Reason.EXCEPTION, TAG)
            error.setInternalException(e)
            ReaderManager.reportError(error)
        }

    }

    companion object {
        /**
         * Passed as the source of each ContentException that is reported.
         */
        private val TAG = PSItemOffsetDecoration::class.java.simpleName
    }
}
