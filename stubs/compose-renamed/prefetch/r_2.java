// Stands for androidx.compose.foundation.lazy.LazyListMeasureResult under its renamed name (prefetch.r_2):
// the runtime's class is internal to foundation (its constructor is synthetic, so Java can't call it).
// It keeps what a lazy list was measured with; its layout part is the MeasureResult it was given.
package prefetch;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unlike the library's LazyListMeasureResult, which is itself a LazyListLayoutInfo and hands
 * MeasureResult calls to the measure result it was given, this class implements neither interface
 * and only holds the values passed to its constructor.
 */
@SuppressWarnings({"all"})
public final class r_2 {
    public final Object firstVisibleItem;
    public final int firstVisibleItemScrollOffset;
    public final boolean canScrollForward;
    public final float consumedScroll;
    public final b2.g0_2 measureResult;
    public final float scrollBackAmount;
    public final boolean remeasureNeeded;
    public final CoroutineScope coroutineScope;
    public final x2.d_2 density;
    public final long childConstraints;
    public final List visibleItemsInfo;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int totalItemsCount;
    public final boolean reverseLayout;
    public final Orientation orientation;
    public final int afterContentPadding;
    public final int mainAxisItemSpacing;

    public r_2(Object firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward,
               float consumedScroll, b2.g0_2 measureResult, float scrollBackAmount, boolean remeasureNeeded,
               CoroutineScope coroutineScope, x2.d_2 density, long childConstraints, List visibleItemsInfo,
               int viewportStartOffset, int viewportEndOffset, int totalItemsCount, boolean reverseLayout,
               Orientation orientation, int afterContentPadding, int mainAxisItemSpacing, Object marker) {
        this.firstVisibleItem = firstVisibleItem;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
        this.measureResult = measureResult;
        this.scrollBackAmount = scrollBackAmount;
        this.remeasureNeeded = remeasureNeeded;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.childConstraints = childConstraints;
        this.visibleItemsInfo = visibleItemsInfo;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemsCount = totalItemsCount;
        this.reverseLayout = reverseLayout;
        this.orientation = orientation;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }
}
