/*
 * Hands out an IOverlayLoader through a single no-argument factory method.
 */
package com.sollario.reader_sdk.component.reader.overlays;

import com.sollario.reader_sdk.component.reader.overlays.overlayloader.IOverlayLoader;

public interface IOverlayLoaderFactory {
    IOverlayLoader getOverlayLoader();
}
