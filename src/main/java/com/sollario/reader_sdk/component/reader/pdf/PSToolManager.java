/*
 * A PDF ToolManager that forwards gesture events to an optional PdfChangeListener held in a public
 * field, and cancels sideways drag while the page is not zoomed in. Most overrides also call the
 * base handler, either before or after notifying the listener. onMove instead returns the
 * listener's answer when a listener is set. Every listener call sits in a try that reports any
 * Throwable through ReaderManager.reportError, so a failing listener does not stop the base
 * handling. Nothing in this class writes mCalculatedZoom; only onMove reads it.
 */
package com.sollario.reader_sdk.component.reader.pdf;

import android.view.MotionEvent;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.pdftron.pdf.PDFViewCtrl;
import com.pdftron.pdf.tools.ToolManager;

public class PSToolManager extends ToolManager {
    private static final String TAG = "PSToolManager";

    /**
     * At 1.0 or below, onMove removes the horizontal movement of single-finger drags.
     */
    public double mCalculatedZoom = 1.0;
    public double mPreviousZoom = -1;
    /**
     * May be null; the overrides then skip notification, while onMove still adjusts the event
     * before deferring to the base handler.
     */
    public PdfChangeListener mPdfChangeListener;

    public PSToolManager(PDFViewCtrl ctrl) {
        super(ctrl);
    }

    /**
     * After the base handler runs, a finished double tap is reported as both a scale end and a
     * scale change, each with doubleTap true, in that order.
     */
    @Override
    public void onDoubleTapEnd(MotionEvent e) {
        super.onDoubleTapEnd(e);
        try {
            if (mPdfChangeListener != null) {
                mPdfChangeListener.onScaleEnd(true);
                mPdfChangeListener.scaleChange(true);
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public boolean onMove(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        try {
            // A single-finger move has its X reset to the start event's X. A drag from x=100 to
            // x=340 is therefore seen as staying at x=100, and only its vertical position is kept.
            // The event is changed in place, so anything reading e2 afterwards sees the adjusted
            // X.
            if (mCalculatedZoom <= 1.0) {
                //Only overriding events for horizontal swiping
                if (e2 != null && e2.getPointerCount() == 1){
                    if (e1 != null){
                        e2.setLocation(e1.getX(), e2.getY());
                    }
                }
            }
            // When a listener is set, its return value becomes the result and super.onMove is
            // skipped. The base handler runs only when there is no listener or the listener
            // throws.
            if (mPdfChangeListener != null) {
                return mPdfChangeListener.onMove();
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }

        return super.onMove(e1, e2, distanceX, distanceY);
    }

    /**
     * Notifies the listener of a confirmed single tap after the base handler has run.
     */
    @Override
    public void onPostSingleTapConfirmed() {
        super.onPostSingleTapConfirmed();
        try {
            if (mPdfChangeListener != null) {
                mPdfChangeListener.tapped();
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Each pinch step reports scaleChange(false), which sets it apart from the double-tap path,
     * before the base scaling runs.
     */
    @Override
    public boolean onScale(float x, float y) {
        try {
            if (mPdfChangeListener != null) {
                mPdfChangeListener.scaleChange(false);
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
        return super.onScale(x, y);
    }

    /**
     * The listener hears about the start of a pinch before the base handler begins scaling.
     */
    @Override
    public boolean onScaleBegin(float x, float y) {
        try {
            if (mPdfChangeListener != null) {
                mPdfChangeListener.scaleBegin();
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
        return super.onScaleBegin(x, y);
    }

    /**
     * The listener hears onScaleEnd(false) first. The base handler then runs only if the view
     * control and its tool manager both exist; otherwise the event is reported as handled by
     * returning true.
     */
    @Override
    public boolean onScaleEnd(float x, float y) {
        try {
            if (mPdfChangeListener != null) {
                mPdfChangeListener.onScaleEnd(false);
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }

        if (getPDFViewCtrl() != null) {
            if (getPDFViewCtrl().getToolManager() != null) {
                return super.onScaleEnd(x, y);
            }
        }
        return true;
    }

    /**
     * After the base handler, each scroll change notifies the listener's moved().
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        try {
            if (mPdfChangeListener != null) {
                mPdfChangeListener.moved();
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }
}
