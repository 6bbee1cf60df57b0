/*
 * Bundles a BytesRequest with the Listeners.DownloadListener that belongs to it, so both can be
 * passed around as one value.
 */
package com.sollario.reader_sdk.component.object.misc;

import com.sollario.downloads.interfaces.Listeners;
import com.sollario.reader_sdk.component.downloads2.request.BytesRequest;

public class DownloadListenerPackage {

    public BytesRequest request;
    public Listeners.DownloadListener downloaderListener;

    /**
     * Leaves both fields null until they are assigned directly.
     */
    public DownloadListenerPackage() {
    }

    public DownloadListenerPackage(BytesRequest request, Listeners.DownloadListener downloaderListener) {
        this.request = request;
        this.downloaderListener = downloaderListener;
    }
}
