/*
 * Holds the plain text row's view holder, which finds the row's text_view and, when a component
 * item is given, applies that item's style to it.
 */
package com.sylavel.api.article.component;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

/**
 * Plain text rows: the holder that TimePostedRow binds its text into.
 */
public class TextRow {

    public static class TextHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TextHolder(View view, ComponentItem componentItem) {
            super(view);
            this.textView = (TextView) view.findViewById(R.id.text_view);
            if (componentItem != null) componentItem.applyStyle(this.textView, 0);
        }
    }
}
