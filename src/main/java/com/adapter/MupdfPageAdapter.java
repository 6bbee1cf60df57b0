/*
 * Supplies page views for a PDF reader, building one SmediaPDFPageView per position from a MuPDF
 * core and from data stored through DatabaseHelper. In portrait, or when the core shows one page
 * at a time, position maps to one page. In landscape with two display pages, position p maps to
 * pages 2p-1 and 2p shown side by side. For each position it works out a page size, gathers the
 * tappable links (articles, ads, URLs, continuations and, behind CONFIG checks, videos, galleries
 * and pictures), picks a thumbnail and hands all of it to the view. The pageView field is
 * overwritten on each getView call, so it always refers to the view most recently produced.
 */
package com.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.artifex.mupdf.android.SmediaMuPDFCore;
import com.artifex.mupdf.android.SmediaPDFPageView;
import com.sellebex.CONFIG;
import com.helper.SafeAsyncTask;
import com.tallalin.Analytics;
import com.tallalin.PageLink;
import com.util.DatabaseHelper;
import com.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class MupdfPageAdapter extends BaseAdapter {

    private final Context mContext;
    private final SmediaMuPDFCore mCore;
    /**
     * Holds page sizes that finished loading on the background task, keyed by position.
     */
    private final SparseArray<PointF> mPageSizes = new SparseArray<PointF>();
    private SmediaPDFPageView pageView = null;
    private String newsFeedId = "";
    private final Analytics analytics;

    private DatabaseHelper mHelper;

    private int pageNumber;

    public MupdfPageAdapter(Context c, SmediaMuPDFCore core, DatabaseHelper mHelper, Analytics analytics, String newsFeedID, int pageNumber) {
        mContext = c;
        mCore = core;
        this.mHelper = mHelper;
        this.analytics = analytics;
        newsFeedId = newsFeedID;
        this.pageNumber = pageNumber;
    }

    @Override
    public int getCount() {
        // One position per page count reported by the core.
        return mCore.countPages();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuse an old view if we can, otherwise create a new one
        if (convertView == null) {
            // New views get the parent's current width and height as their size, plus the
            // analytics, issue id and page number passed to the adapter.
            pageView = new SmediaPDFPageView(mContext, mCore, new Point(parent.getWidth(), parent.getHeight()), analytics, newsFeedId, pageNumber);
        } else {
            pageView = (SmediaPDFPageView) convertView;
        }

        PointF pSize;
        // Spread layout applies only when the device is in landscape and the core is set to show
        // two pages.
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && mCore.getDisplayPages() == 2) {
            PointF left;
            PointF right;
            // Position 3 reads pages 5 and 6; position 0 reads pages -1 and 0.
            left = mHelper.getPageDimensions(position * 2 - 1);
            right = mHelper.getPageDimensions(position * 2);

            // Without stored sizes for either page, the core's size for this position is scaled by
            // CONFIG.SIZE_RATIO_REAL_TO_DB and used as it is.
            if ((left == null) && (right == null)) {
                PointF tempPSize = mCore.getPageSize(position);
                pSize = new PointF(tempPSize.x * CONFIG.SIZE_RATIO_REAL_TO_DB, tempPSize.y * CONFIG.SIZE_RATIO_REAL_TO_DB);
                pageView.setPagesSizeDifferent(false, null, null);
            } else {
                if (left == null) {
                    // With one page known, the spread is twice that page's width.
                    pSize = new PointF(2 * right.x, right.y);
                } else if (right == null) {
                    pSize = new PointF(2 * left.x, left.y);
                } else {
                    // With both known the spread is twice the wider page and as tall as the taller
                    // one; left 600x800 and right 620x780 give 1240x800.
                    pSize = new PointF(2 * Math.max(left.x, right.x), Math.max(left.y, right.y));
                }
                // Only a height mismatch is reported to the view; pages of equal height but
                // different width count as the same size.
                if ((left != null) && (right != null) && (left.y != right.y)) {
                    //resize the page in y pixel according to the height between the image
                    pageView.setPagesSizeDifferent(true, left, right);
                } else {
                    //if two page size is same, no need to care about that
                    pageView.setPagesSizeDifferent(false, null, null);
                }
            }
        } else {
            // Single-page layout uses the stored size for this position, falling back to the
            // scaled size from the core.
            pSize = mHelper.getPageDimensions(position);
            if (pSize == null) {
                PointF tempPSize = mCore.getPageSize(position);
                pSize = new PointF(tempPSize.x * CONFIG.SIZE_RATIO_REAL_TO_DB, tempPSize.y * CONFIG.SIZE_RATIO_REAL_TO_DB);
            }
        }

        if (pSize != null) {
            pageView.setPageSize(pSize);

            Bitmap bitmap = null;

            if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && mCore.getDisplayPages() == 2) {
                List<DatabaseHelper.PageArticle> leftArticleDims, rightArticleDims;
                List<DatabaseHelper.PageADS> leftADSDims, rightADSDims;
                List<DatabaseHelper.PageUrl> leftURLsDims, rightURLsDims;
                List<DatabaseHelper.PageContinuation> leftContiDims, rightContiDims;
                List<DatabaseHelper.PageVideo> leftVideoDims, rightVideoDims;
                List<DatabaseHelper.PageGallery> leftGalleryDims, rightGalleryDims;
                List<DatabaseHelper.PagePic> leftPicDims, rightPicDims;

                if (position == 0) {
                    // Position 0 has links only for page 0, all shifted right by half the spread
                    // width, so that page's links fall on the right half.
                    leftArticleDims = DatabaseHelper.addOffset(mHelper.getArticleDimensionsForPage(position), (int) (pSize.x / 2));
                    // Each optional link kind is fetched only when its CONFIG check passes and is
                    // otherwise null; the same checks guard adding them to pageLink below.
                    if (CONFIG.ADS_AVAILABLE) {
                        leftADSDims = DatabaseHelper.addOffsetForADS(mHelper.getADSDimensions(position), (int) (pSize.x / 2));
                    } else {
                        leftADSDims = null;
                    }
                    leftURLsDims = DatabaseHelper.addOffsetForUrl(mHelper.getUrlDimensionsForPage(position), (int) (pSize.x / 2));
                    leftContiDims = DatabaseHelper.addOffsetForContinuation(mHelper.getContinuationDimensionsForPage(position), (int) (pSize.x / 2));
                    if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(16)) {
                        leftVideoDims = DatabaseHelper.addOffsetForPageVideo(mHelper.getVideoDimensionsForPage(position), (int) (pSize.x / 2));
                    } else {
                        leftVideoDims = null;
                    }
                    if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(8)) {
                        leftGalleryDims = DatabaseHelper.addOffsetForPageGallery(mHelper.getGalleryDimensionsForPage(position), (int) (pSize.x / 2));
                    } else {
                        leftGalleryDims = null;
                    }
                    if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(32)) {
                        leftPicDims = DatabaseHelper.addOffsetForPagePic(mHelper.getPictureDimensionsForPage(position), (int) (pSize.x / 2));
                    } else {
                        leftPicDims = null;
                    }
                } else {
                    // The left page keeps its own coordinates, while the right page's links are
                    // shifted by half the spread width; with a 1240-wide spread a right-page link
                    // at x=100 moves to x=720. The right list is appended to the left one, so the
                    // left list ends up holding both pages.
                    leftArticleDims = mHelper.getArticleDimensionsForPage((position * 2) - 1);
                    rightArticleDims = DatabaseHelper.addOffset(mHelper.getArticleDimensionsForPage(position * 2), (int) (pSize.x / 2));
                    leftArticleDims.addAll(rightArticleDims);
                    if (CONFIG.ADS_AVAILABLE) {
                        leftADSDims = mHelper.getADSDimensions((position * 2) - 1);
                        rightADSDims = DatabaseHelper.addOffsetForADS(mHelper.getADSDimensions(position * 2), (int) (pSize.x / 2));
                        leftADSDims.addAll(rightADSDims);
                    } else {
                        leftADSDims = null;
                    }

                    leftURLsDims = mHelper.getUrlDimensionsForPage((position * 2) - 1);
                    rightURLsDims = DatabaseHelper.addOffsetForUrl(mHelper.getUrlDimensionsForPage(position * 2), (int) (pSize.x / 2));
                    leftURLsDims.addAll(rightURLsDims);

                    leftContiDims = mHelper.getContinuationDimensionsForPage((position * 2) - 1);
                    rightContiDims = DatabaseHelper.addOffsetForContinuation(mHelper.getContinuationDimensionsForPage(position * 2), (int) (pSize.x / 2));
                    leftContiDims.addAll(rightContiDims);

                    if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(16)) {
                        leftVideoDims = mHelper.getVideoDimensionsForPage((position * 2) - 1);
                        rightVideoDims = DatabaseHelper.addOffsetForPageVideo(mHelper.getVideoDimensionsForPage(position * 2), (int) (pSize.x / 2));
                        leftVideoDims.addAll(rightVideoDims);
                    } else {
                        leftVideoDims = null;
                    }
                    if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(8)) {
                        leftGalleryDims = mHelper.getGalleryDimensionsForPage((position * 2) - 1);
                        rightGalleryDims = DatabaseHelper.addOffsetForPageGallery(mHelper.getGalleryDimensionsForPage(position * 2), (int) (pSize.x / 2));
                        leftGalleryDims.addAll(rightGalleryDims);
                    } else {
                        leftGalleryDims = null;
                    }

                    if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(32)) {
                        leftPicDims = mHelper.getPictureDimensionsForPage((position * 2) - 1);
                        rightPicDims = DatabaseHelper.addOffsetForPagePic(mHelper.getPictureDimensionsForPage(position * 2), (int) (pSize.x / 2));
                        leftPicDims.addAll(rightPicDims);
                    } else {
                        leftPicDims = null;
                    }
                }
                // The spread thumbnail joins the two page thumbnails, left page then right page.
                bitmap = ImageUtil.combineImages(mHelper.getPageThumbnail(position * 2 - 1), mHelper.getPageThumbnail(position * 2));
                ArrayList<PageLink> pageLink = new ArrayList<>();
                // Links are collected in a fixed order: articles, ads, URLs, continuations,
                // videos, galleries, then pictures.
                pageLink.addAll(leftArticleDims);
                if (CONFIG.ADS_AVAILABLE) {
                    pageLink.addAll(leftADSDims);
                }
                pageLink.addAll(leftURLsDims);
                pageLink.addAll(leftContiDims);
                if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(16)) {
                    pageLink.addAll(leftVideoDims);
                }
                if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(8)) {
                    pageLink.addAll(leftGalleryDims);
                }
                if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(32)) {
                    pageLink.addAll(leftPicDims);
                }
                pageView.setPageLinks(pageLink);
            } else {
                List<PageLink> pageLink = new ArrayList<>();
                // Single-page links are read for this position without any offset.
                pageLink.addAll(mHelper.getArticleDimensionsForPage(position));
                if (CONFIG.ADS_AVAILABLE) {
                    pageLink.addAll(mHelper.getADSDimensions(position));
                }
                pageLink.addAll(mHelper.getUrlDimensionsForPage(position));
                pageLink.addAll(mHelper.getContinuationDimensionsForPage(position));
                if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(16)) {
                    pageLink.addAll(mHelper.getVideoDimensionsForPage(position));
                }
                if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(8)) {
                    pageLink.addAll(mHelper.getGalleryDimensionsForPage(position));
                }
                if (CONFIG.IS_FLOAT_VIEW_AVAILABLE(32)) {
                    pageLink.addAll(mHelper.getPictureDimensionsForPage(position));
                }
                pageView.setPageLinks(pageLink);

                bitmap = mHelper.getPageThumbnail(position);
            }
            // Thumbnail and links are set before setPage, which receives the final size.
            pageView.setPageThumbnail(bitmap);
            pageView.setPage(position, pSize);
        } else {
            // Without a size the view is blanked and the size is loaded from the core off the main
            // thread.
            pageView.blank(position);

            new SafeAsyncTask<Void, Void, PointF>() {
                @Override
                protected PointF doInBackground(Void... params) {
                    return mCore.getPageSize(position);
                }

                @Override
                protected void onPostExecute(PointF result) {
                    // A cancelled task leaves both the cache and the view untouched.
                    if (isCancelled()) {
                        return;
                    }
                    mPageSizes.put(position, result);

                    // Check that this view hasn't been reused for another page
                    if (pageView.getPage() == position) {
                        pageView.setPage(position, result);
                    }
                }
            }.safeExecute();
        }

        return pageView;
    }

    private int getPageNumByPosInLandscape(int position) {
        if (position > 0) {
            return position * 2 - 1;
        } else {
            return 0;
        }
    }
}
