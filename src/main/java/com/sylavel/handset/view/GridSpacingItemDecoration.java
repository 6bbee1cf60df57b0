package com.sylavel.handset.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid (WatchFragment2's videos). When every cell takes one span
 * (tablets), a cell's column follows from its position and the gaps are shared out per column,
 * with the outer edges too when includeEdge is set; otherwise (phones, where carousels and hero
 * cells fill the row) each cell gets half a gap on either side.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final boolean uniformCells;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean uniformCells) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.uniformCells = uniformCells;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (!uniformCells) {
            outRect.set(spacing / 2, 0, spacing / 2, spacing);
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            outRect.top = position < spanCount ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = position >= spanCount ? spacing : 0;
            outRect.bottom = 0;
        }
    }
}
