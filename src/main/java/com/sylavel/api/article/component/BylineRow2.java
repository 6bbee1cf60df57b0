/*
 * Displays a byline string as a non-clickable row, reusing the HTML text row's holder but setting
 * the byline as plain text rather than parsed HTML.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

public class BylineRow2 extends ComponentRow {
    String byline;
    public BylineRow2(Context context, String byline, ComponentItem callbacks) {
        super(context, RowType.BYLINE, R.layout.row_byline, callbacks);

        this.byline = byline;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        HtmlTextRow.HtmlViewHolder vh = (HtmlTextRow.HtmlViewHolder) viewHolder;
        vh.textView.setText(byline);
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View itemView) {
        // The row_byline layout must contain the view HtmlViewHolder looks up for textView, since
        // bind writes to it without a check.
        return new HtmlTextRow.HtmlViewHolder(itemView, callbacks);
    }

    @Override
    public boolean isClickable(){
        return false;
    }
}
