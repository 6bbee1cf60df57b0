/*
 * WebView that reports scroll changes to optional callbacks and can swallow touches or zero out
 * vertical over-scroll. Each time the horizontal scroll range is computed it is cached in
 * mScrollWidth and passed to OnRecalculatedScroll. getCurrentPage divides the current horizontal
 * offset by that cached width, so a page number only means something after a range computation has
 * run, either from the framework or through forceCalculate.
 */
package com.sollario.reader_sdk.component.observablewebview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class PSObservableWebView extends WebView {

    private OnRecalculatedScroll mOnRecalculatedScrollCallback;
    private OnScrollChangedCallback mOnScrollChangedCallback;
    private OnOverScrolledCallback mOnOverScrolledCallback;
    /**
     * Holds the last result of computeHorizontalScrollRange and stays 0 until that first runs.
     */
    private int mScrollWidth;
    private boolean shouldBlockTouch = false;

    private boolean disableVerticalScroll = false;

    //Constructors
    public PSObservableWebView(final Context context) {
        super(context);
    }

    public PSObservableWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PSObservableWebView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int computeHorizontalScrollRange() {
        mScrollWidth = super.computeHorizontalScrollRange();
        if (mOnRecalculatedScrollCallback != null) {
            mOnRecalculatedScrollCallback.calculatedScroll(mScrollWidth);
        }
        return mScrollWidth;
    }

    public void forceCalculate() {
        // Runs the same computation the framework uses, so the callback fires and the cached width
        // refreshes on demand.
        computeHorizontalScrollRange();
    }

    public int getCurrentPage() {
        // Rounds up. With scrollX 1500 and width 1000 this gives 2, and scrollX 0 gives 0. While
        // the width is still 0, scrollX 0 gives 0 and any positive scrollX gives Integer.MAX_VALUE
        // after the int cast.
        double  page = Math.ceil((double) getScrollX() / (double) getScrollWidth());
        return (int) page;
    }

    public OnRecalculatedScroll getOnRecalculatedScrollCallback() {
        return mOnRecalculatedScrollCallback;
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return mOnScrollChangedCallback;
    }

    public int getScrollWidth() {
        return mScrollWidth;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // When vertical scroll is disabled the framework sees a Y of 0, so vertical over-scroll is
        // suppressed while horizontal values pass through unchanged.
        super.onOverScrolled(scrollX, disableVerticalScroll ? 0 : scrollY, clampedX, clampedY);
    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) {
            mOnScrollChangedCallback.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While blocking, the event is reported as consumed without reaching WebView. Otherwise
        // WebView handles it as usual.
        return shouldBlockTouch || super.onTouchEvent(event);
    }

    public void setDisableVerticalScroll(boolean disableVerticalScroll) {
        this.disableVerticalScroll = disableVerticalScroll;
    }

    public void setOnOverScrolledCallback(OnOverScrolledCallback onOverScrolledCallback) {
        this.mOnOverScrolledCallback = onOverScrolledCallback;
    }

    public void setOnRecalculatedScrollCallback(OnRecalculatedScroll onRecalculatedScrollCallback) {
        this.mOnRecalculatedScrollCallback = onRecalculatedScrollCallback;
    }

    public void setOnScrollChangedCallback(final OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    public void setShouldBlockTouch(boolean shouldBlockTouch) {
        this.shouldBlockTouch = shouldBlockTouch;
    }

    public boolean shouldBlockTouch() {
        return shouldBlockTouch;
    }

    //Listeners for scroll events
    public interface OnRecalculatedScroll {
        void calculatedScroll(int scrollWidth);
    }

    public interface OnScrollChangedCallback {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    public interface OnOverScrolledCallback {
        void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY);
    }
}
