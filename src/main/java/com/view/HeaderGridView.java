/*
 * setAdapter wraps the given adapter in a HeaderAdapter that puts one row of cells per header
 * ahead of the items, and it watches the real adapter so that its changes refresh the grid.
 * Subtracting the header cells from a position gives the real item; a negative result marks a
 * header cell. In a header's row, the first cell holds the header stretched across the grid, and
 * the other cells are blank fillers of the same height. The column count comes from the measured
 * grid, or the requested count before that, so header positions move with it.
 */
package com.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid whose first rows are header views spanning all columns; the adapter it is given holds
 * the items below them (getRealAdapter). As a GridView, it hands its listeners the grid's own
 * positions: each header's row takes as many cells as the grid has columns.
 */
public class HeaderGridView extends GridView {
    /**
     * Headers keep the order they were added in; adding one while items show shifts every item
     * position by a full row.
     */
    private final List<View> headers = new ArrayList<>();
    private ListAdapter realAdapter;
    private DataSetObserver realObserver;
    private HeaderAdapter headerAdapter;
    /**
     * When false, the first header's row takes no taps or selection.
     */
    private boolean firstHeaderSelectable = true;
    private int requestedColumns;

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        updateHeaders();
    }

    public int getHeaderViewCount() {
        return headers.size();
    }

    public void setFirstHeaderViewUnSelectable() {
        firstHeaderSelectable = false;
        updateHeaders();
    }

    /** Lays the headers out again, as after a change of the column count. */
    public void updateHeaders() {
        if (headerAdapter != null)
            headerAdapter.notifyDataSetChanged();
    }

    public ListAdapter getRealAdapter() {
        return realAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Detaches the observer from the previous adapter so that adapter no longer refreshes this
        // grid.
        if (realAdapter != null && realObserver != null)
            realAdapter.unregisterDataSetObserver(realObserver);
        realAdapter = adapter;
        // A new wrapper for each adapter; with a null adapter the grid is empty and updateHeaders
        // does nothing.
        headerAdapter = adapter == null ? null : new HeaderAdapter();
        if (adapter != null)
            adapter.registerDataSetObserver(realObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    updateHeaders();
                }
            });
        super.setAdapter(headerAdapter);
    }

    /** The column count asked for (numColumns): the grid's own count is known only once it is measured. */
    @Override
    public void setNumColumns(int numColumns) {
        requestedColumns = numColumns;
        super.setNumColumns(numColumns);
        updateHeaders();
    }

    private int columns() {
        int measured = getNumColumns();
        // When the measured count is not positive, the requested one is used, and never fewer than
        // one: a negative request such as AUTO_FIT also gives 1 until measured.
        return Math.max(1, measured > 0 ? measured : requestedColumns);
    }

    private int headerCells() {
        return headers.size() * columns();
    }

    private class HeaderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Example: 2 headers in 3 columns take 6 header cells, so 10 items make 16 positions.
            return headerCells() + realAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            int item = position - headerCells();
            // Header cells have no item, so listeners get null here and -1 from getItemId for
            // them.
            return item < 0 ? null : realAdapter.getItem(item);
        }

        @Override
        public long getItemId(int position) {
            int item = position - headerCells();
            return item < 0 ? -1 : realAdapter.getItemId(item);
        }

        @Override
        public boolean isEnabled(int position) {
            int item = position - headerCells();
            if (item >= 0)
                return realAdapter.isEnabled(item);
            // Only a row's first cell is enabled, since the fillers hold nothing. With 3 columns,
            // positions 0 and 3 are the header cells, and position 0 turns off when the first
            // header is unselectable.
            return (firstHeaderSelectable || position >= columns()) && position % columns() == 0;
        }

        @Override
        public int getViewTypeCount() {
            // Headers take one extra view type, numbered just past the real adapter's, so a
            // recycled header cell is never handed to the real adapter.
            return realAdapter.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            int item = position - headerCells();
            return item < 0 ? realAdapter.getViewTypeCount() : realAdapter.getItemViewType(item);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int item = position - headerCells();
            if (item >= 0)
                return realAdapter.getView(item, convertView, parent);
            // A header's cell spans its row; the other cells of the row stay empty, as high as it.
            final View header = headers.get(position / columns());
            // A cell is its row's first when the position is a multiple of the column count; with
            // 3 columns, position 4 is header row 1, cell 1, a filler.
            final boolean first = position % columns() == 0;
            // A new cell is built on every call; convertView is not reused for header rows.
            FrameLayout cell = new FrameLayout(parent.getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    if (first) {
                        // The first cell measures at the grid's inner width, wider than its
                        // column, so the header spans the row.
                        int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft() - HeaderGridView.this.getPaddingRight();
                        super.onMeasure(width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) : widthMeasureSpec, heightMeasureSpec);
                    } else {
                        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                        // A filler takes the header's measured height so that the row keeps one
                        // height.
                        setMeasuredDimension(getMeasuredWidth(), header.getMeasuredHeight());
                    }
                }
            };
            if (first) {
                // A view can have only one parent, so the header leaves the cell it last sat in
                // before joining this one.
                if (header.getParent() instanceof ViewGroup)
                    ((ViewGroup) header.getParent()).removeView(header);
                cell.addView(header);
            }
            return cell;
        }
    }
}
