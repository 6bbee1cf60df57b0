package com.news.screens.ui.layoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Predicate;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Objects;
import com.news.screens.R;
import com.news.screens.frames.Frame;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.FramesDivider;
import com.news.screens.models.styles.Height;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.WrappableColumnSpan;
import com.news.screens.models.styles.Wrapping;
import com.news.screens.models.styles.WrappingType;
import com.news.screens.ui.common.Wrappable;
import com.news.screens.util.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import timber.log.Timber;

/**
 * A {@link androidx.recyclerview.widget.RecyclerView.LayoutManager} that lays out {@link Frame}s
 * in rows, following the columns defined in a {@link ContainerLayout} instance.
 * <p>
 * This layout manager assumes a continuous (gap-less) assignment of {@link Frame}s
 * within the adapter list.
 */
public class FramesLayoutManager extends RecyclerView.LayoutManager {

    private static final LayoutState EMPTY_LAYOUT_STATE = new LayoutState(new SparseArray<>(0));

    private final List<Row> rowList = new ArrayList<>();
    private final List<Frame<?>> frames = new ArrayList<>();
    private DisplayMetrics metrics;
    private int topOrigin;
    private int columnWidth;
    private int orientation;
    private LayoutState layoutState = EMPTY_LAYOUT_STATE;
    /**
     * Starting below zero means the first setTextSizeChanged() call never reports a change.
     */
    private float previousTextSize = Integer.MIN_VALUE;
    private boolean textSizeChanged;
    private FramesDivider framesDivider;
    private ContainerLayout containerLayout;

    // Used to handle scrollToPosition() calls. This is set by the scrollToPosition()
    // method and used in the onLayoutChildren() callback to determine the starting row.
    private int pendingScrollToPosition = Integer.MIN_VALUE;

    private final Queue<LayoutChangeEvent> layoutChangeEvents = new LinkedList<>();

    private int buildExtraRowCount;

    /**
     * Default constructor, builds 2 rows past what is currently displayed on screen.
     */
    public FramesLayoutManager(Context context) {
        this(context, 2);
    }

