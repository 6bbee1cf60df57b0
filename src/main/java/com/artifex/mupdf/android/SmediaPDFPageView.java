package com.artifex.mupdf.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.activity.LinkBoxActivity;
import com.tallalin.Analytics;
import com.tallalin.PageLink;
import com.util.DatabaseHelper;
import com.view.floatview.AdFloatView;
import com.view.floatview.ArticleFloatView;
import com.view.floatview.ContinuationFloatView;
import com.view.floatview.FloatView;
import com.view.floatview.GalleryFloatView;
import com.view.floatview.PicFloatView;

import java.util.List;

/**
 * A page of the edition with its links: each link of the page becomes a float view of its type,
 * and a tap on one opens what it links to (the article, its continuation, an ad, a gallery, a
 * picture, or a web address in the link box).
 */
public class SmediaPDFPageView extends PageView {
    private final Analytics analytics;
    private final String newsFeedId;
    private final GestureDetector tapDetector;
    private boolean pagesSizeDifferent;
    private PointF leftPageSize;
    private PointF rightPageSize;

    public SmediaPDFPageView(Context context, SmediaMuPDFCore core, Point parentSize, Analytics analytics, String newsFeedId, int pageNumber) {
        super(context, core, parentSize);
        this.analytics = analytics;
        this.newsFeedId = newsFeedId;
        mPageNumber = pageNumber;
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Only a touch on a link is taken; others go on to the reader (page turns, zoom).
                return linkAt(e.getX(), e.getY()) != null;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                FloatView link = linkAt(e.getX(), e.getY());
                if (link != null)
                    link.handleTap();
                return link != null;
            }
        });
    }

    /** Two pages of different heights side by side: their own sizes, in page units. */
    public void setPagesSizeDifferent(boolean different, PointF left, PointF right) {
        pagesSizeDifferent = different;
        leftPageSize = left;
        rightPageSize = right;
    }

    public void setPageLinks(List<PageLink> links) {
        mFloatViews.clear();
        for (PageLink link : links) {
            FloatView view = floatViewOf(link);
            if (view != null)
                mFloatViews.add(view);
        }
        invalidate();
    }

    private FloatView floatViewOf(final PageLink link) {
        Context context = getContext();
        switch (link.getType()) {
            case PageLink.TYPE_OF_ARTICLE:
                return new ArticleFloatView(context, (DatabaseHelper.PageArticle) link, analytics, newsFeedId);
            case PageLink.TYPE_OF_CONTINUATION:
                return new ContinuationFloatView(context, (DatabaseHelper.PageContinuation) link, analytics, newsFeedId);
            case PageLink.TYPE_OF_ADS:
                return new AdFloatView(context, (DatabaseHelper.PageADS) link);
            case PageLink.TYPE_OF_GALLERY:
                return new GalleryFloatView(context, (DatabaseHelper.PageGallery) link);
            case PageLink.TYPE_OF_PICTURE:
                return new PicFloatView(context, (DatabaseHelper.PagePic) link);
            case PageLink.TYPE_OF_URL:
            case PageLink.TYPE_OF_VIDEO:
                return new FloatView(context, link) {
                    @Override
                    public void handleTap() {
                        Intent intent = new Intent(mContext, LinkBoxActivity.class);
                        intent.putExtra(LinkBoxActivity.EXTRA_URL, ((DatabaseHelper.PageUrl) link).getTarget());
                        mContext.startActivity(intent);
                    }
                };
            default:
                return null;
        }
    }

    /** The link under a point of the view; the topmost (last added) one wins. */
    private FloatView linkAt(float x, float y) {
        float scale = getSourceScale();
        for (int i = mFloatViews.size() - 1; i >= 0; i--) {
            Rect r = mFloatViews.get(i).getPageLink().getRect();
            if (r != null && x >= r.left * scale && x <= r.right * scale && y >= r.top * scale && y <= r.bottom * scale)
                return mFloatViews.get(i);
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return tapDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
