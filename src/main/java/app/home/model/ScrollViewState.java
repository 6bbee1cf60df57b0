/*
 * Records a horizontal scroll view with a pair of scroll offsets, all fixed at construction.
 */
package app.home.model;

import android.widget.HorizontalScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollViewState {
    private final int scrollX;
    private final int scrollY;
    /**
     * Holds the view itself, not a copy; with no equals override, two states compare by identity.
     */
    private final HorizontalScrollView view;

    public ScrollViewState(HorizontalScrollView view, int scrollX, int scrollY) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    public final int getScrollX() {
        return this.scrollX;
    }

    public final int getScrollY() {
        return this.scrollY;
    }

    public final HorizontalScrollView getView() {
        return this.view;
    }
}
