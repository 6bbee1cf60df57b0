/*
 * Lays out a RecyclerView list with a fixed amount of extra off-screen space, so items past the
 * viewport are laid out before they scroll into view. It also stops the list from scrolling to a
 * child that asks to be brought on screen when that child's focused view is a WebView and the
 * child already overlaps the list.
 */
package com.sylavel.api.article.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PreFetchLinearLayoutManager extends LinearLayoutManager {

    private int extraLayoutSpace;

    public PreFetchLinearLayoutManager(Context context, int extraLayoutSpace) {
        super(context);
        this.extraLayoutSpace = extraLayoutSpace;
    }

    public PreFetchLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // When inflated from XML there is no way to pass the amount, so 5000 pixels of extra
        // layout space is used.
        this.extraLayoutSpace = 5000;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return extraLayoutSpace;
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
        return requestChildRectangleOnScreen(parent, child, rect, immediate, false);
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        try {
            // A child that is not a ViewGroup throws ClassCastException here. The exception is
            // caught, and the request falls through to the default behaviour.
            View view = ((ViewGroup) child).getFocusedChild();
            if (view instanceof WebView) {
                Rect r1 = new Rect();
                Rect r2 = new Rect();
                parent.getHitRect(r1);
                child.getHitRect(r2);
                // The scroll is refused only when the child's hit rectangle intersects the list's
                // hit rectangle.
                if(Rect.intersects(r1, r2)) {
                    return false;
                }
            }
        } catch (ClassCastException ccExp) {
            ccExp.printStackTrace();
        }
        return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
    }
}
