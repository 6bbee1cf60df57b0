/*
 * Ad link overlay whose tap only logs the linked ad's id under the "ADS" tag; drawing uses the
 * inherited rounded highlight.
 */
package com.view.floatview;

import android.content.Context;
import android.util.Log;

import com.util.DatabaseHelper;

public class AdFloatView extends FloatView {
    
    public AdFloatView(Context context, DatabaseHelper.PageADS pageLink) {
        super(context, pageLink);
    }
    
    @Override
    public void handleTap() {
        DatabaseHelper.PageADS pageADS = (DatabaseHelper.PageADS)getPageLink();
        Log.v("ADS", pageADS.getAdsId());
    }
}
