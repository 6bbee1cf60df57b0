/*
 * Shows a fixed title as a non-clickable header row of type ROLLING_COV_KEYEVENTS_HEADER; the row
 * keeps the text, and each bind copies it into the holder's TextView.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

import app.article2.FontLoader;

public class KeyEventsHeaderRow extends ComponentRow {
    /**
     * Package-private and not final, so other classes in this package can change the text before
     * the next bind.
     */
    String title;

    public KeyEventsHeaderRow(Context context, String title) {
        super(context, ComponentRow.RowType.ROLLING_COV_KEYEVENTS_HEADER, R.layout.row_rolcov_keyevents_header, null);
        this.title = title;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        KeyEventsHeaderHolder h = (KeyEventsHeaderHolder) viewHolder;
        h.titleView.setText(title);
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View view) {
        return new KeyEventsHeaderHolder(view);
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    public static class KeyEventsHeaderHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public KeyEventsHeaderHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.title);
            // The Charter Bold typeface is loaded once per holder in its constructor, so
            // bindViewHolder only sets text and a recycled holder keeps the font.
            Typeface charterBold = FontLoader.loadTypeface(view.getContext(), view.getContext().getString(R.string.font_charter_bold));
            titleView.setTypeface(charterBold);
        }
    }
}
