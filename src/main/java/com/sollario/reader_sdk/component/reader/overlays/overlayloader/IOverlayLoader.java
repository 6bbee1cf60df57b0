/*
 * Contract for an overlay loader that loads, adds and renders MediaObject lists and single
 * objects, with cancel, pause, resume and destroy hooks.
 */
package com.sollario.reader_sdk.component.reader.overlays.overlayloader;

import com.sollario.reader_sdk.component.object.content.MediaObject;

import java.util.List;

public interface IOverlayLoader {
    void add(int i, List<MediaObject> list);

    void cancel();

    void disableOnDestroy(boolean z);

    void load(int i, List<MediaObject> list);

    void onDestroy();

    void onPause();

    void onResume();

    void renderObject(MediaObject mediaObject);

    void renderPage(int i);
}
