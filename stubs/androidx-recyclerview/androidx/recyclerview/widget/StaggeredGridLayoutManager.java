// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager: the span count and each item's
// span index (called members only); items are laid out as by the base layout manager.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    private final int spanCount;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        int spanIndex;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public final int getSpanIndex() {
            return spanIndex;
        }
    }
}
