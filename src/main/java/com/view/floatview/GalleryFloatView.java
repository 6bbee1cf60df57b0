/*
 * Gallery link overlay drawn as a fixed button image instead of a highlight. The image is decoded
 * from resources once and stretched into the given draw rectangle, and a tap opens the gallery
 * screen with the link's title.
 */
package com.view.floatview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.activity.GalleryActivity;
import com.dorvinor.smedia_sdk.R;
import com.util.DatabaseHelper;

public class GalleryFloatView extends FloatView {
    
    /**
     * Filled lazily by getBitmap and shared by all gallery overlays, so the resource is decoded at
     * most once while this stays set.
     */
    private static Bitmap mBitmap;
    
    public GalleryFloatView(Context context, DatabaseHelper.PageGallery pageLink) {
        super(context, pageLink);
    }
    
    @Override
    public void handleTap() {
        DatabaseHelper.PageGallery pageGallery = (DatabaseHelper.PageGallery)getPageLink();
        
        Intent intent = new Intent(mContext, GalleryActivity.class);
        // Only the title is passed here, unlike the picture overlay, which also sends a PIC_NAME
        // extra.
        intent.putExtra("PIC_TITLE", pageGallery.getTitle());
        mContext.startActivity(intent);
    }

    @Override
    public void drawView(Canvas inCanvas, RectF inDrawCoord) {
        // The source rectangle covers the whole bitmap, so the image is scaled to fill
        // inDrawCoord, and the filter flag smooths that scaling.
        inCanvas.drawBitmap(getBitmap(), new Rect(0, 0, getBitmap().getWidth(),
                getBitmap().getHeight()), inDrawCoord,
                new Paint(Paint.FILTER_BITMAP_FLAG));
    }
    
    private Bitmap getBitmap() {
        if (mBitmap == null ) {
            mBitmap = BitmapFactory.decodeResource(mContext.getResources(),
                    R.drawable.smedia_btn_gallery_link);
        }
        return mBitmap;
    }
}
