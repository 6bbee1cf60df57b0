/*
 * Drives a paged PDF reader on top of ReaderView. The parent's page lifecycle callbacks (settle,
 * unsettle, not in use, scale) are passed to each child, cast to IPDFView. After a page settles,
 * every child PageView is resized to fit this view. Scroll and fling go to the parent unless
 * selection mode is on, in which case they are consumed. A pinch start suppresses onDocMotion
 * during scrolling until the next ACTION_DOWN, and pageNum follows the child most recently moved
 * to.
 */
package com.artifex.mupdf.android;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;

import com.activity.PdfActivity;
import com.sellebex.CONFIG;
import com.tallalin.Analytics;
import com.tallalin.IPDFView;

public class SmediaReaderView extends ReaderView {
    private static final String TAG = "MuPDFReaderView";
    /**
     * When true, onScroll and onFling return true without calling the parent, so the page does not
     * pan.
     */
    private boolean mSelecting = false;

    /**
     * Set when a pinch begins and cleared on each ACTION_DOWN; while set, scrolling skips
     * onDocMotion.
     */
    private boolean tapDisabled = false;

    /**
     * Overwritten with CONFIG.articleZoomScale at each pinch start.
     */
    private float zoomLevel = 1.0f;

    private int pageNum;
    private String editionID;
    private int tapPageMargin;
    private Analytics fairfaxAnalytics;
    public SmediaReaderView(Context context, String editionID, int pageNum) {
        super(context);
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        this.editionID = editionID;
        this.pageNum = pageNum;
        if (windowManager != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            // The margin starts as the horizontal dpi, is raised to at least 100, then capped at a
            // fifth of the screen width; the cap is applied last, so it wins. For example, xdpi
            // 420 on a 1080 px screen gives 420, capped to 216; xdpi 80 gives 100. If there is no
            // WindowManager, the margin stays 0.
            tapPageMargin = (int)metrics.xdpi;
            if (tapPageMargin < 100) tapPageMargin = 100;
            if (tapPageMargin > metrics.widthPixels/5) tapPageMargin = metrics.widthPixels/5;
        }
    }

    /**
     * Same setup as the three-argument constructor, but also keeps the analytics object, which the
     * other constructor leaves null.
     */
    public SmediaReaderView(Context context, String editionID, int pageNum, Analytics fairfaxAnalytics) {
        super(context);
        this.fairfaxAnalytics = fairfaxAnalytics;
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        this.editionID = editionID;
        this.pageNum = pageNum;
        if (windowManager != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            tapPageMargin = (int)metrics.xdpi;
            if (tapPageMargin < 100) tapPageMargin = 100;
            if (tapPageMargin > metrics.widthPixels/5) tapPageMargin = metrics.widthPixels/5;
        }
    }

    /**
     * The flag is ignored; each call only re-runs child setup.
     */
    public void setLinksEnabled(boolean b) {
        resetupChildren();
    }

    public void setSelectionMode(boolean b) {
        mSelecting = b;
    }

    @Override
    protected void onChildSetup(int i, View v) {
    }

    @Override
    protected void onSettle(View v) {
        // All children are resized first, so the settled view already has its new size when addHq
        // runs.
        adjustPageSize();
        ((IPDFView)v).addHq(false);
    }

    @Override
    protected void onUnsettle(View v) {
        ((IPDFView)v).removeHq();
    }

    @Override
    protected void onNotInUse(View v) {
        ((IPDFView)v).releaseResources();
    }

    @Override
    protected void onScaleChild(View v, Float scale) {
        ((IPDFView)v).setScale(scale);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!mSelecting) {
            // Page motion is reported only when no pinch has started since the last finger down.
            if (!tapDisabled)
                onDocMotion();
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
        else {
            IPDFView pageView = (IPDFView) getDisplayedView();
            return true;
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!mSelecting) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }
        else {
            return true;
        }
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        if (CONFIG.articleZoomScale > zoomLevel) {
        } else if (CONFIG.articleZoomScale < zoomLevel) {
        }

        zoomLevel = CONFIG.articleZoomScale;

        // Stays true until onTouchEvent sees the next ACTION_DOWN.
        tapDisabled = true;

        return super.onScaleBegin(detector);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
            // Each new gesture lets scrolling report page motion again.
            tapDisabled = false;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Empty hook, called on each scroll outside selection mode while no pinch is in progress.
     */
    protected void onDocMotion() {
    }

    protected void onTapMainDocArea() {
    }

    @Override
    protected void onMoveToChild(int i) {
        // The child index is zero-based and pageNum is one-based, so child 0 becomes page 1.
        pageNum = i+1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    /**
     * Fits each child page inside the view, using a height cap that depends on the host activity
     * and the configured limits, and keeping the page's aspect ratio.
     */
    public void adjustPageSize()
    {
        PageView pageView = null;
        for(int i = 0; i < mChildViews.size(); i++)
        {
            pageView = (PageView) mChildViews.valueAt(i);
            if (pageView != null) {
                PageView pv = (PageView) pageView;

                float pageSize_ratio = pv.getPageSize().x / pv.getPageSize().y;
                int view_width = this.getWidth();
                int view_height = this.getHeight();
                int maxHeight = 0;
                Context context = getContext();
                // When the host is a PdfActivity with its navigation shown, minHeight is used if
                // it is positive; otherwise maxHeight is used if it is positive. In either case
                // the fallback is the full view height.
                if (context instanceof PdfActivity && ((PdfActivity) context).isNavShowed()) {
                    if (this.minHeight > 0) {
                        maxHeight = this.minHeight;
                    } else {
                        maxHeight = view_height;
                    }
                } else if (this.maxHeight > 0) {
                    maxHeight = this.maxHeight;
                } else {
                    maxHeight = view_height;
                }


                // The ratio uses the full view height, not the cap chosen above.
                float view_ratio = (float) getWidth() / (float) view_height;
                Point newSize = null;
                Point parentSize = new Point(view_width, maxHeight);

                int resize_width;
                int resize_height;

                // Example: a 1080x1920 view gives a ratio of 0.5625. A 600x800 page (0.75) fills
                // the width at 1080x1440. A 500x1000 page (0.5) with a cap of 1800 fills the
                // height at 900x1800.
                if (pageSize_ratio > view_ratio) {
                    //  to fill width
                    resize_width = view_width;
                    resize_height = (int) (view_width / pageSize_ratio);
                } else {
                    //  to fill Height
                    resize_height = maxHeight;
                    // Width is scaled from maxHeight so the page keeps its aspect ratio.
                    resize_width = (int) (maxHeight * pageSize_ratio);
                }
                newSize = new Point(resize_width, resize_height);
                // The parent size carries the view width and the chosen height cap, not the fitted
                // page size.
                pv.setParentSize(parentSize);
                pv.setSize(newSize);
            }
        }
    }
}
