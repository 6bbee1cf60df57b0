/*
 * Draws horizontal dividers under the children of a column grid and joins the dividers of adjacent
 * frames that share a bottom edge into one line. getItemOffsets reserves space below every child
 * equal to the divider thickness. onDraw works out the column width, collects the divider
 * rectangles and paints each one in shapeColor. When dividers are disabled the thickness is zero,
 * so no space is reserved and every rectangle has zero height.
 */
package com.news.screens.ui.layoutmanager;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.frames.Frame;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FramesDivider;

import java.util.ArrayList;
import java.util.List;

public class HorizontalDividersDecorator extends RecyclerView.ItemDecoration {

    private final ContainerLayout containerLayout;
    private final FramesDivider framesDivider;
    private List<Frame<?>> frames;
    int shapeColor;

    public HorizontalDividersDecorator(ContainerLayout containerLayout, FramesDivider framesDivider, List<Frame<?>> frames, int shapeColor) {
        this.containerLayout = containerLayout;
        this.framesDivider = framesDivider;
        this.frames = frames;
        this.shapeColor = shapeColor;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        ShapeDrawable dividerDrawable = getShape();
        // Uses the parent's full width divided by the column count, with integer division, so the
        // column count must be positive. For example, 900 px over 3 columns gives 300.
        int columnWidth = (parent.getRight() - parent.getLeft()) / containerLayout.getColumns();

        final List<Rect> viewBorder = getDividersPosition(parent, columnWidth, dividerDrawable);
        for (Rect rect : viewBorder) {
            dividerDrawable.setBounds(rect.left, rect.top, rect.right, rect.bottom);
            dividerDrawable.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the same thickness that onDraw paints, either the stroke size or 0, so the drawn
        // line fills exactly the reserved gap.
        outRect.bottom = getShape().getIntrinsicHeight();
    }

    /**
     * Builds a new drawable on each call. Its intrinsic height is the only size the other methods
     * read.
     */
    private ShapeDrawable getShape() {
        final ShapeDrawable dividerDrawable = new ShapeDrawable(new RectShape());
        if (!framesDivider.getEnable()) {
            dividerDrawable.setIntrinsicHeight(0);
        } else {
            dividerDrawable.setIntrinsicHeight(framesDivider.getStrokeSize());
        }
        dividerDrawable.getPaint().setColor(shapeColor);
        return dividerDrawable;
    }

    /**
     * Visits children in child order and gives each one a rectangle from its first column to its
     * last column, inset by half the gutter on each side, or by the container margins when the
     * gutter is ignored. With a 300 px column width, a gutter of 20 and no padding, a child
     * spanning 300 to 600 covers column 1 to column 1, so its rectangle runs from 310 to 590.
     */
    private List<Rect> getDividersPosition(RecyclerView parent, int columnWidth, Drawable divider) {
        final int left = parent.getPaddingLeft();

        //Value: bottom item rect position with same bottom; Key: bottom of item `Top.Left.Right.Bottom`
        final SparseArray<Rect> rows = new SparseArray<>();
        //Dividers Rect Collection
        final List<Rect> borders = new ArrayList<>();

        for (int x = 0; x < parent.getChildCount(); x++) {
            View child = parent.getChildAt(x);
            int top = child.getBottom();
            int bottom = top + divider.getIntrinsicHeight();

            int currentFirstColumn = getStartColumnByPosition(child.getLeft(), columnWidth);
            int currentLastColumn = getEndColumnByPosition(child.getRight(), columnWidth);

            int gutterLeft = framesDivider.getIgnoreHorizontalDividerGutter() ? containerLayout.getMargins().getLeft() : containerLayout.getGutter() / 2;
            int gutterRight = framesDivider.getIgnoreHorizontalDividerGutter() ? containerLayout.getMargins().getRight() : containerLayout.getGutter() / 2;
            Rect currentRect = new Rect(left + currentFirstColumn * columnWidth + gutterLeft, top,
                    left + (currentLastColumn + 1) * columnWidth - gutterRight, bottom);

            // Undivided borders in the bottom row of frames
            Rect upperNeighbourRect = rows.get(top);
            // A divider already stored at the same y belongs to an earlier child ending at the
            // same height. The two are merged only when the current divider starts in the column
            // right after the earlier one ends. For example, an earlier right edge of 290 ends in
            // column 0 and a current left edge of 310 starts in column 1, so the merged line runs
            // from 10 to 590.
            if (upperNeighbourRect != null) {
                int columnUpperRectRight = getEndColumnByPosition(upperNeighbourRect.right, columnWidth);
                int columnCurrentRectStart = getStartColumnByPosition(currentRect.left, columnWidth);

                if (columnCurrentRectStart == columnUpperRectRight + 1) {
                    currentRect.left = upperNeighbourRect.left;
                    //The merged rect replaces its neighbour
                    borders.remove(upperNeighbourRect);
                }
            }

            // Overwrites the entry for this y, so a third adjacent child compares against the
            // merged rectangle and the line keeps growing.
            rows.put(top, currentRect);
            borders.add(currentRect);
        }

        return borders;
    }

    /**
     * Rounds to the nearest column, so a left edge just past a boundary because of a gutter inset
     * still maps to that column. For example, 310 / 300 rounds to 1.
     */
    private int getStartColumnByPosition(int startPosition, int columnWidth) {
        return Math.round((float) startPosition / (float) columnWidth);
    }

    /**
     * An edge exactly on a column boundary counts as the column before it. For example, 600 with a
     * width of 300 gives column 1, and 590 also gives 1. Non-positive positions keep the plain
     * quotient.
     */
    private int getEndColumnByPosition(int startPosition, int columnWidth) {
        int columnNumber = startPosition / columnWidth;
        return startPosition <= 0 || startPosition % columnWidth != 0 ? columnNumber : columnNumber - 1;
    }

    public void setFrames(List<Frame<?>> frames) {
        this.frames = frames;
    }
}
