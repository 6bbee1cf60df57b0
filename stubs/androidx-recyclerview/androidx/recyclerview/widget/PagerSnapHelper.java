// Stand-in for androidx.recyclerview.widget.PagerSnapHelper: snaps one item at a time; a fling goes on to the next
// item in its direction.
package androidx.recyclerview.widget;

import android.view.View;

public class PagerSnapHelper extends SnapHelper {

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        boolean vertical = lm.canScrollVertically();
        boolean forward = (vertical ? velocityY : velocityX) > 0;
        // forward: the nearest item that starts past the list's start; back: the nearest one that reaches over it
        View target = null;
        int targetStart = 0;
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            int start = vertical ? child.getTop() - lm.getPaddingTop() : child.getLeft() - lm.getPaddingLeft();
            if (forward ? start > 0 && (target == null || start < targetStart)
                    : start <= 0 && (target == null || start > targetStart)) {
                target = child;
                targetStart = start;
            }
        }
        if (target == null) {
            return false;
        }
        int[] distance = calculateDistanceToFinalSnap(lm, target);
        recyclerView.scrollBy(distance[0], distance[1]);
        return true;
    }
}
