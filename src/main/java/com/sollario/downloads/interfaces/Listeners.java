/*
 * Groups the callback interfaces for managed zip downloads, cache lookups, queued downloads,
 * network speed and post-download progress.
 */
package com.sollario.downloads.interfaces;

import com.android.volley.Cache;
import com.sollario.downloads.components.BaseError;
import com.sollario.downloads.objects.ZipDownloadStub;
import com.sollario.httputils.DownloaderException;

public class Listeners {

    public interface ManagedDownloadListener {
        /**
         * downloadComplete takes a long item id, while progressUpdate takes an int one.
         */
        void downloadComplete(long itemId, String path, ZipDownloadStub downloadStub);
        void downloadFailed(ZipDownloadStub downloadStub, DownloaderException downloaderException);
        void progressUpdate(int itemId, ZipDownloadStub downloadStub);
    }

    public interface CacheListener {
        void cacheEntry(Cache.Entry entry, String downloadResult);
    }

    public interface DownloadListener {
        void onAddedToDownloadQueue();
        void onFailure(String feedUrl, BaseError downloadError);
        /**
         * onSuccess passes the fetched cache Entry along with a flag for whether the content was
         * modified.
         */
        void onSuccess(String downloadUrl, boolean isModified, Cache.Entry articleData);
    }

    public interface NetworkListener {
        void networkSlow(boolean isSlow);
    }

    public interface DownloadProgressListener {
        void failed(long afterDownloadProcessorId, String exceptionMessage);

        /**
         * Progress updates carry an exception message alongside the percentage.
         */
        void progressUpdate(long afterDownloadProcessorId, int percentage,
                            String exceptionMessage);
    }
}
