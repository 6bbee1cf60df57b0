/*
 * Picture link overlay: a tap opens the gallery screen with the picture's title and name, and
 * drawing uses the inherited rounded rectangle with a configured highlight colour.
 */
package com.view.floatview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;

import com.activity.GalleryActivity;
import com.sellebex.CONFIG;
import com.util.DatabaseHelper;

public class PicFloatView extends FloatView {

    public PicFloatView(Context context, DatabaseHelper.PagePic pageLink) {
        super(context, pageLink);
    }
    
    @Override
    public void handleTap() {
        DatabaseHelper.PagePic pagePic = (DatabaseHelper.PagePic)getPageLink();
        
        Intent intent = new Intent(mContext, GalleryActivity.class);
        intent.putExtra("PIC_TITLE", pagePic.getTitle());
        intent.putExtra("PIC_NAME", pagePic.getName());
        mContext.startActivity(intent);
    }
    
    Paint paint;
    @Override
    public Paint getPaint() {
        // A new Paint is built on every call instead of the base class's shared static one;
        // setARGB reads the config array as alpha, red, green and blue, in that order.
        paint = new Paint();
        paint.setARGB(CONFIG.DEFAULT_HIGHLIGHT_PIC_COLOR[0], CONFIG.DEFAULT_HIGHLIGHT_PIC_COLOR[1],
                CONFIG.DEFAULT_HIGHLIGHT_PIC_COLOR[2], CONFIG.DEFAULT_HIGHLIGHT_PIC_COLOR[3]);
        return paint;
    }
    
}
