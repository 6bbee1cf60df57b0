// Stand-in for androidx.viewpager2.widget.ViewPager2 (not served as a jar). Pages come from a
// RecyclerView.Adapter; the current page and offscreenPageLimit pages on each side are created,
// bound and attached, each page filling the pager and placed side by side along the orientation
// so only the current one is on screen. A horizontal drag or setCurrentItem changes page and
// calls the page change callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    private RecyclerView.Adapter adapter;
    private int currentItem;
    /** Whether the callbacks have heard of a selected page since the adapter was set. */
    private boolean selectionDispatched;
    private int orientation = ORIENTATION_HORIZONTAL;
    private int offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private boolean userInputEnabled = true;
    private int scrollState = SCROLL_STATE_IDLE;
    private float downPos = -1;
    private final SparseArray<RecyclerView.ViewHolder> pages = new SparseArray<>();
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    /** The page list; its touch slop decides when a touch becomes a page drag. */
    private final RecyclerView m;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        // Only notifyDataSetChanged rebuilds the pages; item-range notifications keep
        // AdapterDataObserver's empty defaults and change nothing, unlike the library.
        @Override
        public void onChanged() {
            rebuildPages();
        }
    };

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        m = new RecyclerView(context);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("orientation".equals(attrs.getAttributeName(i))) {
                orientation = attrs.getAttributeIntValue(i, ORIENTATION_HORIZONTAL);
            }
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            // Here and on attach, null stands where the library passes its inner RecyclerView.
            this.adapter.onDetachedFromRecyclerView(null);
        }
        clearPages();
        this.adapter = adapter;
        currentItem = 0;
        selectionDispatched = false;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(null);
        }
        updatePages();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    private void clearPages() {
        for (int i = pages.size() - 1; i >= 0; i--) {
            recyclePage(pages.keyAt(i));
        }
    }

    @SuppressWarnings("unchecked")
    private void recyclePage(int position) {
        RecyclerView.ViewHolder holder = pages.get(position);
        if (holder == null) {
            return;
        }
        pages.remove(position);
        if (adapter != null) {
            adapter.onViewDetachedFromWindow(holder);
            adapter.onViewRecycled(holder);
        }
        removeView(holder.itemView);
    }

    private void rebuildPages() {
        clearPages();
        int count = getItemCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        updatePages();
    }

    private int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Creates the pages in range of the current one and drops the others. */
    @SuppressWarnings("unchecked")
    private void updatePages() {
        if (adapter == null) {
            return;
        }
        int limit = Math.max(offscreenPageLimit, 0);
        int first = Math.max(0, currentItem - limit);
        int last = Math.min(getItemCount() - 1, currentItem + limit);
        for (int i = pages.size() - 1; i >= 0; i--) {
            int position = pages.keyAt(i);
            if (position < first || position > last) {
                recyclePage(position);
            }
        }
        for (int position = first; position <= last; position++) {
            if (pages.get(position) != null) {
                continue;
            }
            // The pager itself is the parent given to createViewHolder, not a RecyclerView as in
            // the library.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(position));
            View page = holder.itemView;
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            // A page that doesn't fill the pager is made to fill it, where the library throws an
            // IllegalStateException asking for match_parent.
            page.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(page);
            pages.put(position, holder);
            adapter.bindViewHolder(holder, position);
            adapter.onViewAttachedToWindow(holder);
        }
        requestLayout();
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored: the page jumps at once, with one onPageScrolled at offset 0 and no
     * animation.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, count - 1));
        if (item == currentItem && pages.get(item) != null) {
            return;
        }
        currentItem = item;
        updatePages();
        dispatchSelected();
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageScrolled(item, 0f, 0);
        }
        setScrollState(SCROLL_STATE_IDLE);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void setScrollState(int state) {
        // IDLE passes even when the pager is already idle, so each setCurrentItem reports it,
        // while the library reports only changes and nothing for an immediate scroll.
        if (state == scrollState && state != SCROLL_STATE_IDLE) {
            return;
        }
        scrollState = state;
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageScrollStateChanged(state);
        }
    }

    public int getScrollState() {
        return scrollState;
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        offscreenPageLimit = limit;
        updatePages();
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public int getOrientation() {
        return orientation;
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return userInputEnabled;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int childHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < pages.size(); i++) {
            int position = pages.keyAt(i);
            View page = pages.valueAt(i).itemView;
            int shift = position - currentItem;
            int left = getPaddingLeft() + (orientation == ORIENTATION_HORIZONTAL ? shift * width : 0);
            int top = getPaddingTop() + (orientation == ORIENTATION_VERTICAL ? shift * height : 0);
            page.layout(left, top, left + width, top + height);
        }
        // as the device's pager: the first layout with pages selects the current one
        if (!selectionDispatched && pages.size() > 0) {
            dispatchSelected();
        }
    }

    private void dispatchSelected() {
        selectionDispatched = true;
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(currentItem);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!userInputEnabled) {
            return false;
        }
        float pos = orientation == ORIENTATION_HORIZONTAL ? ev.getX() : ev.getY();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downPos = pos;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && downPos >= 0 && m.isBeyondTouchSlop(pos - downPos);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!userInputEnabled) {
            return false;
        }
        float pos = orientation == ORIENTATION_HORIZONTAL ? ev.getX() : ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPos = pos;
                return true;
            // Pages don't follow the finger, and no onPageScrolled comes during the drag; the page
            // turns only on release.
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_UP:
                int extent = orientation == ORIENTATION_HORIZONTAL ? getWidth() : getHeight();
                float moved = downPos - pos;
                downPos = -1;
                // A move beyond a quarter of the pager turns one page; fling velocity is not
                // considered, unlike the library.
                if (Math.abs(moved) > extent / 4f) {
                    setScrollState(SCROLL_STATE_SETTLING);
                    setCurrentItem(currentItem + (moved > 0 ? 1 : -1));
                } else {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                downPos = -1;
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

}
