/*
 * Extends the download row holder with a share button, found by id in init after all inherited
 * views are bound.
 */
package com.sollario.readerui.component.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.sollario.readerui.R;

public class BookmarkViewHolder extends DownloadViewHolder {
    private ImageView mShareButton;

    public final ImageView getMShareButton() {
        return mShareButton;
    }

    public final void setMShareButton(ImageView imageView) {
        mShareButton = imageView;
    }

    public BookmarkViewHolder(View itemView, View.OnClickListener clickListener) {
        super(itemView, clickListener);
    }

    @Override
    protected void init(View v) {
        super.init(v);
        // Stays null when the row layout has no share button id.
        mShareButton = v.findViewById(R.id.ps_item_shareButton);
    }
}
