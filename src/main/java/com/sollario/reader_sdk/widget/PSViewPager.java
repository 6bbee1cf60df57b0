package com.sollario.reader_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off, or allowed in one direction only (LEFT: back to the previous page,
 * RIGHT: on to the next). A swipe that is held back is told to the swipe-prevented listener; the direction of the
 * last swipe is kept.
 */
public class PSViewPager extends ViewPager {

    public enum SwipeDirection { BOTH, LEFT, RIGHT, NONE }

    /** Told when a swipe was held back. */
    public interface SwipePreventedListener {
        void onSwipePrevented();
    }

    public SwipePreventedListener mSwipePreventedListener;
    private SwipeDirection mAllowedDirection = SwipeDirection.BOTH;
    private SwipeDirection mLastSwipeDirection = SwipeDirection.NONE;
    private boolean mSwipeEnabled = true;
    private float mDownX;

    public PSViewPager(Context context) {
        super(context);
    }

    public PSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enablePageSwipe(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    public void setAllowedDirection(SwipeDirection direction) {
        mAllowedDirection = direction;
    }

    public SwipeDirection getLastSwipeDirection() {
        return mLastSwipeDirection;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            return mSwipeEnabled;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE || event.getActionMasked() == MotionEvent.ACTION_UP) {
            float delta = event.getX() - mDownX;
            if (delta == 0) {
                return mSwipeEnabled;
            }
            // A finger moving right brings the previous page (LEFT), moving left the next one (RIGHT).
            SwipeDirection direction = delta > 0 ? SwipeDirection.LEFT : SwipeDirection.RIGHT;
            boolean allowed = mSwipeEnabled
                    && (mAllowedDirection == SwipeDirection.BOTH || mAllowedDirection == direction);
            if (allowed) {
                mLastSwipeDirection = direction;
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP && mSwipePreventedListener != null) {
                mSwipePreventedListener.onSwipePrevented();
            }
            return allowed;
        }
        return mSwipeEnabled;
    }
}
