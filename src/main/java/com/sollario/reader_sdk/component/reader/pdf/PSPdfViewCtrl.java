/*
 * A PDFViewCtrl that adds reader-specific gesture limits. Double-tap zoom can be switched off,
 * scrolling reacts only to a single finger, and every zoom request is clamped to an optional
 * maximum. The limits are plain fields, set through setters and read on each gesture or zoom call.
 */
package com.sollario.reader_sdk.component.reader.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.pdftron.pdf.PDFViewCtrl;

public class PSPdfViewCtrl extends PDFViewCtrl {
    protected boolean mAllowDoubleTapZoom = true;
    /**
     * -1 means no custom zoom is set; otherwise setZoom zooms no further than it.
     */
    protected double mCustomZoom = -1;

    public PSPdfViewCtrl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PSPdfViewCtrl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isAllowDoubleTapZoom() {
        return mAllowDoubleTapZoom;
    }

    @Override
    protected boolean onDoubleTap(MotionEvent event) {
        if (mAllowDoubleTapZoom) {
            return super.onDoubleTap(event);
        }
        return false;
    }

    @Override
    protected boolean onScroll(MotionEvent startEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        //Only allow single finger scrolling
        if (moveEvent.getPointerCount() == 1){
            return super.onScroll(startEvent, moveEvent, distanceX, distanceY);
        }  else {
            //Stops multi finger touch moving pages
            return true;
        }
    }

    public void setAllowDoubleTapZoom(boolean doubleZoomLevel) {
        mAllowDoubleTapZoom = doubleZoomLevel;
    }

    /**
     * Despite the name, this value caps every setZoom call on this view, not only double-tap
     * zooms; passing -1 removes the cap.
     */
    public void setMaximumDoubleTapZoomLevel(double customZoom) {
        mCustomZoom = customZoom;
    }

    @Override
    public boolean setZoom(int x, int y, double zoom, boolean do_on_draw) {
        // With mCustomZoom at 3.0, a request for 5.0 is applied as 3.0, while a request for 2.0
        // passes unchanged.
        if (mCustomZoom != -1 && zoom > mCustomZoom) {
            zoom = mCustomZoom;
        }
        return super.setZoom(x, y, zoom, do_on_draw);
    }
}
