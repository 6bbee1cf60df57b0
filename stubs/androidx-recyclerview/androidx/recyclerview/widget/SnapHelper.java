// Stand-in for androidx.recyclerview.widget.SnapHelper: when a scroll of the attached list comes to
// rest, the item that findSnapView picks is scrolled to the start. As the list's fling listener it lets a fling
// move the list, unless a subclass takes it.
package androidx.recyclerview.widget;

import android.view.View;

/**
 * Snaps on every return to idle but not on attach, and jumps there with scrollBy where the library
 * smooth-scrolls. Unlike the library, it never handles a fling, and it gives start-aligned
 * defaults where findSnapView and calculateDistanceToFinalSnap are abstract. Attaching here does
 * not throw when another fling listener is already set, as the library does.
 */
public abstract class SnapHelper extends RecyclerView.OnFlingListener {
    RecyclerView recyclerView;
    private final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                snapToTargetExistingView();
            }
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(listener);
            this.recyclerView.setOnFlingListener(null);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(listener);
            recyclerView.setOnFlingListener(this);
        }
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        return false;
    }

    void snapToTargetExistingView() {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        View snap = findSnapView(lm);
        if (snap != null) {
            int[] distance = calculateDistanceToFinalSnap(lm, snap);
            if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
                recyclerView.scrollBy(distance[0], distance[1]);
            }
        }
    }

    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = targetView.getLeft() - layoutManager.getPaddingLeft();
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = targetView.getTop() - layoutManager.getPaddingTop();
        }
        return out;
    }

    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        boolean vertical = layoutManager.canScrollVertically();
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int d = Math.abs(vertical ? child.getTop() - layoutManager.getPaddingTop()
                    : child.getLeft() - layoutManager.getPaddingLeft());
            if (d < bestDistance) {
                bestDistance = d;
                best = child;
            }
        }
        return best;
    }

}
