/*
 * Draws vertical dividers over the children of a column grid at each frame's left column boundary,
 * centred on that line and inset top and bottom by half the gutter. Frames in the first column get
 * no divider; they only record where their row's last column is. A divider joins the one directly
 * above it when the two nearly touch and the row records no frame ending just left of it. Margins
 * are chosen per frame from the frames list, using the current screen orientation.
 */
package com.news.screens.ui.layoutmanager;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.frames.Frame;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.FramesDivider;

import java.util.ArrayList;
import java.util.List;

public class VerticalDividersDecorator extends RecyclerView.ItemDecoration {

    private final ContainerLayout containerLayout;
    private final FramesDivider framesDivider;
    private List<Frame<?>> frames;
    int shapeColor;

    public VerticalDividersDecorator(ContainerLayout containerLayout, FramesDivider framesDivider, List<Frame<?>> frames, int shapeColor) {
        this.containerLayout = containerLayout;
        this.framesDivider = framesDivider;
        this.frames = frames;
        this.shapeColor = shapeColor;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        ShapeDrawable dividerDrawable = getShape();
        super.onDraw(c, parent, state);
        // Uses the parent's full width divided by the column count, so the column count must be
        // positive. The margins are taken off each column later.
        int columnWidth = (parent.getRight() - parent.getLeft()) / containerLayout.getColumns();

        List<Rect> dividersPosition = getDividersPosition(parent, columnWidth, dividerDrawable);
        for (Rect rect : dividersPosition) {
            dividerDrawable.setBounds(rect.left, rect.top, rect.right, rect.bottom);
            dividerDrawable.draw(c);
        }
    }

    /**
     * Reserves no extra space. The dividers are painted over the children, inside the gutter area.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    private ShapeDrawable getShape() {
        final ShapeDrawable dividerDrawable = new ShapeDrawable(new RectShape());

        if (!framesDivider.getEnable()) {
            dividerDrawable.setIntrinsicWidth(0);
        } else {
            dividerDrawable.setIntrinsicWidth(framesDivider.getStrokeSize());
        }

        dividerDrawable.getPaint().setColor(shapeColor);
        return dividerDrawable;
    }

    private List<Rect> getDividersPosition(RecyclerView parent, int columnWidth, Drawable divider) {
        // Last divider rect per left position
        final SparseArray<Rect> columns = new SparseArray<>();
        // Last column per row top
        final SparseIntArray rows = new SparseIntArray();
        // Borders collection
        final List<Rect> borders = new ArrayList<>();

        for (int x = 0; x < parent.getChildCount(); x++) {
            // Init width margin
            int marginLeft = containerLayout.getMargins().getLeft();
            int marginRight = containerLayout.getMargins().getRight();

            View child = parent.getChildAt(x);

            // Update margin
            int childAdapterPosition = parent.getChildAdapterPosition(child);
            // An adapter position of -1, a null list or a position past the end keeps the
            // container margins. Otherwise a frame that ignores the container margin gets 0 on
            // both sides.
            if (childAdapterPosition != -1 && frames != null && parent.getChildAdapterPosition(child) < frames.size()) {
                Frame frame = frames.get(childAdapterPosition);
                FrameLayout frameLayout = frame.getLayoutByOrientation(parent.getContext().getResources().getConfiguration().orientation);
                marginLeft = frameLayout.isIgnoresContainerMargin() ? 0 : containerLayout.getMargins().getLeft();
                marginRight = frameLayout.isIgnoresContainerMargin() ? 0 : containerLayout.getMargins().getRight();
            }

            // The division binds first, so each column loses its share of the total margin. For
            // example, with a column width of 300, margins of 16 + 16 and 4 columns, each column
            // is 300 - 8 = 292.
            int frameColumnWidth = columnWidth - (marginLeft + marginRight) / containerLayout.getColumns();
            int currentFirstColumn = getStartColumnByPosition(child.getLeft() - marginLeft, frameColumnWidth);

            // A frame starting in column 0 has nothing to its left. Its last column is stored
            // under its top so the next frame in the row can tell whether it sits directly beside
            // it.
            if (currentFirstColumn == 0) {
                // If frame placed at the first column of grid
                // Update row border
                int currentLastColumn = getEndColumnByPosition(child.getRight() - marginRight, frameColumnWidth);
                rows.put(child.getTop(), currentLastColumn);
            } else {
                int verticalGutterSize = framesDivider.getIgnoreVerticalDividerGutter() ? 0 : containerLayout.getGutter();

                // Half the gutter is taken off both the top and the bottom, so dividers in
                // consecutive rows leave a gap of one gutter between them.
                int guttersOffset = verticalGutterSize / 2;
                int rectTop = child.getTop();
                int rectBottom = child.getBottom() - guttersOffset;
                // Places the line on the column boundary, then shifts it left by half the stroke
                // to centre it. With no padding, a margin of 16, column 2, a width of 292 and a
                // stroke of 2, the line is 16 + 584 - 1 = 599 to 601.
                int rectLeft = parent.getPaddingLeft() + marginLeft + currentFirstColumn * frameColumnWidth;
                rectLeft -= divider.getIntrinsicWidth() / 2;

                int rectRight = rectLeft + divider.getIntrinsicWidth();

                Rect currentRect = new Rect(rectLeft, rectTop + guttersOffset, rectRight, rectBottom);

                // Undivided borders in the bottom row of frames
                Rect upperNeighbourRect = columns.get(rectLeft);

                // SparseIntArray.get returns 0 for a row with no entry. The rectangle is extended
                // upward only when the row's recorded last column differs from the column just
                // before this frame, and the stored rectangle at the same x ends within a gutter
                // plus a stroke of this one's top.
                if (rows.get(child.getTop()) != currentFirstColumn - 1
                        && upperNeighbourRect != null
                        && upperNeighbourRect.bottom + verticalGutterSize + framesDivider.getStrokeSize() >= currentRect.top) {
                    currentRect.top = upperNeighbourRect.top;
                    // The merged rect replaces its neighbour
                    borders.remove(upperNeighbourRect);
                }

                int verticalCurrentLastColumn = getEndColumnByPosition(child.getRight() - marginRight, frameColumnWidth);
                rows.put(child.getTop(), verticalCurrentLastColumn);
                // Keyed by the left x, so a divider in a later row at the same boundary finds this
                // rectangle, including a merged one, as its upper neighbour.
                columns.put(currentRect.left, currentRect);
                borders.add(currentRect);
            }
        }
        return borders;
    }

    /**
     * Same rounding rule as in the horizontal decorator: a position near a boundary maps to the
     * column that starts there.
     */
    private int getStartColumnByPosition(int startPosition, int columnWidth) {
        return Math.round((float) startPosition / (float) columnWidth);
    }

    /**
     * A right edge exactly on a boundary counts as the column before it. For example, 584 with a
     * width of 292 gives column 1.
     */
    private int getEndColumnByPosition(int startPosition, int columnWidth) {
        int columnNumber = startPosition / columnWidth;
        return startPosition <= 0 || startPosition % columnWidth != 0 ? columnNumber : columnNumber - 1;
    }

    public void setFrames(List<Frame<?>> frames) {
        this.frames = frames;
    }
}
