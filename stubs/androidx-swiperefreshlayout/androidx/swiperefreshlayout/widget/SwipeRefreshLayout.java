// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout: hosts one child that is or holds a scrolling
// view; a downward drag that starts while that view is at its top starts a refresh and calls the listener.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY = -1;
    private final int trigger;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        trigger = Math.round(64 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean canChildScrollUp() {
        return getChildCount() > 0 && canScrollUp(getChildAt(0));
    }

    /** The view, or a shown view within it (a list in a wrapper, as ScreenKit's screens hold theirs), can scroll up. */
    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child.getVisibility() == VISIBLE && canScrollUp(child)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // a drag that begins on a scrolled list only scrolls it, also once the list reaches its top
            downY = canChildScrollUp() ? -1 : ev.getY();
        }
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY >= 0 && ev.getY() - downY > trigger / 4f) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (downY >= 0 && ev.getY() - downY > trigger && !refreshing) {
                    refreshing = true;
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
                downY = -1;
                return true;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                return true;
            default:
                return true;
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
