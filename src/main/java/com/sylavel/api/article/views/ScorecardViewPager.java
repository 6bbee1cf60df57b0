/*
 * ViewPager that turns single taps into clicks. A gesture detector watches each touch event; on a
 * tap, if an item listener is set or the pager is clickable, the parent view is briefly pressed
 * with its ripple placed at the tap point, the listener gets the current page index, and the
 * pager's own click listener runs.
 */
package com.sylavel.api.article.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * A simple ViewPager that supports clicking. Checks for ripple drawables, `setClickable(boolean)`, and
 * will propagate a click to an item click listener if provided.
 */

public class ScorecardViewPager extends ViewPager {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private GestureDetectorCompat gestureDetector;
    private ItemClickListener itemClickListener;

    public ScorecardViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector();
    }

    private void initGestureDetector() {
        gestureDetector =
                new GestureDetectorCompat(
                        getContext(),
                        new GestureDetector.SimpleOnGestureListener() {

                            @Override
                            public boolean onSingleTapUp(MotionEvent e) {
                                // Taps are ignored unless a listener is set or the pager is
                                // clickable.
                                if (itemClickListener != null || isClickable()) {
                                    performItemPress((View) getParent(), e.getX(), e.getY());
                                }
                                return true;
                            }
                        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The detector sees every event, but its result is not returned, so swiping still pages
        // through super.onTouchEvent.
        gestureDetector.onTouchEvent(motionEvent);
        return super.onTouchEvent(motionEvent);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The press feedback goes to the parent view, using coordinates measured within the pager.
     */
    private void performItemPress(View parent, float xCoord, float yCoord) {
        if (parent == null) {
            return;
        }
        Drawable bg = parent.getBackground();
        if (bg instanceof RippleDrawable) {
            bg.setHotspot(xCoord, yCoord);
        }
        parent.setPressed(true);

        if (itemClickListener != null) {
            // Reports the currently shown page, not a page computed from the tap position.
            itemClickListener.onItemClick(getCurrentItem());
        }

        if (isClickable()) {
            callOnClick();
        }
        // Pressed state is set and cleared within this one call, so it spans only the listener and
        // click callbacks.
        parent.setPressed(false);
    }
}
