/*
 * Reuses TextRow.TextHolder to hold the row_timeposted views. It sets that holder's textView to
 * the string given at construction, without formatting. The row takes no taps.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

/**
 * A piece of text showing when the article was posted
 */

public class TimePostedRow extends ComponentRow {

    String text;

    public TimePostedRow(Context context,String timePosted, ComponentItem callbacks) {
        super(context, RowType.TIME_POSTED, R.layout.row_timeposted, callbacks);
        this.text = timePosted;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        // A null timePosted shows as empty text.
        TextRow.TextHolder timePosted =  (TextRow.TextHolder)viewHolder;
        timePosted.textView.setText(text);
    }

    @Override
    public boolean isClickable() {
        return false;
    }


    @Override
    protected RecyclerView.ViewHolder newViewHolder(View view) {
        return new TextRow.TextHolder(view, callbacks);
    }
}
