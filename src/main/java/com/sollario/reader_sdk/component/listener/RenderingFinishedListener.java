package com.sollario.reader_sdk.component.listener;

/**
 * Told when the overlays of a PDF page have been drawn.
 */
public interface RenderingFinishedListener {

    void renderingFinished();

}