    /**
     * Builds a new layout manager with a custom value of how many rows
     * should be built past the ones currently displayed on screen.
     */
    public FramesLayoutManager(Context context, int extraRowCount) {
        metrics = context.getResources().getDisplayMetrics();
        // Negative counts are clamped to 0, meaning layout stops right after the first row past
        // the bottom edge.
        this.buildExtraRowCount = extraRowCount < 0 ? 0 : extraRowCount;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any other Parcelable is ignored and the current state is kept.
        if (state instanceof LayoutState) {
            this.layoutState = (LayoutState) state;
            this.requestLayout();
        } else {
            Timber.d("invalid saved state class");
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        this.orientation = view.getResources().getConfiguration().orientation;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The live state object is returned. It is rebuilt after each layout and each non-zero
        // scroll.
        return this.layoutState;
    }

    /**
     * Records the new text size and marks whether it differs from the previously set one.
     */
    public void setTextSizeChanged(float textSize) {
        // A change is reported only when a non-negative size was recorded before and the new size
        // differs. The flag stays set until the next layout pass consumes it.
        this.textSizeChanged = (this.previousTextSize >= 0 && this.previousTextSize != textSize);
        this.previousTextSize = textSize;
    }

    /**
     * Sets a view container layout to be applied to all the windows.
     */
    public void setContainerLayout(ContainerLayout containerLayout) {
        this.containerLayout = containerLayout;
    }

    public void setFramesDivider(FramesDivider framesDivider) {
        this.framesDivider = framesDivider;
    }

    /**
     * Sets the frames to be used to render the views.
     * Does not take ownership of the list (i.e., you can reuse it to update as needed).
     */
    public void setFrames(List<Frame<?>> newFrames) {
        // The contents are copied, so later changes to the caller's list have no effect until
        // setFrames() is called again.
        frames.clear();
        frames.addAll(newFrames);
    }

    public boolean isLastRowVisible() {
        // Uses top edges, so the last item counts as visible once its top is within the height,
        // even if it isn't fully shown.
        return (getItemCount() != 0 && getLastVisiblePosition() >= (getItemCount() - 1));
    }

    public int getLastVisiblePosition() {
        return findLastVisiblePosition(true);
    }

    /**
     * The search goes from the last child backwards. If no child's chosen edge is within the
     * height, it falls back to the last child. With no children, it returns 0.
     */
    public int findLastVisiblePosition(boolean fromTop) {
        int childCount = getChildCount();
        int start = childCount - 1;
        int end = 0;
        int fullyVisibleIndex = start;

        final int boundsEnd = getHeight();
        for (int i = start; i >= end; --i) {
            View child = this.getChildAt(i);
            int edge = fromTop ? child.getTop() : child.getBottom();
            if (edge <= boundsEnd) {
                fullyVisibleIndex = i;
                break;
            }
        }

        int position = 0;
        if (this.getChildAt(fullyVisibleIndex) != null) {
            // Reads the position tag on the child. The tag must have been set on every laid view,
            // otherwise the cast fails.
            position = (Integer) this.getChildAt(fullyVisibleIndex).getTag(R.id.frame_layout_manager_position);
        }
        return position;
    }

    /**
     * With no child whose chosen edge is at or below 0, this falls back to the first child. With
     * no children, it returns 0.
     */
    public int findFirstVisiblePosition(boolean fromBottom) {
        int start = 0;
        int fullyVisibleIndex = 0;

        for (int i = start; i <= getChildCount(); i++) {
            View view = this.getChildAt(i);
            if (view != null) {
                int edge = fromBottom ? view.getBottom() : view.getTop();

                final int boundsStart = 0;
                if (edge >= boundsStart) {
                    fullyVisibleIndex = i;
                    break;
                }
            }
        }

        int position = 0;
        if (getChildAt(fullyVisibleIndex) != null) {
            position = (Integer) getChildAt(fullyVisibleIndex).getTag(R.id.frame_layout_manager_position);
        }
        return position;
    }

    @Override
    public void scrollToPosition(int position) {
        // Negative positions pass this check, but onLayoutChildren() ignores them.
        if (position < getItemCount()) {
            this.pendingScrollToPosition = position;
            requestLayout();
        } else {
            Timber.w("FramesLayoutManager.scrollToPosition() called with an invalid item index");
        }
    }

    /**
     * {@link RecyclerView.LayoutManager#onLayoutChildren(RecyclerView.Recycler, RecyclerView.State)}
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Timber.d(state.toString());
        if (state.isPreLayout()) {
            Timber.d("is pre layout:%s", state.isPreLayout());
        }
        detachAndScrapAttachedViews(recycler);
        if (containerLayout == null) {
            Timber.d("containerLayout is null, skipping.");
            return;
        }

        //
        // Prepare estimated column width
        //
        this.topOrigin = this.containerLayout.getMargins().getTop();
        int containerWidth = getWidth() - (containerLayout.getMargins().getLeft()
                + this.containerLayout.getMargins().getRight()) - (getPaddingLeft() + getPaddingRight());
        // Integer division drops the remainder. For example, width 1080 minus margins 16+16 is
        // 1048, and 1048/4 columns gives 262; a width of 1050 also gives 262, leaving 2px unused.
        // Zero columns would throw.
        this.columnWidth = containerWidth / this.containerLayout.getColumns();
        //
        // We've changed content but didn't change the underlying structure: remove the layout info
        //
        if (!state.didStructureChange() && this.textSizeChanged) {
            for (Frame<?> frame : frames) {
                clearLayoutInfoInFrame(frame, orientation);
            }

            rowList.clear();
            this.textSizeChanged = false;
        }
        //
        // Handle deferred layout changes
        //
        while (!layoutChangeEvents.isEmpty()) {
            layoutChangeEvents.remove().handle(recycler);
        }

        //
        // scrollToPosition() support
        //

        int requestedAnchorRow = Integer.MIN_VALUE;
        // The pending position is consumed exactly once, whether or not it is valid for the
        // current item count.
        int requestedStartPosition = pendingScrollToPosition;
        pendingScrollToPosition = Integer.MIN_VALUE;
        if (requestedStartPosition >= 0 && requestedStartPosition < state.getItemCount()) {
            int rowIndex = 0;
            for (; rowIndex < rowList.size(); ++rowIndex) {
                if (rowList.get(rowIndex).getLastFrame() >= requestedStartPosition) {
                    requestedAnchorRow = rowIndex;
                    break;
                }
            }
            // Keep building rows until we include requestedStartPosition (or run out of items).
            // We assume that rows and frames are laid out in a continuous sequence.
            while (requestedAnchorRow < 0) {
                int startingFrame = rowIndex > 0 ? rowList.get(rowIndex - 1).getLastFrame() + 1 : 0;
                if (startingFrame >= state.getItemCount()) {
                    // no more rows
                    break;
                }
                final Row row = this.createRow(recycler, startingFrame, this.columnWidth);
                rowList.add(row);
                if (row.getLastFrame() >= requestedStartPosition) {
                    requestedAnchorRow = rowIndex;
                    break;
                }
                ++rowIndex;
            }
        }

        //
        // Remove past anchor position row
        //
        int anchorRow = Integer.MIN_VALUE;
        // Priority: an explicit scrollToPosition() wins and discards the saved offsets. Otherwise
        // the first saved row is used, and finally row 0.
        if (requestedAnchorRow >= 0) {
            anchorRow = requestedAnchorRow;
            layoutState.rowLayoutState.clear();
        } else if (layoutState.rowLayoutState.size() > 0) {
            anchorRow = layoutState.rowLayoutState.keyAt(0);
        } else {
            anchorRow = 0;
        }

        // The loop variable never advances. rowList shrinks from the end until its size equals
        // anchorRow, so every row from the anchor onward is rebuilt below. The frames of the
        // dropped rows lose their cached layout info.
        for (int i = anchorRow; i < rowList.size();) {
            final Row row = rowList.remove(rowList.size() - 1); // removing from the end has no overhead
            for (Integer frameIdx : row.getFrameDataMap().keySet()) {
                if (frameIdx < this.frames.size()) { // frames might've been re-assigned while cycling
                    clearLayoutInfoInFrame(this.frames.get(frameIdx), orientation);
                }
            }
        }

        // Rows before the anchor are built but not laid out. They only exist so the anchor's first
        // frame index is known.
        if (rowList.size() < anchorRow) {
            int startingFrame;
            if (rowList.size() > 0) {
                startingFrame = rowList.get(rowList.size() - 1).getLastFrame() + 1;
            } else {
                startingFrame = 0;
            }
            for (int i = rowList.size(); i < anchorRow && startingFrame < this.frames.size(); ++i) {
                final Row row = createRow(recycler, startingFrame, columnWidth);
                rowList.add(row);
                startingFrame = row.getLastFrame() + 1;
            }
            // The anchor row can't be reached: start again from the top.
            if (anchorRow > rowList.size()) {
                anchorRow = 0;
                layoutState.rowLayoutState.clear(); // remove anchor offset
            }
        }

        int frameIdx;

        if (anchorRow > 0) {
            frameIdx = rowList.get(anchorRow - 1).getLastFrame() + 1;
        } else {
            frameIdx = 0;
        }
        int offsetTop = topOrigin;
        int extraRowCount = 0;
        // This builds rows until the item count runs out, or until buildExtraRowCount rows have
        // been built past the bottom edge. Skipped rows don't add to the running height.
        while (frameIdx < getItemCount()) {
            final Row newRow = this.createRow(recycler, frameIdx, columnWidth);
            if (newRow.getFrameCount() == 0) {
                break;
            }
            rowList.add(newRow);
            frameIdx = newRow.getLastFrame() + 1;
            int rowIndex = rowList.size() - 1;
            if (!skipRowFromLayout(rowIndex, layoutState.rowLayoutState)) {
                RowLayoutState layoutState = this.layoutState.rowLayoutState.get(rowIndex);
                offsetTop += (layoutState != null ? layoutState.topOffset : 0)
                        + newRow.getMaxHeight();
                // past the bottom edge, only buildExtraRowCount more rows get built
                if (offsetTop >= getHeight() && extraRowCount++ >= buildExtraRowCount) {
                    break;
                }
            }
        }

        // Place views starting from top
        offsetTop = topOrigin;
        // i and row always hold the same value. Both index rowList and the saved state.
        for (int i = anchorRow, row = anchorRow; row < rowList.size(); ++row, ++i) {
            if (!skipRowFromLayout(i, this.layoutState.rowLayoutState)) {
                RowLayoutState layoutState = this.layoutState.rowLayoutState.get(i);
                offsetTop += (layoutState != null ? layoutState.topOffset : 0);
                final Row viewRow = rowList.get(row);
                layBottomRow(viewRow, recycler, offsetTop, row);
                offsetTop += viewRow.getMaxHeight();
            }
        }

        // If there are not views to fill the whole layout height,
        // offset back everything from the bottom
        if (getChildCount() > 0) {
            // Views of a row are added contiguously. The last child's row tag therefore identifies
            // the bottom row, and the row's first view sits frameCount places before the end.
            int lastRow = (int) getChildAt(getChildCount() - 1).getTag(R.id.frame_layout_manager_row);
            Row row = rowList.get(lastRow);
            int rowTop = getDecoratedTop(getChildAt(getChildCount() - row.getFrameCount()));
            // A negative value means empty space below the last row. Scrolling by that amount
            // moves content down and lays earlier rows above, stopping once row 0 is at the top.
            int offsetBottom = rowTop + row.getMaxHeight() - getHeight();
            if (offsetBottom < 0) {
                scrollVerticallyBy(offsetBottom, recycler, state);
            }
        }

        // This must run after all rows are placed. It reads child order and positions to re-place
        // sticky top rows.
        handleStickyBehaviorChange(recycler);

        // The saved state is rebuilt from the final child positions, so it reflects the scroll
        // correction above.
        this.layoutState = buildLayoutState();
    }

    /**
     * A row is skipped when saved state exists, the row comes before the last saved row, and the
     * row has no entry of its own. For example, with saved keys {3, 5}, rows 0-2 and 4 are skipped
     * while rows 3, 5 and later are laid. This keeps layout consistent with the offsets stored by
     * buildLayoutState().
     */
    private static boolean skipRowFromLayout(int rowIdx, SparseArray<?> rowLayoutStateMap) {
        return rowLayoutStateMap.size() > 0
                && rowIdx < rowLayoutStateMap.keyAt(rowLayoutStateMap.size() - 1)
                && rowLayoutStateMap.indexOfKey(rowIdx) < 0;
    }

    /**
     * Clears the cached layout information held by the {@link Frame} object.
     */
    private static void clearLayoutInfoInFrame(Frame<?> frame, int orientation) {
        // Reset any cached height for frames with intrinsic height layouts
        if (frame.getLayoutByOrientation(orientation).getHeight().isIntrinsic()) {
            frame.setCachedHeight(-1, -2);
        }

        if (frame instanceof Wrappable) {
            Wrappable wrappable = (Wrappable) frame;
            wrappable.setExclusion(null);
        }
    }

    /**
     * Frames that follow the wrappable one with type WRAPPING are stacked beside it until their
     * combined height reaches its height. Returns the index of the last consumed frame, so the
     * caller's loop continues after it.
     */
    private int wrapAround(Rect wrappableFrameRect, RecyclerView.Recycler recycler, Row row,
                                  int startingFrameIndex, int startColumn, int columnSpan, float columnStart,
                                  int offsetLeft, int rowColumnWidth) {
        int totalHeight = 0;
        for (int frameIndex = startingFrameIndex + 1; frameIndex < frames.size(); frameIndex++) {
            final Frame frame = frames.get(frameIndex);
            Wrapping wrapping = frame.getLayoutByOrientation(orientation).getWrapping();
            if (wrapping == null || wrapping.getType() != WrappingType.WRAPPING) {
                break;
            }
            Rect rect;
            if (frame instanceof Wrappable) {
                // wrappable frames compute their own height
                // we need to feed a Rect representing the exclusion area,
                // based on the width of the wrappable frame + the gutter
                // between the frames
                final Rect exclusion;

                int margin = 0;
                if (!frame.getLayoutByOrientation(orientation).isIgnoreContainerGutter()
                        && containerLayout != null) {
                    margin = containerLayout.getGutter();
                }
                // The exclusion shrinks as frames stack. For example, with a wrappable 300 tall, a
                // first wrapping frame of 120 leaves the next one an exclusion 180 tall. The
                // gutter is added to the width unless the frame ignores it.
                exclusion = new Rect(0, 0, wrappableFrameRect.width() + margin,
                        wrappableFrameRect.height() - totalHeight);
                ((Wrappable) frame).setExclusion(exclusion);
                frame.setCachedHeight(-1, -1);
                // The view is fetched, recycled and rebound so it picks up the new exclusion
                // before its height is computed.
                View currentView = recycler.getViewForPosition(frameIndex);
                recycler.recycleView(currentView);
                recycler.bindViewToPosition(currentView, frameIndex);
                rect = getFrameRect(frame, recycler, startColumn, columnSpan, totalHeight, offsetLeft, rowColumnWidth);
            } else {
                // Non-wrappable frames start at the wrappable frame's fractional end column
                // instead of the row's start column.
                rect = getFrameRect(frame, recycler, columnStart, columnSpan, totalHeight, offsetLeft, rowColumnWidth);
            }
            row.setFrameRect(rect, frameIndex, startColumn, columnSpan);
            totalHeight += rect.height();
            startingFrameIndex++;
            // Stacking stops once the wrappable frame's height is covered, even if more WRAPPING
            // frames follow. Those frames start the next row.
            if (totalHeight >= wrappableFrameRect.height()) {
                break;
            }
        }
        return startingFrameIndex;
    }

    private boolean isWholeNumber(float value) {
        // This is true for whole numbers, e.g. 2.0. For 1.5 it is false.
        return value == Math.ceil(value);
    }

    /**
     * Creates a {@link Row} layout with the provided frames,
     * considering the Frame's assigned {@link FrameLayout}
     * relative to the parent {@link ContainerLayout}.
     */
    private Row createRow(RecyclerView.Recycler recycler, int firstFrameIdx, int columnWidth) {
        return createRow(recycler, firstFrameIdx, columnWidth, Integer.MAX_VALUE);
    }

    /**
     * Creates a {@link Row} layout with the provided frames,
     * considering the Frame's assigned {@link FrameLayout}
     * relative to the parent {@link ContainerLayout}.
     */
    private Row createRow(RecyclerView.Recycler recycler, int firstFrameIdx, int columnWidth, int maxRowItems) {
        if (containerLayout == null)
            throw new IllegalStateException("Can not create a row with a null containerLayout");

        int offsetLeft = this.getPaddingLeft();

        // This value is the container's column count. It decides both the Row size and whether
        // wrapping is allowed.
        int row = containerLayout.getColumns();
        Row rowData = new Row(row, columnWidth);
        int column = 0;
        // This stays 0 if no frame is laid. Tucking then starts at index 1.
        int lastLaidFrameIdx = 0;
        int rowItemCount = 0;

        FrameLayout windowLayout;
        int marginLeft;
        int marginHSum;
        for (int i = firstFrameIdx; i < frames.size() && rowItemCount < maxRowItems; ++i, ++rowItemCount) {
            Frame frame = frames.get(i);

            windowLayout = frame.getLayoutByOrientation(this.orientation);

            Margin containerMargin = this.containerLayout.getMargins();
            boolean frameIgnoresMargin = windowLayout.isIgnoresContainerMargin();
            marginLeft = (frameIgnoresMargin ? containerMargin.getLeft() : 0);
            marginHSum = (frameIgnoresMargin ? containerMargin.getLeft() + containerMargin.getRight() : 0);
            offsetLeft = this.getPaddingLeft() + this.containerLayout.getMargins().getLeft() - marginLeft;
            // Frames that ignore the container margin spread that margin over the columns. For
            // example, margins 16+16 over 4 columns add 8px per column. The division is integer,
            // so the remainder is dropped.
            columnWidth = this.columnWidth + (1 * marginHSum) / containerLayout.getColumns();

            rowData.setColumnWidth(columnWidth);
            // see if the current frame has some spacial restrictions on where it can be placed relative to the container
            if (canBeLaid(frame, column)) {
                // indexOf returns the first equal frame, so the recorded index depends on the
                // frames' equality.
                int frameIdx = frames.indexOf(frame);

                float columnSpan = windowLayout.getColumnSpan();

                // Without tucking on both sides, the frame jumps to its configured column.
                // Otherwise it continues where the previous frame ended.
                if (!containerLayout.isTuckingEnabled() || !windowLayout.isTuckingEnabled())
                    column = windowLayout.getColumnStart();

                Rect frameRect;
                Wrapping wrapping = windowLayout.getWrapping();
                // Wrapping is only applied in a single-column container.
                if (wrapping != null && wrapping.getType() == WrappingType.WRAPPABLE && row == 1) {
                    float used = 0;
                    WrappableColumnSpan wrappableColumnSpan = wrapping.getWrappableColumnSpan();
                    WrappableColumnSpan.Type type;
                    float value;
                    if (wrappableColumnSpan != null) {
                        type = wrappableColumnSpan.getType();
                        value = Math.max(wrappableColumnSpan.getValue(), 0);
                    } else {
                        type = WrappableColumnSpan.Type.Intrinsic;
                        value = 0;
                    }

                    switch (type) {
                        // Intrinsic (and any other type): the view is measured unconstrained, and
                        // its width plus left margin becomes a fraction of a column.
                        default:
                            View currentView = recycler.getViewForPosition(frameIdx);
                            this.addView(currentView);
                            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            currentView.measure(widthSpec, heightSpec);
                            detachAndScrapView(currentView, recycler);
                            // For example, left margin 8 plus measured width 126 over a column of
                            // 268 gives 0.5.
                            used = (float) (getFrameMarginLeft(frame, column) + currentView.getMeasuredWidth()) / columnWidth;
                            break;
                        case Cw:
                            used = value;
                            break;
                        case Dp:
                            used = (float)(getFrameMarginLeft(frame, column) + getPixels(value)) / columnWidth;
                            break;
                    }

                    float columnEnd = column;
                    columnEnd += used;
                    // The wrappable frame never takes more than the single column. At 1, nothing
                    // wraps around it.
                    columnEnd = Math.min(columnEnd, 1);
                    frameRect = getFrameRect(frame, recycler, column, columnEnd, 0, offsetLeft, columnWidth);
                    if (columnEnd < 1) { // wrap the following frames around the wrappable one
                        i = wrapAround(frameRect,
                                recycler,
                                rowData,
                                i, // the current frame index (will increment inside the method)
                                column,
                                (int) Math.ceil(columnEnd),
                                columnEnd,
                                offsetLeft, columnWidth);
                    }
                } else {
                    frameRect = getFrameRect(frame, recycler, column, column + columnSpan, 0, offsetLeft, columnWidth);

                }
                rowData.setFrameRect(frameRect, frameIdx, column, (int) Math.ceil(columnSpan));
                column += (int) Math.ceil(columnSpan);
                lastLaidFrameIdx = i;

            } else if (rowData.getFrameCount() > 0) {
                // the frame doesn't fit in this row, we're done here
                break;
            }

        }

        // frames that fit into the existing row will be tucked in with tuckFrame()
        final int maxHeight = rowData.getMaxHeight();
        if (containerLayout.isTuckingEnabled()) {
            // Tucking continues after the last laid frame and shares the maxRowItems budget with
            // the loop above.
            for (int i = lastLaidFrameIdx + 1; i < frames.size() && rowItemCount < maxRowItems; ++i, ++rowItemCount) {
                Frame frame = frames.get(i);
                windowLayout = frame.getLayoutByOrientation(this.orientation);

                // Forced-position frames are always placed at their configured column, at the
                // height of what is already there. For the rest, a non-tucking whole-span frame,
                // or one that fits neither exactly nor within tolerance, ends the row.
                if (windowLayout.isTuckingEnabled() && windowLayout.isForcePosition())
                    forceTuckFrame(frame, rowData, recycler, columnWidth);
                else if ((!windowLayout.isTuckingEnabled() && isWholeNumber(windowLayout.getColumnSpan()))
                        || !(tuckFrame(frame, rowData, recycler, columnWidth) // places the frame in the row on success
                        || (windowLayout.getTuckingTolerance() > 0 && tuckFrameByTolerance(frame, rowData, recycler, maxHeight, columnWidth)))) {
                    break;
                }
            }
        }

        // The adapter has items beyond the frames list. That item becomes a row of its own: it is
        // measured with default params and spans all columns.
        if (firstFrameIdx > (frames.size() - 1) && firstFrameIdx < getItemCount()) {
            View view = recycler.getViewForPosition(firstFrameIdx);
            this.addView(view);
            this.measureChild(view, 0, 0);
            this.detachAndScrapView(view, recycler);

            rowData.setFrameRect(new Rect(offsetLeft, 0, offsetLeft + view.getMeasuredWidth(), view.getMeasuredHeight()), firstFrameIdx, 0, row);
        }

        return rowData;
    }

    private void layBottomRow(Row row, RecyclerView.Recycler recycler, int rowTop, int rowIndex) {
        row.levelBottomViews();
        for (Map.Entry<Integer, Row.FrameData> e : row.getFrameDataMap().entrySet()) {
            Frame frame = null;
            if (e.getKey() < frames.size()) {
                frame = frames.get(e.getKey());
            }
            View view = recycler.getViewForPosition(e.getKey());
            // Only Wrappable frames that report needing it are rebound, so exclusions set during
            // row creation take effect.
            if (frame instanceof Wrappable && ((Wrappable) frame).needsBinding()) {
                recycler.bindViewToPosition(view, e.getKey());
            }
            // The row tag drives scrolling, recycling and state saving. Every laid view must have
            // it.
            view.setTag(R.id.frame_layout_manager_row, rowIndex);
            addView(view);
            Rect rect = e.getValue().getRect();
            setLayoutParams(view, frame, rect.right - rect.left, recycler);
            int offsetTop = rowTop + rect.top;
            int bottom = rowTop + rect.bottom;
            layoutDecorated(view, rect.left, offsetTop, rect.right, bottom);
            updateChildZOrder(view);
        }
    }

    private void layTopRow(Row row, RecyclerView.Recycler recycler, int rowBottom, int rowIndex,
                                  int placeChildAtIndex) {
        row.levelBottomViews();
        for (Map.Entry<Integer, Row.FrameData> e : row.getFrameDataMap().entrySet()) {
            View view = recycler.getViewForPosition(e.getKey());
            view.setTag(R.id.frame_layout_manager_row, rowIndex);
            // The index is incremented per view, so the row's views stay contiguous and ahead of
            // the existing children.
            addView(view, placeChildAtIndex++);
            Rect rect = e.getValue().getRect();
            Frame frame = null;
            if (e.getKey() < frames.size()) {
                frame = frames.get(e.getKey());
            }
            int rowWidth = rect.right - rect.left;
            setLayoutParams(view, frame, rowWidth, recycler);
            // Views are placed upward from the given bottom edge using the row's height.
            int rowTop = rowBottom - row.getMaxHeight();
            int top = rowTop + rect.top;
            int bottom = rowTop + rect.bottom;
            layoutDecorated(view, rect.left, top, rect.right, bottom);
            updateChildZOrder(view);
        }
    }

    private boolean tuckFrame(Frame frame, Row row, RecyclerView.Recycler recycler, int rowColumnWidth) {
        FrameLayout frameLayout = frame.getLayoutByOrientation(orientation);

        for (Row.AvailableSpot spot : row.getAvailableSpots()) {
            int frameColumnSpan = frameLayout.getColumnSpan();
            // Only spots whose span equals the frame's span are considered. The frame must also
            // fit fully inside the spot.
            if (spot.columnSpan != frameColumnSpan) {
                continue;
            }

            int leftOffset = getPaddingLeft();
            if (containerLayout != null && !frameLayout.isIgnoresContainerMargin()) {
                leftOffset += containerLayout.getMargins().getLeft();
            }
            Rect availableRect = spot.availableRect;
            Rect frameRect = getFrameRect(frame, recycler, spot.startColumn, spot.startColumn + frameColumnSpan, availableRect.top, leftOffset, rowColumnWidth);

            if (availableRect.width() >= frameRect.width()
                    && availableRect.height() >= frameRect.height()) {
                row.setFrameRect(frameRect, frames.indexOf(frame), spot.startColumn, (int) Math.ceil(frameColumnSpan));
                return true;
            }
        }
        return false;
    }

    private void forceTuckFrame(Frame frame, Row row, RecyclerView.Recycler recycler, int rowColumnWidth) {
        FrameLayout frameLayout = frame.getLayoutByOrientation(orientation);

        // The frame is placed below the tallest content in its column range. No fit check is done.
        int maxHeight = row.getMaxHeightInRange(frameLayout.getColumnStart(), frameLayout.getColumnSpan());
        int leftOffset = getPaddingLeft();
        if (containerLayout != null && !frameLayout.isIgnoresContainerMargin()) {
            leftOffset += containerLayout.getMargins().getLeft();
        }
        Rect frameRect = getFrameRect(frame, recycler, frameLayout.getColumnStart(), frameLayout.getColumnStart() + frameLayout.getColumnSpan(), maxHeight, leftOffset, rowColumnWidth);

        row.setFrameRect(frameRect, frames.indexOf(frame), frameLayout.getColumnStart(), frameLayout.getColumnSpan());
    }

    private boolean tuckFrameByTolerance(Frame frame, Row row, RecyclerView.Recycler recycler, int rowHeight, int rowColumnWidth) {
        FrameLayout windowLayout = frame.getLayoutByOrientation(orientation);
        float tolerance = windowLayout.getTuckingTolerance();
        for (Row.AvailableSpot availableSpot : row.getAvailableSpots()) {
            int columnSpan = windowLayout.getColumnSpan();
            if (availableSpot.columnSpan != columnSpan)
                continue;

            int offsetLeft = getPaddingLeft();
            if (containerLayout != null && !windowLayout.isIgnoresContainerMargin()) {
                offsetLeft += containerLayout.getMargins().getLeft();
            }

            Rect available = availableSpot.availableRect;
            Rect r0 = getFrameRect(frame, recycler, availableSpot.startColumn, availableSpot.startColumn + columnSpan, available.top, offsetLeft, rowColumnWidth);

            // The frame's bottom may exceed the row height by the tolerance fraction. For example,
            // with a row 400 tall and a tolerance of 0.25, the bottom may reach 500.
            if (r0.height() + r0.top <= rowHeight * (1 + tolerance)) {
                row.setFrameRect(r0, frames.indexOf(frame), availableSpot.startColumn, (int) columnSpan);
                return true;
            }
        }
        return false;
    }

    private void setLayoutParams(View view, Frame<?> frame, int columnSpan, RecyclerView.Recycler recycler) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The parameter holds a pixel width, not a column count.
        params.width = columnSpan;
        if (frame != null) {
            view.setPadding(Util.dpToPx(view.getContext(), frame.getLeftMargin()),
                    Util.dpToPx(view.getContext(), frame.getTopMargin()),
                    Util.dpToPx(view.getContext(), frame.getRightMargin()),
                    Util.dpToPx(view.getContext(), frame.getBottomMargin()));
        }

        // Fixed-height layouts get a computed height. Intrinsic ones wrap content.
        if (frame != null && !frame.getLayoutByOrientation(orientation).getHeight().isIntrinsic()) { // constrained layout?
            params.height = getFrameHeight(frame, columnSpan, recycler);
        } else {
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        }
        measureChild(view, 0, 0);
        // The measured height is written back so later layout uses it. GONE views get 0.
        view.getLayoutParams().height = view.getMeasuredHeight();

        if (view.getVisibility() == View.GONE) {
            view.getLayoutParams().height = 0;
        }
    }

