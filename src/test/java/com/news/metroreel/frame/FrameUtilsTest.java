/*
 * Checks under Robolectric that after FrameUtils.takeSwipeGestureFromParent a finger-down on the
 * view asks its direct parent not to intercept touches, and that lifting the finger withdraws the
 * request. The parent is an anonymous FrameLayout that records the last flag it receives, so the
 * test can read the flag after each dispatched event.
 */
package com.news.metroreel.frame;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A swipe view takes its gesture from the views around it while a finger is down on it. */
@RunWith(RobolectricTestRunner.class)
public class FrameUtilsTest {

    @Test
    public void aTouchDownKeepsTheDirectParentFromInterceptingUntilTheFingerLifts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array, because the anonymous subclass may only capture effectively final
        // locals but must still write the flag.
        boolean[] disallowed = {false};
        FrameLayout parent = new FrameLayout(activity) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                disallowed[0] = disallowIntercept;
                // Calling super keeps the platform behaviour, which passes the request on up to
                // the grandparent.
                super.requestDisallowInterceptTouchEvent(disallowIntercept);
            }
        };
        View view = new View(activity);
        parent.addView(view);
        FrameLayout grandparent = new FrameLayout(activity);
        grandparent.addView(parent);
        // setContentView attaches the view, its parent and the grandparent to the activity's
        // window.
        activity.setContentView(grandparent);
        FrameUtils.takeSwipeGestureFromParent(view);

        // obtain(downTime 0, eventTime 0, action, x 10, y 10, metaState 0); the up event below
        // reuses the point 50 ms later.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue("the direct parent may still intercept the swipe", disallowed[0]);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertFalse(disallowed[0]);
    }
}
