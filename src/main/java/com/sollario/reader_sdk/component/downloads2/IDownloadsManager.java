/*
 * Declares the download contract of the reader SDK: requests are looked up and cancelled by a
 * string tag, large downloads are queried by guid, and the shared request queue and large-download
 * manager are exposed. Downloads start either as progress-reporting requests sent to a
 * ManagedDownloadListener or as byte requests sent to a DownloadListener. Each kind has one
 * overload that takes a prebuilt request object and one that takes a tag or URL with
 * ContentOptions.
 */
package com.sollario.reader_sdk.component.downloads2;

import android.content.Context;

import com.sollario.downloads.RequestQueueSingleton;
import com.sollario.downloads.components.DownloadStub;
import com.sollario.downloads.interfaces.Listeners;
import com.sollario.downloads.manager.SollarioDownloadManager;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.downloads2.request.BytesRequest;
import com.sollario.reader_sdk.component.downloads2.request.GenericRequest;
import com.sollario.reader_sdk.component.downloads2.request.ProgressRequest;

public interface IDownloadsManager {

    GenericRequest getActiveRequest(String tag);

    void cancelDownload(String tag);

    void cancelDownload(String tag, boolean requiresStringCheck);

    DownloadStub queryBigDownloads(String guid);

    RequestQueueSingleton getRequestQueue();

    SollarioDownloadManager getBigDownloadManager();

    void downloadWithProgress(String tag, ContentOptions options, Listeners.ManagedDownloadListener listener);

    void downloadWithProgress(ProgressRequest request, Listeners.ManagedDownloadListener listener);

    void download(Context context, String url, ContentOptions options, Listeners.DownloadListener callback);

    void download(Context context, BytesRequest request, Listeners.DownloadListener callback);
}
