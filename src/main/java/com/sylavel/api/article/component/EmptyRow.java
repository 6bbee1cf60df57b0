/*
 * Row with no content and no click handling. bindViewHolder does nothing, and the holder only
 * wraps the inflated view. The second constructor lets subclasses reuse this with their own row
 * type and layout. Neither constructor passes callbacks.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

public class EmptyRow extends ComponentRow {

    public EmptyRow(Context context) {
        super(context, RowType.EMPTY, R.layout.row_empty, null);
    }
    public EmptyRow(Context context, RowType rowType, int layoutId) {
        super(context, rowType, layoutId, null);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View view) {
        return new EmptyHolder(view);
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    public static class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