    private Rect getFrameRect(Frame frame,
                                     RecyclerView.Recycler recycler,
                                     float columnStart,
                                     float columnEnd,
                                     int rowOffsetTop,
                                     int rowOffsetLeft,
                                     int rowColumnWidth) {

        int frameWidth = getFrameWidth(frame, columnStart, columnEnd, rowColumnWidth);
        int frameHeight = getFrameHeight(frame, frameWidth, recycler);

        // For example, with a left offset of 16, a column width of 262, start column 1 and a
        // gutter of 16, cellLeft is 16 + 262 + 8 = 286.
        int cellLeft = (int) (rowOffsetLeft + rowColumnWidth * columnStart + getFrameMarginLeft(frame, columnStart));
        int cellRight = cellLeft + frameWidth;
        int cellTop = rowOffsetTop;
        int cellBottom = cellTop + frameHeight;

        // With dividers, each cell grows by the stroke at the bottom. Cells not in column 0 shift
        // right by half the stroke, and the width is kept.
        if (framesDivider != null && framesDivider.getEnable()) {
            int gutter = framesDivider.getStrokeSize();
            cellBottom += gutter;
            if (columnStart != 0)
                cellLeft += gutter / 2;
            cellRight = cellLeft + frameWidth;
        }

        return new Rect(cellLeft, cellTop, cellRight, cellBottom);
    }

