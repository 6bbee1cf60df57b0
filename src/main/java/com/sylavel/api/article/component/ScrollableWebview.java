/*
 * WebView that claims a touch gesture from its ancestors when the gesture begins and gives it back
 * once its own content over-scrolls. As a result, an enclosing scroller takes over only after the
 * web content has reached an edge.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

public final class ScrollableWebview
extends WebView {
    private boolean scrollable;

    public ScrollableWebview(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ScrollableWebview(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Tells the ancestors above the direct parent whether they may intercept touch events
    protected void setParentsDisallowIntercept(boolean disallow) {
        ViewParent viewParent = this.getParent();
        // The walk starts one level up, so the first call goes to the parent's parent. The loop
        // ends after calling the first ancestor that is not a ViewGroup, such as the view root.
        while (viewParent instanceof ViewGroup) {
            viewParent = viewParent.getParent();
            viewParent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Reaching a content edge releases the ancestors, so an outer scroller can carry on with
        // the same gesture.
        this.setParentsDisallowIntercept(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so every new gesture starts with the ancestors barred from
        // intercepting.
        if (motionEvent.getAction() == 0) {
            this.setParentsDisallowIntercept(true);
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
