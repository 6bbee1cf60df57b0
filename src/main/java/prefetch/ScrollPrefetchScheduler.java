/*
 * Tracks one pending handle for the item just past the visible edge. On each scroll delta, c picks
 * the neighbour index in the travel direction and obtains a handle from state.a once per new
 * index. It cancels the old handle when direction flips, and calls the handle's a() once the
 * remaining distance is smaller than the delta. After layout, d cancels and clears the handle if
 * the stored index is no longer the predicted neighbour.
 */
package prefetch;

import androidx.compose.foundation.lazy.layout.g0_2;
import androidx.compose.foundation.lazy.layout.q0_2;

import prefetch.k_2;
import prefetch.p_2;
import prefetch.u_2;
import prefetch.v_2;

import kotlin.collections.CollectionsKt;

/**
 * Prefetches items in the direction of the scroll.
 */
final class ScrollPrefetchScheduler implements v_2 {
    private final int itemCount;

    private boolean isForward;

    /**
     * -1 means nothing is pending; c only stores indexes of 0 or more, so the two cannot clash.
     */
    private int lastIndex;

    private g0_2.b_2 pendingHandle;

    public ScrollPrefetchScheduler(int itemCount) {
        this.itemCount = itemCount;
        this.lastIndex = -1;
    }

    @Override
    public void a(q0_2 prefetcher, int index) {
        // Covers itemCount consecutive indexes from index: itemCount 3 and index 7 pass 7, 8 and
        // 9, and itemCount 0 passes none.
        for (int i = 0; i < itemCount; i++) {
            prefetcher.a(index + i);
        }
    }

    @Override
    public void c(u_2 state, float delta, p_2 layoutInfo) {
        if (!layoutInfo.h().isEmpty()) {
            // A negative delta counts as forward. Forward targets one past the last visible item
            // and backward one before the first, so visible items 4 to 9 give 10 or 3.
            boolean isForward = delta < 0;
            int index;
            if (isForward) {
                index = ((k_2) CollectionsKt.last(layoutInfo.h())).getIndex() + 1;
            } else {
                index = ((k_2) CollectionsKt.first(layoutInfo.h())).getIndex() - 1;
            }

            if (index >= 0 && index < layoutInfo.d()) {
                // Repeated deltas toward the same index keep the existing handle instead of
                // calling state.a again, and a direction flip cancels only when the index also
                // changes.
                if (index != lastIndex) {
                    if (this.isForward != isForward) {
                        g0_2.b_2 pendingHandle = this.pendingHandle;
                        if (pendingHandle != null) {
                            pendingHandle.cancel();
                        }
                    }

                    this.isForward = isForward;
                    lastIndex = index;
                    pendingHandle = state.a(index);
                }

                if (isForward) {
                    k_2 lastVisibleItem = (k_2) CollectionsKt.last(layoutInfo.h());
                    int spacing = layoutInfo.f();
                    // Example: last.d() 900, last.a() 100, spacing 8 and layoutInfo.c() 1000 give
                    // 8. A delta of -20 exceeds this, so the handle's a() is called, and it can be
                    // called again on later deltas.
                    float distanceToRemaining =
                            (lastVisibleItem.d() + lastVisibleItem.a() + spacing) - layoutInfo.c();

                    if (distanceToRemaining < -delta) {
                        g0_2.b_2 cancelWhileRunningHandle = this.pendingHandle;
                        if (cancelWhileRunningHandle != null) {
                            cancelWhileRunningHandle.a();
                        }
                    }
                } else {
                    k_2 firstVisibleItem = (k_2) CollectionsKt.first(layoutInfo.h());

                    float distanceToRemaining = layoutInfo.g() - firstVisibleItem.d();
                    if (distanceToRemaining < delta) {
                        g0_2.b_2 cancelWhileRunningHandle = this.pendingHandle;
                        if (cancelWhileRunningHandle != null) {
                            cancelWhileRunningHandle.a();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void d(u_2 state, p_2 layoutInfo) {
        if (lastIndex != -1) {
            if (!layoutInfo.h().isEmpty()) {
                final int layoutInfoIndex;
                if (isForward) {
                    layoutInfoIndex = ((k_2) CollectionsKt.last(layoutInfo.h())).getIndex();
                } else {
                    layoutInfoIndex = ((k_2) CollectionsKt.first(layoutInfo.h())).getIndex();
                }
                final int predictionIndex;
                if (isForward) {
                    predictionIndex = layoutInfoIndex + 1;
                } else {
                    predictionIndex = layoutInfoIndex - 1;
                }

                // Example: moving forward with lastIndex 11. If the last visible index is still
                // 10, the prediction 11 matches and the handle stays. If it is now 12, the
                // prediction 13 differs, so the handle is cancelled and cleared, and the next c
                // call obtains a new one.
                if (lastIndex != predictionIndex) {
                    lastIndex = -1;
                    g0_2.b_2 pendingHandle = this.pendingHandle;
                    if (pendingHandle != null) {
                        pendingHandle.cancel();
                    }
                    this.pendingHandle = null;
                }
            }
        }
    }
}