    /**
     * Get window width.
     *
     * @param frame         The frame.
     * @param columnStart   The columnStart.
     * @param columnEnd     The columnEnd.
     * @param rowColumnWidth The rowColumnWidth.
     * @return The width of the columns from columnStart to columnEnd, minus the frame's margins.
     */
    private int getFrameWidth(Frame frame, float columnStart, float columnEnd, int rowColumnWidth) {
        int marginLeft = getFrameMarginLeft(frame, columnStart);
        int marginRight = getFrameMarginRight(frame, columnEnd);

        FrameLayout frameLayout = frame.getLayoutByOrientation(this.orientation);

        if (framesDivider != null && framesDivider.getEnable() && containerLayout != null) {
            int gutter = framesDivider.getStrokeSize();

            if (columnStart != 0)
                marginLeft += gutter / 2;

            // Half a stroke is reserved on the right unless the frame's span reaches the last
            // column.
            if (frameLayout.getColumnSpan() + columnStart < containerLayout.getColumns()) {
                marginRight += gutter / 2;
            }
        }

        // For example, columns 1 to 3 with a column width of 262 and margins of 8 on each side
        // give 524 - 16 = 508.
        return (int) (rowColumnWidth * (columnEnd - columnStart) - marginLeft - marginRight);
    }

