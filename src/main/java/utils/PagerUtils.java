package utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Helpers for a ViewPager2.
 */
public final class PagerUtils {

    private PagerUtils() {
    }

    /**
     * Shows the page at position at once, without scrolling. A position outside the adapter's
     * pages (such as -1 for "none") leaves the pager where it is.
     */
    public static void setCurrentItem(ViewPager2 pager, int position) {
        RecyclerView.Adapter adapter = pager.getAdapter();
        if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
            pager.setCurrentItem(position, false);
        }
    }
}
