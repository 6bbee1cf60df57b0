/*
 * Callbacks that PSToolManager sends for moves, taps, scrolls and zoom gestures.
 */
package com.sollario.reader_sdk.component.reader.pdf;

public interface PdfChangeListener {
    boolean onMove();
    void tapped();
    void moved();
    void scaleChange(boolean doubleTap);
    void onScaleEnd(boolean doubleTap);
    void scaleBegin();
}
