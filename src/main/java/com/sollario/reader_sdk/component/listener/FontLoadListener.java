/*
 * Callback pair for loading a font: fontLoaded receives the Typeface, failed receives a
 * ContentException.
 */
package com.sollario.reader_sdk.component.listener;

import android.graphics.Typeface;

import com.sollario.reader_sdk.component.object.content.ContentException;

public interface FontLoadListener {
    void fontLoaded(Typeface font);

    void failed(ContentException error);
}
