/*
 * Draws one page of an edition and maps between page units and view pixels. Callers set the page
 * number and its size in page units, a thumbnail, the float views of the page's links and the
 * search boxes. onDraw stretches the thumbnail over the view, then draws links and boxes scaled by
 * getSourceScale. The same scale lets linkByRect find the link, or article link, that most
 * overlaps a view rectangle. blank and releaseResources clear the per-page state, so the view can
 * be reused or let go.
 */
package com.artifex.mupdf.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.model.ArticleArticle;
import com.tallalin.IPDFView;
import com.tallalin.PageLink;
import com.util.DatabaseHelper;
import com.view.floatview.FloatView;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of an edition in the reader: the page's image (its thumbnail from the edition's
 * database; the native renderer is not here), the float views of its links and the search boxes,
 * drawn at the view's size. Sizes in page units come from the edition's database.
 */
public abstract class PageView extends View implements IPDFView {
    protected final SmediaMuPDFCore mCore;
    /**
     * -1 until setPage, blank or a subclass sets a page.
     */
    protected int mPageNumber = -1;
    protected PointF mPageSize = new PointF(1, 1);
    protected Point mParentSize;
    /**
     * When set, fixes the measured size whatever the parent asks for.
     */
    protected Point mSize;
    protected float mScale = 1f;
    protected Bitmap mThumbnail;
    protected RectF[] mSearchBoxes;
    protected final List<FloatView> mFloatViews = new ArrayList<>();
    private final Paint mPaint = new Paint();

    protected PageView(Context context, SmediaMuPDFCore core, Point parentSize) {
        super(context);
        mCore = core;
        mParentSize = parentSize;
        setBackgroundColor(Color.WHITE);
    }

    public PointF getPageSize() {
        return mPageSize;
    }

    public void setPageSize(PointF size) {
        mPageSize = size;
    }

    public void setParentSize(Point parentSize) {
        mParentSize = parentSize;
    }

    public void setSize(Point size) {
        mSize = size;
        requestLayout();
        invalidate();
    }

    public void setPageThumbnail(Bitmap bitmap) {
        mThumbnail = bitmap;
        invalidate();
    }

    @Override
    public int getPage() {
        return mPageNumber;
    }

    @Override
    public void setPage(int page, PointF size) {
        mPageNumber = page;
        // A null size keeps the previous page size.
        if (size != null)
            mPageSize = size;
        invalidate();
    }

    @Override
    public void blank(int page) {
        // Drops the previous page's image, links and search boxes so none of them show on the new
        // page.
        mPageNumber = page;
        mThumbnail = null;
        mFloatViews.clear();
        mSearchBoxes = null;
        invalidate();
    }

    @Override
    public void setScale(float scale) {
        mScale = scale;
        invalidate();
    }

    @Override
    public void releaseBitmaps() {
        mThumbnail = null;
    }

    @Override
    public void addHq(boolean tiled) {
        invalidate();
    }

    @Override
    public void removeHq() {
    }

    @Override
    public void setSearchBoxes(RectF[] boxes) {
        mSearchBoxes = boxes;
        invalidate();
    }

    @Override
    public void update() {
        invalidate();
    }

    @Override
    public void releaseResources() {
        releaseBitmaps();
        mFloatViews.clear();
    }

    /** View pixels per page unit. */
    protected float getSourceScale() {
        // Only the width is used, so heights are scaled by the same factor: a page 1000 units wide
        // in a 500 px view gives 0.5. Before layout, or with no page width, it falls back to 1.
        return mPageSize.x > 0 && getWidth() > 0 ? getWidth() / mPageSize.x : 1f;
    }

    /** The link whose box overlaps the given view rectangle most, or null. */
    public PageLink getPageSegmentByRect(Rect rect) {
        return linkByRect(rect, false);
    }

    /** The article whose headline box overlaps the given view rectangle most, or null. */
    public ArticleArticle getArticleIdByRect(Rect rect) {
        PageLink link = linkByRect(rect, true);
        // The article is looked up in the edition's database by the winning link's id.
        return link == null ? null : DatabaseHelper.getInstance().getArticleInfo(link.getLinkId());
    }

    private PageLink linkByRect(Rect rect, boolean articlesOnly) {
        float scale = getSourceScale();
        PageLink best = null;
        long bestArea = 0;
        for (FloatView floatView : mFloatViews) {
            PageLink link = floatView.getPageLink();
            if (articlesOnly && link.getType() != PageLink.TYPE_OF_ARTICLE)
                continue;
            Rect r = link.getRect();
            // Converts the link's box from page units to view pixels; intersect then shrinks
            // onView to its overlap with rect.
            Rect onView = new Rect((int) (r.left * scale), (int) (r.top * scale), (int) (r.right * scale), (int) (r.bottom * scale));
            if (onView.intersect(rect)) {
                long area = (long) onView.width() * onView.height();
                // Strictly greater keeps the first of equal overlaps, and only an overlap of more
                // than zero area can win. At scale 0.5 a box (100,100,300,200) becomes
                // (50,50,150,100); against rect (100,0,200,200) the overlap is 50 by 50, area
                // 2500.
                if (area > bestArea) {
                    bestArea = area;
                    best = link;
                }
            }
        }
        return best;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A size from setSize takes precedence over the parent's measure specs.
        if (mSize != null)
            setMeasuredDimension(mSize.x, mSize.y);
        else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // setColor below also sets the paint's alpha, and the paint is kept between draws, so
        // alpha is reset before the thumbnail is drawn.
        mPaint.setAlpha(255);
        // The thumbnail is stretched to the whole view, without keeping its aspect ratio.
        if (mThumbnail != null)
            canvas.drawBitmap(mThumbnail, null, new Rect(0, 0, getWidth(), getHeight()), mPaint);
        float scale = getSourceScale();
        for (FloatView floatView : mFloatViews) {
            Rect r = floatView.getPageLink().getRect();
            floatView.drawView(canvas, new RectF(r.left * scale, r.top * scale, r.right * scale, r.bottom * scale));
        }
        // Search boxes are in page units, like link boxes, and use the same scale.
        if (mSearchBoxes != null) {
            mPaint.setColor(0x4000AAFF);
            for (RectF box : mSearchBoxes)
                canvas.drawRect(box.left * scale, box.top * scale, box.right * scale, box.bottom * scale, mPaint);
        }
    }
}
