// Stand-in for androidx.recyclerview.widget.DiffUtil. The result keeps equal-length lists item by
// item (changed items are reported one by one) and reports any other change as a whole new list.
package androidx.recyclerview.widget;

/**
 * There is no Myers diff here: detectMoves is ignored, and any size change or item mismatch at the
 * same position calls notifyDataSetChanged, where AndroidX dispatches single inserts, removals and
 * moves.
 */
public class DiffUtil {
    private DiffUtil() {
    }

    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

    }

    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

    }

    public static DiffResult calculateDiff(Callback callback) {
        return calculateDiff(callback, true);
    }

    public static DiffResult calculateDiff(Callback callback, boolean detectMoves) {
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();
        boolean sameShape = oldSize == newSize;
        boolean[] changed = new boolean[newSize];
        for (int i = 0; sameShape && i < newSize; i++) {
            if (!callback.areItemsTheSame(i, i)) {
                sameShape = false;
            } else {
                changed[i] = !callback.areContentsTheSame(i, i);
            }
        }
        return new DiffResult(sameShape, changed, oldSize, newSize);
    }

    public static class DiffResult {
        private final boolean sameShape;
        private final boolean[] changed;
        private final int oldSize;
        private final int newSize;

        DiffResult(boolean sameShape, boolean[] changed, int oldSize, int newSize) {
            this.sameShape = sameShape;
            this.changed = changed;
            this.oldSize = oldSize;
            this.newSize = newSize;
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            if (!sameShape) {
                adapter.notifyDataSetChanged();
                return;
            }
            for (int i = 0; i < changed.length; i++) {
                if (changed[i]) {
                    adapter.notifyItemChanged(i);
                }
            }
        }

    }
}
