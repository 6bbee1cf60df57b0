/*
 * Base for tappable overlays tied to a page link: subclasses supply the tap action and may replace
 * the paint or the drawing. This class holds the context, the link and the zoom rectangle, and by
 * default draws a rounded rectangle with corner radii of 4.
 */
package com.view.floatview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.sellebex.CONFIG;
import com.tallalin.PageLink;
import com.dorvinor.smedia_sdk.R;

public abstract class FloatView {
    protected Context mContext;

    private PageLink mPageLink = null;

    private Rect mZoomCoords = null;
    
    /**
     * Shared by every instance that uses this class's getPaint, and created on the first call;
     * each call resets its colour or alpha.
     */
    private static Paint mPaint;

    protected FloatView(Context inContext, PageLink inPageLink) {
        mContext = inContext;
        mPageLink = inPageLink;
    }

    public void setZoomCoords(Rect inCoords) {
        mZoomCoords = inCoords;
    }

    public Rect getZoomCoords() {
        return mZoomCoords;
    }
    
    abstract public void handleTap();

    public PageLink getPageLink() {
    	return mPageLink;
    }

    public Paint getPaint() {
        if (mPaint == null) mPaint = new Paint();
        if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(7)){
        	mPaint.setColor(mContext.getResources().getColor(R.color.smedia_link_highlight));
        } else {
        	// Otherwise the highlight is drawn fully transparent, so drawView paints nothing
        	// visible.
        	mPaint.setAlpha(0);
        }
        return mPaint;
    }

    public void drawView(Canvas inCanvas, RectF inDrawCoord) {
        inCanvas.drawRoundRect(inDrawCoord, 4, 4, getPaint());
    }
}
