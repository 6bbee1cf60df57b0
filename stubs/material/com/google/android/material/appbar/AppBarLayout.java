// Stand-in for Material's com.google.android.material.appbar.AppBarLayout: a vertical LinearLayout
// at the top of the screen that can be told to expand or collapse (collapsed: moved up out of view).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout implements CoordinatorLayout.AttachedBehavior {
    private boolean expanded = true;
    private final List<BaseOnOffsetChangedListener> listeners = new ArrayList<>();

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

    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        int offset = expanded ? 0 : -getTotalScrollRange();
        setTranslationY(offset);
        for (BaseOnOffsetChangedListener listener : new ArrayList<>(listeners)) {
            listener.onOffsetChanged(this, offset);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public int getTotalScrollRange() {
        return getHeight();
    }

    public void addOnOffsetChangedListener(BaseOnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    public void removeOnOffsetChangedListener(BaseOnOffsetChangedListener listener) {
        listeners.remove(listener);
    }

    public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.remove(listener);
    }

    @Override
    public CoordinatorLayout.Behavior getBehavior() {
        return new Behavior();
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

    public interface BaseOnOffsetChangedListener<T extends AppBarLayout> {
        void onOffsetChanged(T appBarLayout, int verticalOffset);
    }

    public interface OnOffsetChangedListener extends BaseOnOffsetChangedListener<AppBarLayout> {
        @Override
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public static final int SCROLL_FLAG_NO_SCROLL = 0;
        public static final int SCROLL_FLAG_SCROLL = 1;
        public static final int SCROLL_FLAG_EXIT_UNTIL_COLLAPSED = 2;
        public static final int SCROLL_FLAG_ENTER_ALWAYS = 4;
        public static final int SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED = 8;
        public static final int SCROLL_FLAG_SNAP = 16;
        private int scrollFlags = SCROLL_FLAG_SCROLL;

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

    public static class Behavior extends CoordinatorLayout.Behavior<AppBarLayout> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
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
                    child.offsetTopAndBottom(sibling.getBottom() + Math.round(sibling.getTranslationY()) - child.getTop());
                    return true;
                }
            }
            return false;
        }
    }
}
