package com.sylavel.handset.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.home.model.ScrollViewState;

/**
 * A horizontal scroller that keeps in step with the others of its table (the match centre's
 * player stats: the sticky header and every row). Its own scrolls go to the listener, which posts
 * them as ScrollViewState events; the others' events scroll it to the same offset. stopSticky
 * ends the following when the screen goes away.
 */
public class StickyHeaderHorizontalScrollView extends HorizontalScrollView {

    /** Told of each scroll of this view. */
    public interface OnScrollListener {
        void onScroll(HorizontalScrollView view, int scrollX, int scrollY);
    }

    private OnScrollListener onScrollListener;

    private boolean following;

    public StickyHeaderHorizontalScrollView(Context context) {
        super(context);
    }

    public StickyHeaderHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
        if (!following && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            following = true;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(this, l, t);
        }
    }

    /** Another scroller of the table moved: follow it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollViewState(ScrollViewState state) {
        if (state.getView() != this && getScrollX() != state.getScrollX()) {
            OnScrollListener listener = onScrollListener;
            onScrollListener = null;
            scrollTo(state.getScrollX(), getScrollY());
            onScrollListener = listener;
        }
    }

    /** Stops following the other scrollers. */
    public void stopSticky() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        following = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSticky();
        super.onDetachedFromWindow();
    }
}
