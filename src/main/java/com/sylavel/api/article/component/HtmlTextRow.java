/*
 * A row that shows an HTML fragment as styled text with tappable links. The constructor converts
 * the HTML once into text, and each bind only sets that text on the view. The view holder applies
 * the row's style with an offset of 2 and enables link movement when it is created.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.article.views.ScaledTextSizeTextView;
import text.html.HtmlTagHandler;

/**
 * Not clickable as a row; links inside the text handle their own taps through LinkMovementMethod.
 */
public class HtmlTextRow extends ComponentRow {
    private CharSequence text;
    private String html;

    public HtmlTextRow(Context context, String html, ComponentItem componentItem, RowType rowType) {
        super(context, rowType, R.layout.rowtextview, componentItem);
        this.html = html;
        parseHtml();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        ((HtmlViewHolder) holder).textView.setText(text);
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View itemView) {
        return new HtmlViewHolder(itemView, callbacks);
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    /**
     * Span tags are renamed to a tag name Html does not handle, so they reach the HtmlTagHandler,
     * which is given the news blue colour. Newlines and closing paragraph tags become line breaks,
     * opening paragraph tags are dropped, and each tab becomes four non-breaking spaces. For
     * example, "a\tb\n" becomes "a&nbsp;&nbsp;&nbsp;&nbsp;b<br>". With null html, text stays null
     * and the view is set to empty.
     */
    public void parseHtml() {
        if (this.html != null) {

            this.html = this.html.replaceAll("<span", "<span-tag-handler");
            this.html = this.html.replaceAll("</span>", "</span-tag-handler>");

            this.text = Html.fromHtml(this.html.replace("\n", "<br>")
                    .replaceAll("<p>", "")
                    .replaceAll("</p>", "<br>")
                            .replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;"),
                    null,
                    new HtmlTagHandler(this.context.getResources().getColor(R.color.news_blue)));
        }
    }

    public static class HtmlViewHolder extends RecyclerView.ViewHolder {
        public ScaledTextSizeTextView textView;

        public HtmlViewHolder(View view, ComponentItem componentItem) {
            super(view);
            this.textView = (ScaledTextSizeTextView) view.findViewById(R.id.rowText);
            this.textView.setMovementMethod(new LinkMovementMethod());
            // The style is applied once per holder, so styling follows the item the holder was
            // created with, not each bound row.
            if (componentItem != null) componentItem.applyStyle(this.textView, 2);
        }
    }
}
