// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, a page shows as a blank sheet. Members that the reader SDK calls.
package com.pdftron.pdf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.pdftron.pdf.annots.Link;
import com.pdftron.pdf.tools.ToolManager;
import com.pdftron.pdf.utils.ActionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The view that shows a document. The stand-in keeps the document, the zoom and the settings it is given, tells
 * its load listeners when a document is set, and draws no page's content: its first page shows as a blank white sheet, edged in grey, of
 * the page's shape, fitted into the view; overlay views added to it are laid out as children. A single tap on the sheet
 * runs the action of the Link annotation under it (through ActionUtils, as the tool manager's pan tool does), then tells
 * the tool manager.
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
    private final GestureDetector mGestures;

    public PDFViewCtrl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PDFViewCtrl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return mToolManager != null;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mToolManager == null) {
                    return false;
                }
                Link link = linkAt(e.getX(), e.getY());
                if (link != null) {
                    ActionUtils.getInstance().executeAction(new ActionParameter(link.getAction()), PDFViewCtrl.this);
                }
                mToolManager.onPostSingleTapConfirmed();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** The first page's sheet, fitted into the view and centred: left, top, scale (view px per page unit); or null. */
    private float[] sheet() {
        Page page = mDoc == null ? null : mDoc.getPage(1);
        if (page == null || page.getPageWidth() <= 0 || page.getPageHeight() <= 0) {
            return null;
        }
        float scale = (float) Math.min(getWidth() / page.getPageWidth(), getHeight() / page.getPageHeight());
        return new float[]{(float) (getWidth() - page.getPageWidth() * scale) / 2, (float) (getHeight() - page.getPageHeight() * scale) / 2, scale};
    }

    /** The Link of the sheet under a point of the view (page space's y runs up from the page's foot), or null. */
    private Link linkAt(float x, float y) {
        float[] sheet = sheet();
        if (sheet == null) {
            return null;
        }
        Page page = mDoc.getPage(1);
        double pageX = (x - sheet[0]) / sheet[2];
        double pageY = page.getPageHeight() - (y - sheet[1]) / sheet[2];
        for (Annot annot : page.getAnnots()) {
            Rect r = annot.mRect;
            if (annot instanceof Link && pageX >= Math.min(r.getX1(), r.getX2()) && pageX <= Math.max(r.getX1(), r.getX2())
                    && pageY >= Math.min(r.getY1(), r.getY2()) && pageY <= Math.max(r.getY1(), r.getY2())) {
                return (Link) annot;
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] sheet = sheet();
        if (sheet == null) {
            return;
        }
        float edge = getResources().getDisplayMetrics().density;
        mSheetPaint.setColor(Color.LTGRAY);
        canvas.drawRect(sheet[0] - edge, sheet[1] - edge, getWidth() - sheet[0] + edge, getHeight() - sheet[1] + edge, mSheetPaint);
        mSheetPaint.setColor(Color.WHITE);
        canvas.drawRect(sheet[0], sheet[1], getWidth() - sheet[0], getHeight() - sheet[1], mSheetPaint);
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