    /**
     * Get window left margin size.
     *
     * @param frame       The frame.
     * @param columnStart The columnStart.
     * @return Left ratio margin size for the window (container gutter / 2).
     */
    private int getFrameMarginLeft(Frame frame, float columnStart) {
        if (this.containerLayout == null) {
            throw new IllegalStateException("Null containerLayout");
        }

        FrameLayout frameLayout = frame.getLayoutByOrientation(this.orientation);

        // The outer edge uses the container-margin flag; inner edges use the container-gutter
        // flag. Either way, the margin is half the gutter or 0.
        if (columnStart == 0) {
            return !frameLayout.isIgnoresContainerMargin() // if the frame doesn't ignore the container margin
                    ? this.containerLayout.getGutter() / 2
                    : 0;
        } else
            return !frameLayout.isIgnoreContainerGutter() // if the frame doesn't ignore the container gutter
                    ? this.containerLayout.getGutter() / 2
                    : 0;
    }

    /**
     * Get window right margin size.
     *
     * @param frame     The frame.
     * @param columnEnd The columnEnd.
     * @return Right ratio margin size for the window (container gutter / 2).
     */
    private int getFrameMarginRight(Frame frame, float columnEnd) {
        if (this.containerLayout == null) {
            throw new IllegalStateException("Null containerLayout");
        }

        FrameLayout frameLayout = frame.getLayoutByOrientation(this.orientation);

        // A fractional end never equals the column count, so it is treated as an inner edge.
        if (columnEnd == this.containerLayout.getColumns()) {
            return !frameLayout.isIgnoresContainerMargin() // if the frame doesn't ignore the container margin
                    ? this.containerLayout.getGutter() / 2
                    : 0;
        } else
            return !frameLayout.isIgnoreContainerGutter() // if the frame doesn't ignore the container gutter
                    ? this.containerLayout.getGutter() / 2
                    : 0;
    }

