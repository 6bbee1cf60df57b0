/*
 * Holds the quote row's view holder, which finds the row's text_view and, when a component item is
 * given, applies that item's style to it.
 */
package com.sylavel.api.article.component;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

/**
 * Quote rows: the holder that QuotesRow binds its quote into.
 */
public class QuoteTextRow {

    public static class QuoteHolder extends RecyclerView.ViewHolder {
        public TextView quoteView;

        public QuoteHolder(View view, ComponentItem componentItem) {
            super(view);
            this.quoteView = (TextView) view.findViewById(R.id.text_view);
            if (componentItem != null) componentItem.applyStyle(this.quoteView, 0);
        }
    }
}
