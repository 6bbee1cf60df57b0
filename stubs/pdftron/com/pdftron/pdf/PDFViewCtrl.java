// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, a page shows as a blank sheet. Members under the renamed names that the reader SDK calls.
package com.pdftron.pdf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.pdftron.pdf.tools.ToolManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The view that shows a document. The stand-in keeps the document, the zoom and the settings it is given, tells
 * its load listeners when a document is set, and draws no page's content: its first page shows as a blank white sheet of
 * the page's shape, fitted into the view; overlay views added to it are laid out as children.
 */
public class PDFViewCtrl extends FrameLayout {
    public enum PageViewMode { FIT_PAGE, FIT_WIDTH, FIT_HEIGHT, ZOOM }

    public enum PagePresentationMode { SINGLE, SINGLE_CONT, FACING, FACING_CONT, FACING_COVER, FACING_COVER_CONT }

    public enum ZoomLimitMode { NONE, ABSOLUTE, RELATIVE }

    /** Told when a document has been loaded into the view. */
    public interface DocumentLoadListener {
        void onDocumentLoaded();
    }

    private final List<DocumentLoadListener> mDocumentLoadListeners = new ArrayList<>();
    private final ReentrantLock mDocLock = new ReentrantLock();
    private PDFDoc mDoc;
    private ToolManager mToolManager;
    private double mZoom = 1.0;
    private double mMinZoom = 0;
    private double mMaxZoom = Double.MAX_VALUE;
    private PageViewMode mPageViewMode = PageViewMode.FIT_PAGE;
    private PagePresentationMode mPagePresentationMode = PagePresentationMode.SINGLE;

    private final Paint mSheetPaint = new Paint();

    public PDFViewCtrl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public PDFViewCtrl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Page page = mDoc == null ? null : mDoc.n(1);
        if (page == null || page.n() <= 0 || page.m() <= 0) {
            return;
        }
        float scale = (float) Math.min(getWidth() / page.n(), getHeight() / page.m());
        float width = (float) (page.n() * scale);
        float height = (float) (page.m() * scale);
        mSheetPaint.setColor(Color.WHITE);
        canvas.drawRect((getWidth() - width) / 2, (getHeight() - height) / 2, (getWidth() + width) / 2, (getHeight() + height) / 2, mSheetPaint);
    }

    public void setDoc(PDFDoc doc) {
        mDoc = doc;
        postInvalidate();
        for (DocumentLoadListener listener : new ArrayList<>(mDocumentLoadListeners)) {
            listener.onDocumentLoaded();
        }
    }

    public PDFDoc getDoc() {
        return mDoc;
    }

    /** Opens a document from a url; the stand-in fetches nothing, so no document is set. */
    public void openUrlAsync(String url, String cacheFile, String password, Object options) {
    }

    public void closeDoc() {
        mDoc = null;
    }

    public void addDocumentLoadListener(DocumentLoadListener listener) {
        mDocumentLoadListeners.add(listener);
    }

    public void removeDocumentLoadListener(DocumentLoadListener listener) {
        mDocumentLoadListeners.remove(listener);
    }

    public void docLock(boolean cancelRendering) {
        mDocLock.lock();
    }

    public void docUnlock() {
        if (mDocLock.isHeldByCurrentThread()) {
            mDocLock.unlock();
        }
    }

    public void setToolManager(ToolManager toolManager) {
        mToolManager = toolManager;
    }

    public ToolManager getToolManager() {
        return mToolManager;
    }

    public void closeTool() {
    }

    public double getZoom() {
        return mZoom;
    }

    public boolean setZoom(double zoom) {
        return setZoom(0, 0, zoom, true);
    }

    public boolean setZoom(int x, int y, double zoom) {
        return setZoom(x, y, zoom, true);
    }

    public boolean setZoom(int x, int y, double zoom, boolean doOnDraw) {
        mZoom = Math.max(mMinZoom, Math.min(mMaxZoom, zoom));
        return true;
    }

    public void setZoomLimits(ZoomLimitMode mode, double min, double max) {
        mMinZoom = min;
        mMaxZoom = max;
    }

    public void setPageViewMode(PageViewMode mode) {
        mPageViewMode = mode;
    }

    public void setPagePresentationMode(PagePresentationMode mode) {
        mPagePresentationMode = mode;
    }

    /** The width of the document's canvas at the present zoom. */
    public int getCanvasWidth() {
        return (int) (getWidth() * mZoom);
    }

    public int getCanvasHeight() {
        return (int) (getHeight() * mZoom);
    }

    public void update(boolean all) {
        invalidate();
    }

    public void requestRendering() {
        invalidate();
    }

    public void cancelRendering() {
    }

    public void waitForRendering() {
    }

    public void purgeMemory() {
    }

    public void resume() {
    }

    public void destroy() {
        mDocumentLoadListeners.clear();
        mDoc = null;
    }

    public void setAntiAliasing(boolean enabled) {
    }

    public void setImageSmoothing(boolean enabled) {
    }

    public void setCaching(boolean enabled) {
    }

    public void setRenderedContentCacheSize(long megabytes) {
    }

    public void setupThumbnails(boolean useEmbedded, boolean generateAtRuntime, boolean useDiskCache, int thumbMaxSideLength,
                                long maxAbsoluteCacheSize, double maxPercentageCacheSize) {
    }

    public void setClientBackgroundColor(int r, int g, int b, boolean transparent) {
    }

    public void setPageSpacing(int horizontalColumnSpacing, int verticalColumnSpacing, int horizontalPadding, int verticalPadding) {
    }

    public void setDirectionalLockEnabled(boolean enabled) {
    }

    public void setLongPressEnabled(boolean enabled) {
    }

    public void setBuiltInPageSlidingEnabled(boolean enabled) {
    }

    protected boolean onDoubleTap(MotionEvent event) {
        return mToolManager == null || mToolManager.onDoubleTap(event);
    }

    protected boolean onScroll(MotionEvent startEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        return mToolManager == null || mToolManager.onMove(startEvent, moveEvent, distanceX, distanceY);
    }
}