    /**
     * Get window height.
     *
     * @param frame          The frame.
     * @param rowColumnWidth The width of the frame.
     * @return Height for the window.
     */
    private int getFrameHeight(Frame frame, int rowColumnWidth, RecyclerView.Recycler recycler) {
        FrameLayout windowLayout = frame.getLayoutByOrientation(orientation);
        Height height = windowLayout.getHeight();
        if (height.isContainerHeight()) {
            // For example, 50 with a container height of 1920 gives 960.
            return (int) Math.round(getHeight() * (height.getNumber() / 100D)); // % of the container
        } else if (height.isFrameWidth()) {
            int cellWidth = rowColumnWidth;
            // This is a percentage of the width passed in. For example, 75 of 400 gives 300.
            return (int) Math.round(cellWidth * (height.getNumber() / 100D)); // % of the cell
        } else if (height.isDPHeight()) {
            return getPixels(height.getNumber());
        } else {
            int h = frame.getHeightForWidth(rowColumnWidth);
            // -2: no height known for this width, measure the view
            if (h == -2) {
                View view = recycler.getViewForPosition(frames.indexOf(frame));
                this.addView(view);
                int widthSpec = View.MeasureSpec.makeMeasureSpec(rowColumnWidth, View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

                setLayoutParams(view, frame, rowColumnWidth, recycler);

                view.getLayoutParams().width = rowColumnWidth;
                view.measure(widthSpec, heightSpec);

                detachAndScrapView(view, recycler);
                // GONE views count as 0 height.
                h = (view.getVisibility() == View.GONE ? 0 : view.getMeasuredHeight());
                frame.setCachedHeight(h, rowColumnWidth);
            }
            return h;
        }
    }

    /**
     * Check if a certain column can contain the current frame - via the frame's
     * relation to the parent: tuck enabling, forced positioning, spill-over, etc.
     */
    private boolean canBeLaid(Frame frame, int column) {
        if (this.containerLayout == null) {
            throw new IllegalStateException("Null containerLayout");
        }

        FrameLayout windowLayout = frame.getLayoutByOrientation(this.orientation);

        // Forced frames fit as long as the cursor hasn't passed their start column. Tucking frames
        // fit if their span fits from the cursor. Others need their own start column at or after
        // the cursor, and their span must fit.
        if (this.containerLayout.isTuckingEnabled() && windowLayout.isTuckingEnabled() && windowLayout.isForcePosition()) {
            return column <= windowLayout.getColumnStart();
        } else if (this.containerLayout.isTuckingEnabled() && windowLayout.isTuckingEnabled()) {
            return !(column + windowLayout.getColumnSpan() > this.containerLayout.getColumns());
        } else {
            return !(windowLayout.getColumnStart() < column || windowLayout.getColumnSpan() + windowLayout.getColumnStart() > this.containerLayout.getColumns());
        }
    }

//
// Methods to implement LayoutManager
//

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new FrameLayoutParams();
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new FrameLayoutParams(params);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        return new FrameLayoutParams(context, attrs);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams layoutParams) {
        return layoutParams instanceof FrameLayoutParams;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    private int getPixels(double dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)dp, this.metrics));
    }

    private View requireChildAt(final int i) {
        return Objects.requireNonNull(getChildAt(i));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int scrollVerticallyBy(int dy,
                                  final RecyclerView.Recycler recycler,
                                  final RecyclerView.State state) {
        // With no children, there are no row tags to scroll from, so nothing is consumed.
        if (getChildCount() == 0) {
            return 0;
        }

        int scrolled = 0;

        if (dy < 0) {
            // Each pass either moves views down by at most the remaining amount, or lays the row
            // above. The loop ends when dy is consumed or row 0 is in place.
            while (scrolled > dy) {
                //
                // Scrolling UP
                // dy, scrolled: negative
                //

                // get child at top of screen
                View topmostView = requireChildAt(0);

                // get topmost row info
                int marker = (int) topmostView.getTag(R.id.frame_layout_manager_row);

                // topOrigin: how far the views can move down; offsetTop: index of the first view to move
                int topOrigin;
                int rowTop = this.getDecoratedTop(topmostView);
                int offsetTop = this.topOrigin;
                // The first view is above topOrigin, so everything moves down, bounded by the gap
                // to topOrigin.
                if (rowTop < offsetTop) {
                    // Topmost view is above the top origin: move everything down to it
                    topOrigin = offsetTop - rowTop;
                    offsetTop = 0;
                } else {
                    Row row = rowList.get(marker);
                    int viewsInRow = row.getFrameCount();

                    // Maybe scroll so that the entire row is visible at the top of the container
                    int rowHeight = row.getMaxHeight();
                    offsetTop = viewsInRow;
                    int rowBottom = rowTop + rowHeight;

                    int bottomRowFirstViewTop;
                    int aboveRow;
                    if (offsetTop < this.getChildCount()) {
                        View viewInRowAbove = requireChildAt(offsetTop);
                        aboveRow = (int) viewInRowAbove.getTag(R.id.frame_layout_manager_row);
                        bottomRowFirstViewTop = this.getDecoratedTop(viewInRowAbove);
                    } else {
                        // use a sentinel value to say that topmostRow is the last row on screen
                        bottomRowFirstViewTop = Integer.MAX_VALUE;
                        aboveRow = Integer.MIN_VALUE;
                    }

                    // The following row starts above this row's bottom, or a row is missing
                    // between them. In that case only the views after the top row move, by the
                    // overlap.
                    if (bottomRowFirstViewTop < rowBottom
                            || aboveRow > marker + 1) { // filler rows
                        // The next row is overlapped by the topmost one: move the rows below it down
                        topOrigin = rowBottom - bottomRowFirstViewTop;
                    } else if (marker <= 0) {
                        // Top of first row is already in place
                        break;
                    } else {
                        // Aligned rows: move everything down to the top origin
                        topOrigin = this.topOrigin - rowTop;
                        offsetTop = 0;
                    }
                }

                // scrolled - dy is the positive amount left to scroll. The move is capped by the
                // gap computed above.
                int consumed = Math.min(scrolled - dy, topOrigin);
                if (consumed != 0) {
                    for (int i = offsetTop; i < this.getChildCount(); ++i) {
                        View v = requireChildAt(i);
                        // reposition all the children to account for scrolling top
                        v.offsetTopAndBottom(consumed);
                    }
                    scrolled -= consumed;
                }


                if (consumed != 0) {
                    // Views pushed past the bottom edge are removed right away, together with
                    // their rows in rowList.
                    recycleBottomViews(recycler);
                }

                // We have scrolled, but might be able to add more rows at the top
                if (scrolled > dy) {
                    View topView = requireChildAt(offsetTop);
                    int topViewMarker = (int) topView.getTag(R.id.frame_layout_manager_row);
                    if (topViewMarker <= 0) { // index 0 is first row
                        break; // was already the first view on the screen
                    }
                    int rowAbove = topViewMarker - 1;
                    boolean insertRow = true;
                    // A row is only laid if the view just before the moved ones doesn't already
                    // belong to the row above.
                    if (offsetTop > 0) {
                        View actualTopView = requireChildAt(offsetTop - 1);
                        int actualTopMarker = (int) actualTopView.getTag(R.id.frame_layout_manager_row);
                        insertRow = (rowAbove > actualTopMarker);
                    }
                    if (insertRow) {
                        int topViewTop = this.getDecoratedTop(topView);
                        Row row = rowList.get(rowAbove);
                        this.layTopRow(row, recycler, topViewTop, rowAbove, offsetTop);
                    }
                }
            }

        } else if (dy > 0) {
            //
            // Scrolling DOWN
            // dy, scrolled: positive
            //
            final int parentBottom = getHeight();

            while (scrolled < dy) {
                // get bottommost row information
                int marker = (int) requireChildAt(this.getChildCount() - 1).getTag(R.id.frame_layout_manager_row);

                Row bottomRow = rowList.get(marker);

                // get child at row start relative to bottom of screen
                View topView = requireChildAt(
                        getChildCount() - bottomRow.getFrameCount());
                int topViewTop = this.getDecoratedTop(topView);

                int bottomRowTop = topViewTop + bottomRow.getMaxHeight();
                // delta is negative. It is bounded by how far the bottom row still extends below
                // the bottom edge, so the content never scrolls past the last row.
                int delta = -Math.min(dy - scrolled, Math.max(bottomRowTop - parentBottom, 0));
                scrolled -= delta;
                scrollRowsUpAndRecycle(delta, recycler);

                // Once dy is consumed, the loop condition ends the pass.
                if (scrolled >= dy) {
                    continue;
                }

                // build the next row from the adapter if possible
                int startingFrame = 0;
                if (rowList.size() > 0) {
                    startingFrame = rowList.get(rowList.size() - 1).getLastFrame() + 1;
                }
                // A new row is built only if the adapter has items past the last built row and the
                // last row isn't empty.
                if (state.getItemCount() >= startingFrame + 1
                        && (rowList.size() <= 0 || rowList.get(rowList.size() - 1).getFrameCount() >= 1)) {
                    Row rowToAdd = createRow(recycler, startingFrame, columnWidth);
                    if (rowToAdd.getFrameCount() != 0) {
                        rowList.add(rowToAdd);
                    }
                }

                View lastRowfirstView = topView;
                // The next row is placed right under the current bottom row.
                int topOfBottomRow = this.getDecoratedTop(lastRowfirstView) + bottomRow.getMaxHeight(); // top of bottom row should be at the
                // bottom of child (previous marker view)

                if (rowList.size() - 1 < ++marker) {
                    // no more views to append.
                    break;
                }

                Row row = rowList.get(marker);
                if (row.getFrameCount() <= 0) {
                    break;
                }
                this.layBottomRow(row, recycler, topOfBottomRow, marker);
            }

        }

        if (scrolled != 0) {
            this.layoutState = buildLayoutState();
        }

        return scrolled;
    }

    private void handleStickyBehaviorChange(RecyclerView.Recycler recycler) {
        if (getChildCount() == 0) {
            return;
        }
        final View topView = requireChildAt(0);
        final int topViewMarker = (int) topView.getTag(R.id.frame_layout_manager_row);
        final Row topRow = rowList.get(topViewMarker);
        final int topViewCount = topRow.getFrameCount();

        if (topViewCount >= getChildCount()) {
            // no more views to handle.
            return;
        }

        final int secondView = 0 + topViewCount;
        final View boundaryView = requireChildAt(secondView);
        final int boundaryViewMarker = (int) boundaryView.getTag(R.id.frame_layout_manager_row);

        final int topViewTop = this.getDecoratedTop(topView);
        final int topRowBottom = topViewTop + topRow.getMaxHeight();
        // The second row overlaps the first, or rows between them are missing. Either way, the top
        // row isn't stacked directly above the next one.
        final boolean misaligned = (getDecoratedTop(boundaryView) < topRowBottom) || (boundaryViewMarker > topViewMarker + 1); // filler rows
        boolean firstRowHasStickyViews = hasAtLeastOneChildrenStickyBehaviorTop(0, topViewCount);

        // The top row isn't sticky, so its views are scrapped and the rows above the boundary are
        // laid back downward from it until topOrigin is reached.
        if (misaligned && !firstRowHasStickyViews) {
            // the second view in the RV is not the first of his row. We will need to add back stickyBehaviorTop views

            // Scrap the views of the topmost row
            for (int i = secondView - 1; i >= 0; --i) {
                // Scrapping goes from the highest index down, so the remaining indexes stay valid.
                detachAndScrapViewAt(i, recycler);
            }

            int boundaryViewTopEdge = this.getDecoratedTop(boundaryView);
            // boundaryViewTopEdge is the bottom of the rows laid above it
            int boundaryViewRowMarker = boundaryViewMarker - 1;

            // Add rows above boundaryViewRowMarker until we hit the top row or the top of the screen
            while (boundaryViewRowMarker >= topViewMarker && boundaryViewTopEdge > this.topOrigin) {
                Row row = rowList.get(boundaryViewRowMarker);
                this.layTopRow(row, recycler, boundaryViewTopEdge, boundaryViewRowMarker, 0);
                boundaryViewRowMarker--;
                boundaryViewTopEdge -= row.getMaxHeight();
            }
        } else if (!misaligned && firstRowHasStickyViews) {
            // The first row has sticky views and is aligned with the next one: move it to the top origin
            // and remove the rows that end up fully covered by it

            int topRowTop = getDecoratedTop(topView);
            int delta = this.topOrigin - topRowTop;

            // Place the sticky views at the top, where they're supposed to be
            if (delta != 0) {
                for (int i = 0; i < secondView; ++i) {
                    View view = requireChildAt(i);
                    layoutDecorated(view,
                            getDecoratedLeft(view),
                            getDecoratedTop(view) + delta,
                            getDecoratedRight(view),
                            getDecoratedBottom(view) + delta);

                }
                int offsetRowBottom = topRowTop + delta + topRow.getMaxHeight();

                // check which rows are covered by the sticky row
                rowsLoop:
                for (int i = secondView; i < this.getChildCount(); ) {
                    View newView = requireChildAt(i);
                    int childRow = (int) newView.getTag(R.id.frame_layout_manager_row);
                    Row row = rowList.get(childRow);
                    int rowViewCount = row.getFrameCount();

                    for (int j = i; j < i + rowViewCount; ++j) {
                        View view = requireChildAt(j);
                        if (this.getDecoratedBottom(view) > offsetRowBottom) {
                            // this row is still visible below the sticky row: stop here
                            break rowsLoop;
                        }
                    }
                    // ALL the views in the row are covered by the sticky row. Remove them.
                    for (int j = i + rowViewCount - 1; j >= i; --j) {
                        // Removing from the end of the row keeps lower indexes valid.
                        removeAndRecycleViewAt(j, recycler);
                    }
                    i += rowViewCount;
                }
            }
        }
    }

    private void updateChildZOrder(View child) {
        FrameLayoutParams params = (FrameLayoutParams) child.getLayoutParams();
        // Sticky views are raised above other children so they draw over rows scrolling under
        // them.
        ViewCompat.setZ(child, params.hasStickyBehaviorTop() ? 1 : 0);
    }

    private boolean hasAtLeastOneChildrenStickyBehaviorTop(int from, int childCount) {
        for (int i = from; i < from + childCount; ++i) {
            FrameLayoutParams params = (FrameLayoutParams) requireChildAt(i).getLayoutParams();
            if (params.hasStickyBehaviorTop()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scrolls up, <b>negative delta ONLY</b>.
     */
    private void scrollRowsUpAndRecycle(int delta, RecyclerView.Recycler recycler) {
        // Only negative deltas are handled. Anything else is a no-op.
        if (delta >= 0 || getChildCount() == 0) {
            return;
        }

        int furthestInsetTop = this.topOrigin;
        // scroll all the rows
        for (int i = 0; i < this.getChildCount(); ) {
            View view = requireChildAt(i);
            int oldViewMarker = (int) view.getTag(R.id.frame_layout_manager_row);
            Row row = rowList.get(oldViewMarker);
            int viewCount = row.getFrameCount();

            int rowTop = getDecoratedTop(view);

            // Sticky rows move up only as far as topOrigin. Rows before them are pushed further up
            // by any overlap, so the sticky rows stay on top.
            if (hasAtLeastOneChildrenStickyBehaviorTop(i, viewCount)) {
                // sticky row below the top origin: move it up, at most to the top origin
                if (rowTop > this.topOrigin) {
                    // (delta is negative)
                    int deltaUpToTopOrigin = Math.max(delta,
                            this.topOrigin - rowTop);
                    for (int j = 0; j < viewCount; ++j) {
                        requireChildAt(i + j).offsetTopAndBottom(deltaUpToTopOrigin);
                    }
                    // now we can see which rowTop we really got
                    int currentRowTop = getDecoratedTop(view);
                    int overfill = currentRowTop - furthestInsetTop;
                    if (overfill < 0) {
                        // push the views above it up by the same amount
                        for (int j = 0; j < i; ++j) {
                            requireChildAt(j).offsetTopAndBottom(overfill);
                        }
                    }
                }

                // Later non-sticky rows are judged against the bottom of this sticky row.
                furthestInsetTop = getDecoratedTop(view) + row.getMaxHeight();
            } else {
                for (int j = 0; j < viewCount; ++j) {
                    View v = requireChildAt(i + j);
                    v.offsetTopAndBottom(delta);
                }
            }
            i += viewCount;
        }

        // collect the rows that went out of view
        Collection<View> out = new ArrayList<>();
        furthestInsetTop = this.topOrigin;
        for (int i = 0; i < this.getChildCount(); ) {
            View view = requireChildAt(i);
            int oldViewMarker = (int) view.getTag(R.id.frame_layout_manager_row);
            Row row = rowList.get(oldViewMarker);
            int viewCount = row.getFrameCount();
            int rowTop = getDecoratedTop(view);
            int rowBottom = rowTop + row.getMaxHeight();
            // A row is out once its bottom is at or above the bottom of the sticky rows above it,
            // or above topOrigin if there are none.
            if (rowBottom <= furthestInsetTop) { // views are out (ABOVE the topOrigin + the height of the sticky rows).
                for (int j = 0; j < viewCount; ++j)
                {
                    out.add(getChildAt(i + j));
                }
            } else if (hasAtLeastOneChildrenStickyBehaviorTop(i, viewCount)) {
                furthestInsetTop = getDecoratedTop(view) + row.getMaxHeight();
            }
            i += viewCount;
        }

        // Remove the views once the child indexes are no longer needed
        for (View view : out) {
            removeAndRecycleView(view, recycler);
        }
    }

    private void recycleBottomViews(final RecyclerView.Recycler recycler) {
        // Rows are removed from the end only while their first view's top is at or below this
        // boundary. The first partly visible row stops the loop.
        final int parentBottomBoundary = this.getPaddingTop() + this.getHeight();

        for (int i = this.getChildCount() - 1; i >= 0; ) {
            int row = (int) requireChildAt(i).getTag(R.id.frame_layout_manager_row);

            // see if this row is completely fully off-screen
            int topViewIndex = i - rowList.get(row).getFrameCount();
            if (this.getDecoratedTop(requireChildAt(topViewIndex + 1)) >= parentBottomBoundary) {
                // remove ALL the views for the row (bottom-up)
                while (i > topViewIndex) {
                    removeAndRecycleViewAt(i, recycler);
                    --i;
                }
                // Removal is by index. The row is dropped so it can be rebuilt when scrolled back
                // into view.
                rowList.remove(row);
            } else {
                // row is at least partially visible, all done
                break;
            }
        }
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);

        // All rows and saved offsets are dropped, and the next layout starts from row 0.
        rowList.clear();

        // clear the layout state and layout again
        this.layoutState = EMPTY_LAYOUT_STATE;
        requestLayout();
    }

    @Override
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsAdded(recyclerView, positionStart, itemCount);

        int row = Integer.MIN_VALUE;
        for (int i = 0; i < rowList.size(); ++i) {
            if (rowList.get(i).getFirstFrame() >= positionStart) {
                row = i;
                break;
            }
        }

        // The event is queued only if the insertion falls within built rows and saved offsets
        // exist. Otherwise the next layout rebuilds from the current rows.
        if (row >= 0 && layoutState.rowLayoutState.size() > 0) {
            // defer the actual work until the next layout pass
            layoutChangeEvents.add(new FramesAddedEvent(positionStart, itemCount, row));
            requestLayout();
        }

    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount);

        int positionLast = positionStart + itemCount - 1;

        int firstRowId = Integer.MIN_VALUE;
        int lastRowId = Integer.MIN_VALUE;

        for (int i = 0; i < rowList.size(); ++i) {
            final Row row = rowList.get(i);

            if (row.getFirstFrame() <= positionStart
                    && positionStart <= row.getLastFrame()) {
                firstRowId = i;
            }

            if (row.getFirstFrame() <= positionLast
                    && positionLast <= row.getLastFrame()) {
                lastRowId = i;
            }

            if (firstRowId >= 0 && lastRowId >= 0)
                break;
        }

        if (firstRowId >= 0) {
            // If the end of the removed range is beyond the built rows, every row from the first
            // affected one onward is invalidated.
            lastRowId = lastRowId < 0 ? rowList.size() - 1 : lastRowId;
            layoutChangeEvents.add(new FramesRemovedEvent(
                    itemCount, new IntRange(firstRowId, lastRowId)));
            requestLayout();
        }
    }

    private interface LayoutChangeEvent {
        void handle(RecyclerView.Recycler recycler);
    }

    private class FramesAddedEvent implements LayoutChangeEvent {
        private final int newFramesStartIndex;
        private final int newFramesCount;
        private final int newRowsInsertionIndex;

        private FramesAddedEvent(int newFramesStartIndex, int newFramesCount, int newRowsInsertionIndex) {
            this.newFramesStartIndex = newFramesStartIndex;
            this.newFramesCount = newFramesCount;
            this.newRowsInsertionIndex = newRowsInsertionIndex;
        }

        @Override
        public void handle(RecyclerView.Recycler recycler) {
            if (layoutState.rowLayoutState.size() <= 0) {
                return; // nothing to mangle
            }

            final int origin = layoutState.rowLayoutState.keyAt(0);
            // When the insertion is at or after the anchor, or the anchor is row 0, saved offsets
            // from the insertion row onward are dropped.
            if (origin < newRowsInsertionIndex || origin <= 0) {
                // we are not adding items at the top, so the state rows at or after newRowsInsertionIndex need to be invalidated
                for (int i = 0; i < layoutState.rowLayoutState.size(); ++i) {
                    final int rowIndex = layoutState.rowLayoutState.keyAt(i);
                    if (rowIndex >= newRowsInsertionIndex) {
                        layoutState.rowLayoutState.removeAtRange(i, layoutState.rowLayoutState.size() - i);
                        break;
                    }
                }
            } else {
                // adding items above the anchor row. Build the rows before inserting them
                List<Row> rows = new LinkedList<>();
                // create new rows for the added frames
                int frameCount = this.newFramesCount;
                int lastFrame = this.newFramesStartIndex;

                while (frameCount > 0) {
                    // Each row is limited to the frames that are still new, so the new rows never
                    // include old frames.
                    Row newRow = createRow(recycler, lastFrame, columnWidth, frameCount);
                    rows.add(newRow);
                    frameCount -= newRow.getFrameCount();
                    lastFrame = newRow.getLastFrame() + 1;
                }

                // insert the new rows in the list and offset the frame indexes of the next ones
                rowList.addAll(newRowsInsertionIndex, rows);

                // Rows after the inserted ones shift their frame indexes by the number of added
                // frames.
                for (Row row : rowList.subList(newRowsInsertionIndex + rows.size(), rowList.size())) {
                    row.offsetFrameIndexes(newFramesCount);
                }

                // update rowIndex in non-scrapped views that are after the newly created rows
                offsetRowIndexesInViews((integer) -> integer >= newRowsInsertionIndex, rows.size());

                //
                // update rowIndex in the LayoutState which is used for onSaveInstanceState()
                // - all items from 0 to count will be offset since we added at the top
                //

                offsetRowLayoutStateIndexes(layoutState.rowLayoutState, 0, layoutState.rowLayoutState.size() - 1, rows.size());
            }

        }
    }

    /**
     * Handles removing of all items from a number of rows,
     * i.e. all the frames we have in the {@code invalidRowsRange}
     */
    private class FramesRemovedEvent implements LayoutChangeEvent {
        private final int removedFramesCount;
        private final IntRange invalidRowsRange;

        private FramesRemovedEvent(int removedFramesCount, IntRange invalidRowsRange) {
            this.removedFramesCount = removedFramesCount;
            this.invalidRowsRange = invalidRowsRange;
        }

        @Override
        public void handle(RecyclerView.Recycler recycler) {
            if (this.invalidRowsRange.isEmpty()) {
                return;
            }

            // The affected rows are dropped entirely. Later rows shift their frame indexes back by
            // the removed count.
            rowList.subList(invalidRowsRange.getStart(), invalidRowsRange.getEndInclusive() + 1).clear();

            // update rowIndex in non-scrapped views that are after the removed rows
            int removedRowsCount = invalidRowsRange.getEndInclusive() - invalidRowsRange.getStart() + 1;

            int marker = invalidRowsRange.getStart();
            if (marker < rowList.size()) {
                // rows after the marker need to fix their index inside the adapter
                for (Row row : rowList.subList(marker, rowList.size())) {
                    row.offsetFrameIndexes(-removedFramesCount);
                }
            }

            offsetRowIndexesInViews((integer) -> integer >= invalidRowsRange.getStart(), -removedRowsCount);


            // fix anchor offset too
            if (layoutState.rowLayoutState.size() > 0) {
                // we have anchor offsets to take into account
                for (int i = invalidRowsRange.getStart(); i <= invalidRowsRange.getEndInclusive(); ++i) {
                    layoutState.rowLayoutState.remove(i);
                }

                // If every saved row was removed, the anchor becomes the row before the removed
                // range (or row 0) with no offset.
                if (layoutState.rowLayoutState.size() == 0) {
                    // we've removed all the anchor rows. Reset the offset info
                    int newRow = Math.max(invalidRowsRange.getStart() - 1, 0);
                    layoutState.rowLayoutState.put(newRow, new RowLayoutState());
                } else {
                    // shift back other indexes for states that are after the modified rows
                    int start = Integer.MIN_VALUE;
                    for (int i = 0; i < layoutState.rowLayoutState.size(); ++i) {
                        int rowIndex = layoutState.rowLayoutState.keyAt(i);
                        if (rowIndex > invalidRowsRange.getEndInclusive()) {
                            start = i;
                            break;
                        }
                    }
                    if (start >= 0) {
                        offsetRowLayoutStateIndexes(layoutState.rowLayoutState, start,
                                layoutState.rowLayoutState.size() - 1, -removedRowsCount);
                    }
                }
            }
        }
    }

    /**
     * Offset indexes for keys in range {@code [from, to]}
     * @param from inclusive
     * @param to inclusive
     */
    private static void offsetRowLayoutStateIndexes(SparseArray<RowLayoutState> layoutStateMap,
                                             int from, int to, int value) {
        if (from > to)
            throw new IllegalArgumentException();

        if (value == 0)
            return;

        // A positive shift runs from the last key down, and a negative one from the first key up.
        // That way a moved key never overwrites an entry that hasn't moved yet.
        final IntProgression range = value > 0
                ? IntProgression.Companion.fromClosedRange(to, from, -1)
                : IntProgression.Companion.fromClosedRange(from, to, 1);

        // move each entry by value, starting from the end it's moving towards
        for (int i : range) {
            int rowIndex = layoutStateMap.keyAt(i);
            RowLayoutState state = layoutStateMap.valueAt(i);
            // Keys are remapped by removing and re-adding entries. SparseArray keeps them sorted,
            // so the index order set above stays valid.
            layoutStateMap.removeAt(i);
            layoutStateMap.put(rowIndex + value, state);
        }
    }

    private void offsetRowIndexesInViews(Predicate<Integer> predicate, int value) {
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }

            Object viewRowIndex = child.getTag(R.id.frame_layout_manager_row);
            if (!(viewRowIndex instanceof Integer)) {
                continue;
            }

            //noinspection ConstantConditions
            if (predicate.test((Integer) viewRowIndex)) {
                child.setTag(R.id.frame_layout_manager_row, ((int) viewRowIndex) + value);
            }
        }
    }

    private LayoutState buildLayoutState() {
        SparseArray<RowLayoutState> layoutState = new SparseArray<>();
        int listTopOffset = this.topOrigin;
        int y = 0;
        // Children of one row sit next to each other, so stepping by the row's frame count lands
        // on the first view of the next row.
        while (y < getChildCount()) {
            View view = requireChildAt(y);
            int rowIndex = (int) view.getTag(R.id.frame_layout_manager_row);
            int viewTopOffset = getDecoratedTop(view);
            // Each visible row stores the gap between the bottom of the row above it and its own
            // top. The first row stores its distance from topOrigin. For example, with topOrigin
            // 16 and the first row's top at -40, the first entry is -56. The next row, sitting
            // exactly under it, stores 0.
            layoutState.put(rowIndex, new RowLayoutState(viewTopOffset - listTopOffset));
            Row row = rowList.get(rowIndex);
            y += row.getFrameCount();
            listTopOffset = viewTopOffset + row.getMaxHeight();
        }

        return new LayoutState(layoutState);
    }

    private static final class RowLayoutState {
        private final int topOffset;

        private RowLayoutState() {
            // empty state
            topOffset = 0;
        }

        private RowLayoutState(int topOffset) {
            this.topOffset = topOffset;
        }
    }

    public static final class LayoutState implements Parcelable {
        private final SparseArray<RowLayoutState> rowLayoutState;

        LayoutState(SparseArray<RowLayoutState> rowLayoutState) {
            this.rowLayoutState = rowLayoutState;
        }

        LayoutState(Parcel source) {
            this.rowLayoutState = new SparseArray<>();
            int[] rowKeys = source.createIntArray();
            int[] rowOffsets = source.createIntArray();
            // Key and offset arrays must pair up one-to-one. Any other layout is rejected.
            if (rowKeys == null || rowOffsets == null || rowKeys.length != rowOffsets.length) {
                throw new RuntimeException("bad parcel");
            }
            for (int i = 0; i < rowKeys.length; ++i) {
                RowLayoutState state = new RowLayoutState(rowOffsets[i]);
                rowLayoutState.put(rowKeys[i], state);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            final int size = this.rowLayoutState.size();
            // An empty state is written as two empty arrays, so reading it back always finds two
            // arrays.
            if (size > 0) {
                int[] rowKeys = new int[size];
                int[] rowOffsets = new int[size];
                for (int i = 0; i < size; ++i) {
                    rowKeys[i] = this.rowLayoutState.keyAt(i);
                    rowOffsets[i] = this.rowLayoutState.valueAt(i).topOffset;
                }
                dest.writeIntArray(rowKeys);
                dest.writeIntArray(rowOffsets);
            } else {
                dest.writeIntArray(new int[0]);
                dest.writeIntArray(new int[0]);
            }
        }

        public static final Parcelable.Creator<LayoutState> CREATOR = new Parcelable.Creator<LayoutState>() {
            public LayoutState createFromParcel(Parcel source) {
                return new LayoutState(source);
            }

            public LayoutState[] newArray(int size) {
                return new LayoutState[size];
            }
        };
    }

}
