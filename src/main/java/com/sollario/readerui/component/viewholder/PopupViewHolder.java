/*
 * Extends the bookmark row holder with a popup title view bound in init.
 */
package com.sollario.readerui.component.viewholder;

import android.view.View;
import android.widget.TextView;

import com.sollario.readerui.R;

public class PopupViewHolder extends BookmarkViewHolder {
    /**
     * Must stay without an initializer: init sets it while the parent constructor runs, and a
     * field initializer would run afterwards and overwrite it.
     */
    private TextView mPopupTitle;

    public final TextView getMPopupTitle() {
        return mPopupTitle;
    }

    public final void setMPopupTitle(TextView textView) {
        mPopupTitle = textView;
    }

    public PopupViewHolder(View itemView, View.OnClickListener clickListener) {
        super(itemView, clickListener);
    }

    @Override
    protected void init(View v) {
        super.init(v);
        mPopupTitle = v.findViewById(R.id.ps_item_popupTitle);
    }
}
