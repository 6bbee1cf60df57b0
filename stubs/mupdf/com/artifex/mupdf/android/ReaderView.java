/*
 * Lays out only the page at the displayed index, fetched from the adapter again on each layout and
 * sized to the view times the scale; MuPDF's viewer also keeps the previous and next pages laid
 * out beside the current one.
 */
package com.artifex.mupdf.android;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Stand-in for MuPDF's page viewer widget: it shows the adapter's page at the displayed index
 * over the whole view, moves a page on a horizontal fling, and keeps a pinch scale. Subclasses
 * hear the same hooks as in MuPDF (settle, move to child, scale child, not in use).
 */
public class ReaderView extends AdapterView<Adapter>
        implements GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {
    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 5.0f;

    protected final SparseArray<View> mChildViews = new SparseArray<>();
    public float mScale = 1.0f;
    /** Offset of the displayed page in the view. */
    public int cvLeft;
    public int cvTop;
    protected int minHeight;
    protected int maxHeight;

    private Adapter mAdapter;
    private int mCurrent;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleGestureDetector;

    public interface ViewMapper {
        void applyToView(View view);
    }

    public ReaderView(Context context) {
        this(context, null);
    }

    public ReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, this);
        mScaleGestureDetector = new ScaleGestureDetector(context, this);
    }

    public int getDisplayedViewIndex() {
        return mCurrent;
    }

    public void setDisplayedViewIndex(int i) {
        if (mAdapter == null || i < 0 || i >= mAdapter.getCount())
            return;
        if (i != mCurrent || getDisplayedView() == null) {
            View old = getDisplayedView();
            if (old != null)
                onUnsettle(old);
            mCurrent = i;
            onMoveToChild(i);
            mScale = 1.0f;
            showCurrent();
        }
    }

    public View getDisplayedView() {
        return mChildViews.get(mCurrent);
    }

    public void applyToChildren(ViewMapper mapper) {
        for (int i = 0; i < mChildViews.size(); i++)
            mapper.applyToView(mChildViews.valueAt(i));
    }

    /** Sets every page up again, as after a change of what the pages show. */
    public void resetupChildren() {
        for (int i = 0; i < mChildViews.size(); i++)
            onChildSetup(mChildViews.keyAt(i), mChildViews.valueAt(i));
    }

    /** Scales the displayed page so that the given part of it fills the view. */
    public void zoomWithTitleRect(int orientation, Rect rect) {
        View v = getDisplayedView();
        if (v == null || rect == null || rect.width() <= 0 || rect.height() <= 0)
            return;
        mScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE,
                Math.min((float) getWidth() / rect.width(), (float) getHeight() / rect.height())));
        cvLeft = -(int) (rect.left * mScale);
        cvTop = -(int) (rect.top * mScale);
        onScaleChild(v, mScale);
        requestLayout();
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        for (int i = 0; i < mChildViews.size(); i++)
            onNotInUse(mChildViews.valueAt(i));
        mChildViews.clear();
        removeAllViewsInLayout();
        mCurrent = Math.min(mCurrent, Math.max(0, adapter == null ? 0 : adapter.getCount() - 1));
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return getDisplayedView();
    }

    @Override
    public void setSelection(int position) {
        setDisplayedViewIndex(position);
    }

    private void showCurrent() {
        removeAllViewsInLayout();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mAdapter.getCount() == 0)
            return;
        View v = mChildViews.get(mCurrent);
        v = mAdapter.getView(mCurrent, v, this);
        boolean added = mChildViews.get(mCurrent) != v;
        mChildViews.put(mCurrent, v);
        if (v.getParent() == null) {
            addViewInLayout(v, 0, generateDefaultLayoutParams(), true);
            onChildSetup(mCurrent, v);
        }
        int w = right - left, h = bottom - top;
        v.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        v.layout(cvLeft, cvTop, cvLeft + (int) (w * mScale), cvTop + (int) (h * mScale));
        if (added)
            onSettle(v);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    private float mDownX;

    /** A finger drawn across the page turns it even where it starts on a link: past the touch slop the move is the reader's. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mGestureDetector.onTouchEvent(event);
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - mDownX) > android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleGestureDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // At the unzoomed scale a drag moves nothing here, whereas MuPDF's viewer slides the pages
        // with the finger and can settle on a neighbouring page.
        if (mScale > MIN_SCALE) {
            cvLeft -= (int) distanceX;
            cvTop -= (int) distanceY;
            requestLayout();
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (mScale > MIN_SCALE || Math.abs(velocityX) < Math.abs(velocityY))
            return false;
        // The page changes at once with no animation, unlike MuPDF's viewer, which carries the
        // fling across to the next page with a scroller.
        setDisplayedViewIndex(mCurrent + (velocityX < 0 ? 1 : -1));
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        mScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
        if (mScale == MIN_SCALE)
            cvLeft = cvTop = 0;
        View v = getDisplayedView();
        if (v != null)
            onScaleChild(v, mScale);
        requestLayout();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    protected void onChildSetup(int i, View v) {
    }

    protected void onMoveToChild(int i) {
    }

    protected void onSettle(View v) {
    }

    protected void onUnsettle(View v) {
    }

    protected void onNotInUse(View v) {
    }

    protected void onScaleChild(View v, Float scale) {
    }
}
