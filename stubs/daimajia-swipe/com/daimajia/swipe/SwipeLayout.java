// Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe:library, which no registry serves): the ME app's
// swipe menus slide a row's surface aside to show the menu behind it.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A FrameLayout whose last child, the surface, slides aside under a horizontal drag to show the bottom view added for
 * a drag edge. Written from the ME app's swipe menus; only the members they call.
 */
public class SwipeLayout extends FrameLayout {

    public enum DragEdge { Left, Top, Right, Bottom }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    public interface OnLayout {
        void onLayout(SwipeLayout v);
    }

    private final Map<DragEdge, View> bottomViews = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final List<OnLayout> onLayoutListeners = new ArrayList<>();
    private final int touchSlop;
    private DragEdge currentDragEdge = DragEdge.Right;
    private int dragDistance;
    private float downX;
    private float startOffset;
    private boolean dragging;
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Shows child behind the surface, on the side of edge, when the surface is dragged away from that edge. */
    public void addDrag(DragEdge dragEdge, View child, ViewGroup.LayoutParams params) {
        FrameLayout.LayoutParams edgeParams = new FrameLayout.LayoutParams(params);
        edgeParams.gravity = dragEdge == DragEdge.Left ? Gravity.LEFT : dragEdge == DragEdge.Right ? Gravity.RIGHT
                : dragEdge == DragEdge.Top ? Gravity.TOP : Gravity.BOTTOM;
        if (child.getParent() == null) {
            addView(child, 0, edgeParams);
        } else {
            child.setLayoutParams(edgeParams);
        }
        bottomViews.put(dragEdge, child);
        currentDragEdge = dragEdge;
    }

    public View getCurrentBottomView() {
        return bottomViews.get(currentDragEdge);
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** How far the surface slides open, in dp. */
    public void setDragDistance(int dp) {
        dragDistance = Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /** How far the surface slides open, in pixels (the bottom view's width until one is set). */
    public int getDragDistance() {
        View bottom = getCurrentBottomView();
        return dragDistance > 0 || bottom == null ? dragDistance : bottom.getWidth();
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    public void addOnLayoutListener(OnLayout listener) {
        onLayoutListeners.add(listener);
    }

    public void removeOnLayoutListener(OnLayout listener) {
        onLayoutListeners.remove(listener);
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        if (!open) for (SwipeListener l : new ArrayList<>(swipeListeners)) l.onStartOpen(this);
        settle(true);
    }

    public void close() {
        if (open) for (SwipeListener l : new ArrayList<>(swipeListeners)) l.onStartClose(this);
        settle(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (OnLayout l : new ArrayList<>(onLayoutListeners)) l.onLayout(this);
        layBottomView();
    }

    /** The bottom view lies in the strip that the surface uncovers at its drag edge, as wide as the drag distance. */
    private void layBottomView() {
        View bottom = getCurrentBottomView();
        int distance = getDragDistance();
        if (bottom == null || bottom.getParent() != this || distance <= 0
                || currentDragEdge == DragEdge.Top || currentDragEdge == DragEdge.Bottom) return;
        // The bottom view stays still while the surface slides off it in this stub, unlike the
        // library, whose default PullOut mode moves the bottom view in together with the surface.
        int left = currentDragEdge == DragEdge.Left ? getPaddingLeft() : getWidth() - getPaddingRight() - distance;
        bottom.measure(MeasureSpec.makeMeasureSpec(distance, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(bottom.getHeight(), MeasureSpec.EXACTLY));
        bottom.layout(left, bottom.getTop(), left + distance, bottom.getBottom());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) startDrag(ev.getX());
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = getSurfaceView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    startDrag(ev.getX());
                    cancelPress(ev);
                }
                if (dragging && surface != null) {
                    float offset = clamp(startOffset + ev.getX() - downX);
                    surface.setTranslationX(offset);
                    for (SwipeListener l : new ArrayList<>(swipeListeners)) l.onUpdate(this, (int) offset, 0);
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && surface != null) {
                    // The release velocity is always passed as zero in this stub, unlike the
                    // library, which passes the velocity measured when the finger lifts.
                    for (SwipeListener l : new ArrayList<>(swipeListeners)) l.onHandRelease(this, 0f, 0f);
                    settle(Math.abs(surface.getTranslationX()) > getDragDistance() / 2f);
                    dragging = false;
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** A drag is no tap: the press that the down event began is cancelled. */
    private void cancelPress(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    private void startDrag(float x) {
        dragging = true;
        downX = x;
        View surface = getSurfaceView();
        startOffset = surface == null ? 0f : surface.getTranslationX();
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        for (SwipeListener l : new ArrayList<>(swipeListeners)) {
            if (open) l.onStartClose(this); else l.onStartOpen(this);
        }
    }

    /** The surface's offset kept between closed and the drag distance, on the side away from the drag edge. */
    private float clamp(float offset) {
        int distance = getDragDistance();
        // A Top or Bottom edge gets no vertical drag in this stub: the offset stays horizontal,
        // clamped as for Right, unlike the library, which slides the surface up or down for those
        // edges.
        return currentDragEdge == DragEdge.Left ? Math.max(0f, Math.min(distance, offset))
                : Math.min(0f, Math.max(-distance, offset));
    }

    private void settle(boolean toOpen) {
        View surface = getSurfaceView();
        // The surface jumps straight to its place in this stub, unlike the library, whose open()
        // and close() slide it there smoothly by default.
        if (surface != null) surface.setTranslationX(toOpen ? clamp(currentDragEdge == DragEdge.Left ? getDragDistance() : -getDragDistance()) : 0f);
        open = toOpen;
        for (SwipeListener l : new ArrayList<>(swipeListeners)) {
            if (toOpen) l.onOpen(this); else l.onClose(this);
        }
    }
}
