// Stand-in for Material's com.google.android.material.snackbar.BaseTransientBottomBar: a bar shown
// at the bottom of its parent; show() adds it, dismiss() (or the timeout of its duration) removes it.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    final ViewGroup parent;
    final View view;
    private int duration;
    private boolean shown;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::dismiss;

    protected BaseTransientBottomBar(ViewGroup parent, View view, int duration) {
        this.parent = parent;
        this.view = view;
        this.duration = duration;
    }

    @SuppressWarnings("unchecked")
    public B setDuration(int duration) {
        this.duration = duration;
        return (B) this;
    }

    public int getDuration() {
        return duration;
    }

    public View getView() {
        return view;
    }

    /** The view the bar is shown above (kept; the stand-in shows the bar at the parent's bottom). */
    @SuppressWarnings("unchecked")
    public B setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return (B) this;
    }

    private View anchorView;

    public void show() {
        // Material shows the bar through its manager's main-thread handler, whichever thread calls show().
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::show);
            return;
        }
        if (!shown) {
            shown = true;
            if (view.getParent() == null) {
                ViewGroup.LayoutParams lp = parent instanceof FrameLayout
                        ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
                        : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                parent.addView(view, lp);
            }
        }
        handler.removeCallbacks(timeout);
        if (duration != LENGTH_INDEFINITE) {
            handler.postDelayed(timeout, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public void dismiss() {
        handler.removeCallbacks(timeout);
        if (shown) {
            shown = false;
            parent.removeView(view);
        }
    }

    public boolean isShown() {
        return shown;
    }
}
