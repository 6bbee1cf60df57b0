/*
 * Non-clickable row that shows one quote, parsing its HTML markup into styled text on every bind
 * and reusing QuoteTextRow's holder type with the row's callbacks.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

public class QuotesRow extends ComponentRow {
    private String quoteText;

    public QuotesRow(Context context, String quoteText, ComponentItem callbacks) {
        super(context, ComponentRow.RowType.QUOTES, R.layout.row_quote, callbacks);
        this.quoteText = quoteText;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        final QuoteTextRow.QuoteHolder h = (QuoteTextRow.QuoteHolder) viewHolder;
        // The holder must be a QuoteTextRow.QuoteHolder; FROM_HTML_MODE_COMPACT separates
        // block-level elements with single line breaks.
        h.quoteView.setText(Html.fromHtml(quoteText, Html.FROM_HTML_MODE_COMPACT));
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View view) {
        return new QuoteTextRow.QuoteHolder(view, callbacks);
    }

    @Override
    public boolean isClickable() {
        return false;
    }

}
