/*
 * Supplies magazine layouts to the shared newsstand adapter: type 1 uses the magazine item, type 2
 * the loading placeholder, and any other type a plain text row.
 */
package com.sollario.readerui.component.adapter;

import android.view.View;

import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.readerui.R;

public class MagazinesAdapter extends BasicNewsstandAdapter {
    public MagazinesAdapter(View.OnClickListener clickListener, View.OnClickListener blockedClickListener) {
        super(clickListener, blockedClickListener);
    }

    @Override
    public int getLayout(int viewType) {
        switch (viewType) {
            case 1:
                return R.layout.ps_item_magazine;
            case 2:
                return R.layout.ps_item_magazine_loading;
            default:
                return R.layout.view_simple_text;
        }
    }

    @Override
    public String getImageHeight(){
        // The thumbnail height is the magazines dimension resolved to pixels and returned as a
        // decimal string.
        return String.valueOf(ReaderManagerInstance.getInstance().getApplicationContext().getResources().getDimensionPixelSize(R.dimen.ps_urls_thumbnails_magazines_imageHeight));
    }
}
