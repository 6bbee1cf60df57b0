// Stand-in for Material's com.google.android.material.bottomsheet.BottomSheetBehavior: keeps the
// sheet's state, moves the sheet to match it (expanded: its full height shows at the bottom of the
// parent; collapsed: the peek height; hidden: none) and tells the callbacks of every change.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;
    public static final int PEEK_HEIGHT_AUTO = -1;

    private int state = STATE_COLLAPSED;
    private int peekHeight = PEEK_HEIGHT_AUTO;
    private boolean hideable;
    /**
     * This is stored but has no effect: the stub has no touch handling, so the sheet moves only
     * through setState and never reports dragging, settling or slide offsets.
     */
    private boolean draggable = true;
    private boolean skipCollapsed;
    private boolean fitToContents = true;
    private float halfExpandedRatio = 0.5f;
    private final List<BottomSheetCallback> callbacks = new ArrayList<>();
    private View sheet;

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("behavior_hideable".equals(name)) {
                hideable = attrs.getAttributeBooleanValue(i, false);
            } else if ("behavior_peekHeight".equals(name)) {
                peekHeight = attrs.getAttributeIntValue(i, PEEK_HEIGHT_AUTO);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        ((BottomSheetBehavior<V>) behavior).sheet = view;
        return (BottomSheetBehavior<V>) behavior;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        sheet = child;
        int height = child.getHeight();
        int parentHeight = parent.getHeight();
        // The auto peek height is the sheet's whole height here, so a collapsed sheet shows in
        // full; Material works the auto value out from the parent's size.
        int peek = peekHeight == PEEK_HEIGHT_AUTO ? height : Math.min(peekHeight, height);
        int top;
        switch (state) {
            case STATE_HIDDEN:
                top = parentHeight;
                break;
            case STATE_COLLAPSED:
                top = parentHeight - peek;
                break;
            case STATE_HALF_EXPANDED:
                // Without fit-to-contents the half-expanded sheet takes its ratio of the parent.
                top = fitToContents ? parentHeight - height / 2 : parentHeight - (int) (parentHeight * halfExpandedRatio);
                break;
            default:
                top = parentHeight - height;
                break;
        }
        child.offsetTopAndBottom(top - child.getTop());
        return true;
    }

    /**
     * Dragging and settling are accepted here and laid out as expanded, where Material throws for
     * them; the sheet jumps at its next layout with no animation.
     */
    public void setState(int newState) {
        if (newState == state) {
            return;
        }
        if (newState == STATE_HIDDEN && !hideable) {
            return;
        }
        state = newState;
        if (sheet != null) {
            sheet.requestLayout();
        }
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(sheet, newState);
        }
    }

    public int getState() {
        return state;
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
        if (sheet != null) {
            sheet.requestLayout();
        }
    }

    public int getPeekHeight() {
        return peekHeight;
    }

    public void setFitToContents(boolean fitToContents) {
        this.fitToContents = fitToContents;
    }

    public boolean isFitToContents() {
        return fitToContents;
    }

    public void setHalfExpandedRatio(float ratio) {
        this.halfExpandedRatio = ratio;
    }

    public float getHalfExpandedRatio() {
        return halfExpandedRatio;
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        this.skipCollapsed = skipCollapsed;
    }

    public boolean isSkipCollapsed() {
        return skipCollapsed;
    }

    /** U0 = setPeekHeight, as the podcast player sheet calls it. */
    public void U0(int peekHeight) {
        setPeekHeight(peekHeight);
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public boolean isHideable() {
        return hideable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
