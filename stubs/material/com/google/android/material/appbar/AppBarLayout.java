// Stand-in for Material's com.google.android.material.appbar.AppBarLayout: a vertical LinearLayout
// at the top of the screen that can be told to expand or collapse (collapsed: moved up out of view).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class AppBarLayout extends LinearLayout {
    private boolean expanded = true;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setExpanded(boolean expanded) {
        setExpanded(expanded, true);
    }

    /**
     * The animate flag is ignored and the bar jumps at once by translationY; Material animates the
     * change when animate is true.
     */
    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        int offset = expanded ? 0 : -getTotalScrollRange();
        setTranslationY(offset);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * This is the whole bar's height here; Material counts only the leading children whose scroll
     * flags let them scroll away.
     */
    private int getTotalScrollRange() {
        return getHeight();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public static final int SCROLL_FLAG_SCROLL = 1;
        public static final int SCROLL_FLAG_ENTER_ALWAYS = 4;
        private int scrollFlags = SCROLL_FLAG_SCROLL;

        /**
         * This constructor ignores app:layout_scrollFlags, which Material reads here, so flags
         * come only from setScrollFlags or the default.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public void setScrollFlags(int flags) {
            scrollFlags = flags;
        }

        public int getScrollFlags() {
            return scrollFlags;
        }
    }

    /** Puts the scrolling content right under the app bar. */
    public static class ScrollingViewBehavior extends CoordinatorLayout.Behavior<View> {
        public ScrollingViewBehavior() {
        }

        public ScrollingViewBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View sibling = parent.getChildAt(i);
                if (sibling instanceof AppBarLayout && sibling.getVisibility() != GONE) {
                    int top = sibling.getBottom() + Math.round(sibling.getTranslationY());
                    if (child.getLayoutParams().height != ViewGroup.LayoutParams.MATCH_PARENT) {
                        child.offsetTopAndBottom(top - child.getTop());
                        return true;
                    }
                    // the content fills the room under the bar (this bar doesn't scroll away with it)
                    int height = Math.max(0, parent.getHeight() - parent.getPaddingBottom() - top);
                    child.measure(MeasureSpec.makeMeasureSpec(child.getWidth(), MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                    child.layout(child.getLeft(), top, child.getRight(), top + height);
                    return true;
                }
            }
            return false;
        }
    }
}
