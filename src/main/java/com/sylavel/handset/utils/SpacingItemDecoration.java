/*
 * Adds uniform spacing around RecyclerView items so that neighbours are separated by one spacing
 * rather than two. getItemOffsets passes the item's adapter position and the state's item count to
 * setSpacingForDirection, which applies a horizontal, vertical or grid rule. The mode comes from
 * the constructor or, when it is -1, is detected from the layout manager on first use and then
 * kept.
 */
package com.sylavel.handset.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration{
    // display mode used for grid layouts, next to the linear orientations 0 and 1
    private static final int GRID=2;
    private final int spacing;
    private int displayMode;
    public SpacingItemDecoration(int spacing){
        this(spacing,-1);//means detect automatically
    }
    public SpacingItemDecoration(int spacing,int displayMode){
        this.spacing=spacing;
        this.displayMode=displayMode;
    }
    private int resolveDisplayMode(RecyclerView.LayoutManager LayoutManager){
        if(LayoutManager instanceof GridLayoutManager){
            return GRID;
        }
        return (LayoutManager.canScrollHorizontally())? LinearLayoutManager.HORIZONTAL: LinearLayoutManager.VERTICAL;
    }
    private void setSpacingForDirection(Rect outRect, RecyclerView.LayoutManager LayoutManager, int position, int itemCount){
        // Detection runs once; a later change of layout manager on the same decoration is not
        // detected again.
        if(displayMode==-1){
            displayMode=resolveDisplayMode(LayoutManager);
        }
        switch(displayMode){
            case LinearLayoutManager.HORIZONTAL:
                outRect.left=spacing;
                // Only the last item gets a right offset, so each gap between items is one left
                // offset and the row ends with spacing on both sides.
                outRect.right=(position==itemCount-1)?spacing:0;
                outRect.top=spacing;
                outRect.bottom=spacing;
                break;
            case LinearLayoutManager.VERTICAL:
                outRect.left=spacing;
                outRect.right=spacing;
                outRect.top=spacing;
                outRect.bottom=(position==itemCount-1)?spacing:0;
                break;
            case GRID:
                // If GRID was passed but the manager isn't a GridLayoutManager, no offsets are
                // set.
                if(LayoutManager instanceof GridLayoutManager){
                    int columns = ((GridLayoutManager)LayoutManager).getSpanCount();
                    // Example with 3 columns and 7 items: lastRow is 6/3 = 2; position 5 sits in
                    // the last column (5%3 = 2) and gets right spacing, and position 6 is in row 2
                    // and gets bottom spacing.
                    int lastRow=(itemCount-1)/columns;
                    outRect.left =spacing;
                    outRect.right=(position%columns==columns-1)?spacing:0;
                    outRect.top=0;
                    outRect.bottom=(position/columns==lastRow)?spacing:0;
                }
        }
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        int itemCount=state.getItemCount();
        RecyclerView.LayoutManager LayoutManager=parent.getLayoutManager();
        setSpacingForDirection(outRect,LayoutManager,position,itemCount);
    }
}
