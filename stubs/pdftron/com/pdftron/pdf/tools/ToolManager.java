// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.pdf.tools;

import android.view.MotionEvent;

import com.pdftron.pdf.PDFViewCtrl;

/** Handles the gestures of a document view through its present tool. */
public class ToolManager {
    public enum ToolMode { PAN, TEXT_SELECT, ANNOT_EDIT }

    private final PDFViewCtrl mPdfViewCtrl;
    private Object mTool;
    private boolean mReadOnly;
    private boolean mPageNumberIndicatorVisible = true;

    public ToolManager(PDFViewCtrl ctrl) {
        mPdfViewCtrl = ctrl;
        ctrl.setToolManager(this);
    }

    public PDFViewCtrl getPDFViewCtrl() {
        return mPdfViewCtrl;
    }

    public Object createTool(ToolMode mode, Object previousTool) {
        return mode;
    }

    public void setTool(Object tool) {
        mTool = tool;
    }

    public void setReadOnly(boolean readOnly) {
        mReadOnly = readOnly;
    }

    public void setBuiltInPageNumberIndicatorVisible(boolean visible) {
        mPageNumberIndicatorVisible = visible;
    }

    public boolean onDoubleTap(MotionEvent event) {
        return true;
    }

    public void onDoubleTapEnd(MotionEvent event) {
    }

    public boolean onMove(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    public void onPostSingleTapConfirmed() {
    }

    public boolean onScale(float x, float y) {
        return true;
    }

    public boolean onScaleBegin(float x, float y) {
        return true;
    }

    public boolean onScaleEnd(float x, float y) {
        return true;
    }

    public void onScrollChanged(int l, int t, int oldl, int oldt) {
    }
}
