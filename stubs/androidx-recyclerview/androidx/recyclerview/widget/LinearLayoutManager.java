// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: a list laid out along one axis
// (the placing itself is in RecyclerView.LayoutManager of this stand-in).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    private int orientation;
    private boolean reverseLayout;
    private boolean stackFromEnd;
    private int initialPrefetchItemCount = 2;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /** From a layout's app:layoutManager: its android:orientation, vertical by default. */
    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs == null ? VERTICAL
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", VERTICAL), false);
    }

    /** Extra space to lay out beyond each edge; the stand-in lays out every item, so none is added. */
    protected void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public int getOrientation() {
        return orientation;
    }

    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
    }

    /** Kept only: the stand-in lays out every item, so there is nothing to prefetch. */
    public void setInitialPrefetchItemCount(int itemCount) {
        initialPrefetchItemCount = itemCount;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount;
    }

    public void setSmoothScrollbarEnabled(boolean enabled) {
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    /** Room laid out beyond the visible area; every item is laid out here, so this only reports it. */
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return 0;
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        if (recyclerView != null) {
            recyclerView.scrollToItem(position, offset);
        }
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }
}
