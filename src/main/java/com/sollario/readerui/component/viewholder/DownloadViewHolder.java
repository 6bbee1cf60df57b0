/*
 * Extends the content row holder with a title text view, bound in init on top of the image, text
 * and download button found by the parent.
 */
package com.sollario.readerui.component.viewholder;

import android.view.View;
import android.widget.TextView;

import com.sollario.readerui.R;

public class DownloadViewHolder extends ContentViewHolder {
    private TextView mContentTitle;

    public final TextView getMContentTitle() {
        return mContentTitle;
    }

    public final void setMContentTitle(TextView textView) {
        mContentTitle = textView;
    }

    public DownloadViewHolder(View itemView, View.OnClickListener clickListener) {
        super(itemView, clickListener);
    }

    @Override
    protected void init(View v) {
        super.init(v);
        // Null when the layout lacks this id.
        mContentTitle = v.findViewById(R.id.ps_item_contentTitle);
    }
}
