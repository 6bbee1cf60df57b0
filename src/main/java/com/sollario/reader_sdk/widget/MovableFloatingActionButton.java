/*
 * Lets the button be dragged within its parent by following the touch's raw screen coordinates. On
 * down, onTouchEvent records the press point and the offset between the button and the finger. On
 * move, dragging starts only once the finger passes the touch slop while drag is enabled; after
 * that, the button is repositioned and clamped on each move. On up, a drag is reported through the
 * overridable hook and anything else counts as a click. enableDrag and disableDrag are checked
 * only before a drag starts, so a drag already under way goes on.
 */
package com.sollario.reader_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A floating action button that the user can drag inside its parent (while dragging is enabled). A touch that moves less than the touch slop
 * is a click; a drag ends with notifyDragComplete.
 */
public class MovableFloatingActionButton extends FloatingActionButton {

    private float mDownRawX;
    private float mDownRawY;
    private float mDeltaX;
    private float mDeltaY;
    private boolean mDragging;
    private boolean mDragEnabled = true;
    /**
     * Pixel distance a touch must travel before it becomes a drag; every constructor sets it
     * through init.
     */
    private int mTouchSlop;

    public MovableFloatingActionButton(Context context) {
        super(context);
        init(context);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    protected void init(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void enableDrag() {
        mDragEnabled = true;
    }

    public void disableDrag() {
        mDragEnabled = false;
    }

    /** Called when the user lets go of the button after dragging it. */
    protected void notifyDragComplete() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                // Adding this offset to later raw coordinates keeps the same point of the button
                // under the finger. With the button at x 100 and the finger at raw 250 the offset
                // is -150, so a finger at 300 puts the button at 150.
                mDeltaX = getX() - mDownRawX;
                mDeltaY = getY() - mDownRawY;
                mDragging = false;
                // Consuming the down is what makes this view receive the move and up that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Straight-line distance from the press point: with a slop of 16, a move of (10,
                // 10) is about 14.1 and still counts as a click.
                if (mDragEnabled && !mDragging && Math.hypot(event.getRawX() - mDownRawX, event.getRawY() - mDownRawY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    View parent = (View) getParent();
                    float x = event.getRawX() + mDeltaX;
                    float y = event.getRawY() + mDeltaY;
                    if (parent != null) {
                        // Keeps the button wholly inside the parent. If the parent is narrower
                        // than the button, the upper bound is negative and max pins the button to
                        // 0.
                        x = Math.max(0, Math.min(parent.getWidth() - getWidth(), x));
                        y = Math.max(0, Math.min(parent.getHeight() - getHeight(), y));
                    }
                    setX(x);
                    setY(y);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mDragging = false;
                    notifyDragComplete();
                } else {
                    // Also reached whenever drag is disabled, since mDragging then never turns
                    // true.
                    performClick();
                }
                return true;
            default:
                // Other actions, such as a cancel, get the base button's handling.
                return super.onTouchEvent(event);
        }
    }
}
