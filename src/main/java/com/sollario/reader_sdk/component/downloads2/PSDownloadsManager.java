/*
 * Downloads content by URL in two ways: byte requests go through a shared Volley request queue
 * backed by a cache manager, and large zip files go through a separate big-download manager that
 * reports progress. Both back ends are initialised on a private handler thread; requests that
 * arrive before both are ready wait in mActiveRequests and are replayed by doEarlyDownloads.
 * Requests are keyed by URL, so a second request for a URL already in flight is held as a
 * duplicate and later given the first one's result or failure. The content options' cache strategy
 * decides whether the cache or the network is tried first, and onRequestFailed decides between
 * retrying, falling back to the cache and reporting a final failure. Zip requests are stacked in a
 * shared queue and downloaded one at a time, each finished download starting the next.
 */
package com.sollario.reader_sdk.component.downloads2;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.sollario.downloads.RequestQueueSingleton;
import com.sollario.downloads.components.BaseError;
import com.sollario.downloads.components.DownloadConsts;
import com.sollario.downloads.components.DownloadStub;
import com.sollario.downloads.interfaces.Listeners;
import com.sollario.downloads.manager.SollarioDownloadManager;
import com.sollario.downloads.objects.QueueStub;
import com.sollario.downloads.objects.ZipDownloadStub;
import com.sollario.httputils.DownloaderException;
import com.sollario.httputils.DownloaderException.ERROR;
import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IPathManager;
import com.sollario.reader_sdk.component.downloads2.cache.CachedObject;
import com.sollario.reader_sdk.component.downloads2.cache.ICacheManager;
import com.sollario.reader_sdk.component.downloads2.request.BytesRequest;
import com.sollario.reader_sdk.component.downloads2.request.GenericRequest;
import com.sollario.reader_sdk.component.downloads2.request.ProgressRequest;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.ZipStubWithRequest;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.utilities.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.apache.commons.io.FilenameUtils;

import static com.sollario.httputils.DownloaderException.ERROR.REQUEST_TIMEOUT;
import static com.sollario.httputils.DownloaderException.ERROR.REQUEST_TOO_SLOW;
import static com.sollario.reader_sdk.component.object.content.ContentException.Reason.CACHE_ERROR;
import static com.sollario.reader_sdk.component.object.content.ContentException.Reason.CANT_RECOVER;
import static com.sollario.reader_sdk.component.object.content.ContentException.Reason.CONNECTION_ERROR;
import static com.sollario.reader_sdk.component.object.content.ContentException.Reason.EXCEPTION;
import static com.sollario.reader_sdk.component.object.content.ContentException.Reason.INVALID_REQUEST;
import static com.sollario.reader_sdk.component.object.content.ContentException.Reason.MISSING_CACHE;
import static com.sollario.reader_sdk.component.object.content.ContentException.Reason.UNKNOWN;

public class PSDownloadsManager extends BaseManager implements IDownloadsManager {

    /**
     * Header name under which contentOptions.apiKey is sent by the two download methods that build
     * their own request from a key; no header is added when the key is empty.
     */
    protected static final String HEADER_APIKEY = "x-api-key";

    protected static final String TAG = "PS_" + PSDownloadsManager.class.getSimpleName();

    /**
     * Runs on mHandlerThread; both back-end initialisations are posted here, and the same handler
     * is handed to the big-download manager.
     */
    protected final Handler mHandler;
    /**
     * Field initialisers run after super(manager) returns, so mApplication set up by the
     * superclass is already usable here.
     */
    protected final HandlerThread mHandlerThread = new HandlerThread(ReaderManager.class.getSimpleName() + mApplication.getPackageName());
    protected RequestQueueSingleton mRequestQueue;
    protected IEndpointManager mEndpointManager;
    protected ICacheManager mCacheManager;
    protected IPathManager mPathManager;

    protected SollarioDownloadManager mBigDownloadManager;
    /**
     * Set on the handler thread inside a block synchronized on this instance, the same lock
     * attemptDownload holds, and read by isInitDone.
     */
    protected boolean mBigDownloadManagerInitDone;
    protected boolean mRequestQueueInitDone;
    /**
     * True while one queued zip is downloading; checkZipQueue starts nothing while it is set, and
     * the completion, failure and error paths of doQueuedDownload clear it so the next zip can
     * start.
     */
    protected boolean mIsDownloadingZip;


    /**
     * URL to the single request currently in flight, or parked until init finishes, for that URL;
     * its presence is what makes attemptDownload treat a later request for the same URL as a
     * duplicate.
     */
    protected HashMap<String, BytesRequest> mActiveRequests;
    /**
     * URL to the requests that arrived while another request for that URL was active; the list is
     * removed and answered as a whole by finishDuplicateRequests or cancelDuplicateRequests.
     */
    protected HashMap<String, List<BytesRequest>> mAllDuplicateRequests;

    /**
     * Static, so one queue is shared by every instance, yet each constructor replaces it with a
     * new Stack. Entries are inserted at index 0 and taken with pop(), which removes the last
     * element, so the oldest entry is downloaded first.
     */
    protected static Stack<ZipStubWithRequest> mBigDownloadQueue;

    public PSDownloadsManager(IReaderManager manager){
        super(manager);

        // The thread has to be started before getLooper is called, otherwise there is no looper to
        // build the handler on.
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());

        try {
            mEndpointManager = manager.getEndpointManager();
            mCacheManager = manager.getCacheManager();
            mPathManager = manager.getPathManager();
            /**
             * Request Queue
             */
            mRequestQueue = RequestQueueSingleton.getInstance();
            // Volley setup runs off the calling thread and uses the app cache directory's
            // canonical path; a failure here is only reported, so isInitDone stays false and later
            // requests stay parked.
            mHandler.post(() -> {
                try {
                    mRequestQueue.initaliseMeOnce(mApplication, mApplication.getCacheDir().getCanonicalPath());
                    // Holding the same lock as attemptDownload means a new request cannot be filed
                    // between the flag being set and the parked requests being replayed.
                    synchronized (PSDownloadsManager.this) {
                        mRequestQueueInitDone = true;
                        // Each of the two init tasks calls this, but only the one that finds both
                        // flags set replays anything; both run on the same handler thread, in the
                        // order they were posted.
                        doEarlyDownloads();
                    }
                } catch (Throwable e) {
                    ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
                }
            });
            mActiveRequests = new HashMap<>();
            mAllDuplicateRequests = new HashMap<>();
            mBigDownloadQueue = new Stack<>();
            mHandler.post(() -> {
                try {
                    // The big-download manager is constructed on the handler thread and given the
                    // same handler for its own work.
                    mBigDownloadManager = new SollarioDownloadManager(mApplication, mHandler);
                    synchronized (PSDownloadsManager.this) {
                        mBigDownloadManagerInitDone = true;
                        doEarlyDownloads();
                    }
                } catch (Throwable e) {
                    ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
                }
            });

            // The downloads-UI flag follows the debug setting of this build.
            DownloadConsts.SHOW_IN_DOWNLOADS_UI = PSUtils.isDebug();
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
        }
    }

    /**
     * Overwrites any entry already stored under the key; callers check getActiveRequest first so
     * that a second request becomes a duplicate instead of replacing the first.
     */
    public void addActiveRequest(String bytes_key, BytesRequest request) {
        try {
            if (mActiveRequests != null) {
                mActiveRequests.put(bytes_key, request);
            }
        } catch (Throwable e) {
            onCacheError(request, null, new ContentException(EXCEPTION, TAG, e), request.getDownloaderListener());
        }
    }

    /**
     * Groups duplicates by key, creating the list on the first one. Example: three requests for
     * URL A leave the first in mActiveRequests and the other two in the list [second, third],
     * appended in arrival order.
     */
    public void addDuplicateRequest(String key, BytesRequest request) {
        try {
            if (mAllDuplicateRequests != null) {
                List<BytesRequest> requests = mAllDuplicateRequests.get(key);
                if (requests != null) {
                    requests.add(request);
                } else {
                    List<BytesRequest> newList = new ArrayList<>();
                    newList.add(request);
                    mAllDuplicateRequests.put(key, newList);
                }
            }
        } catch (Throwable e) {
            onCacheError(request, null, new ContentException(EXCEPTION, TAG, e), request.getDownloaderListener());
        }
    }

    /**
     * Synchronized on this instance, matching the init tasks, so the active check, registration
     * and init check happen together.
     */
    public synchronized void attemptDownload(BytesRequest request, Listeners.DownloadListener listener) {
        try {
            if (request != null) {
                String key = request.getUrl();
                GenericRequest active = getActiveRequest(key);
                if (active == null) {
                    // A listener already attached to the request wins over the one passed in,
                    // which is then used only for this call's direct failure callbacks.
                    if (request.getDownloaderListener() == null) {
                        request.setDownloaderListener(listener);
                    }
                    // The request is registered before the init check so doEarlyDownloads can find
                    // and replay it once both back ends are ready.
                    addActiveRequest(key, request);
                    if (isInitDone()) {
                        // The logged attempt is the retry counter plus one, so a fresh request
                        // with counter 0 logs attempt #1.
                        request.debug((request.getMethod() == Request.Method.HEAD ? "HEAD" : "GET") + " request, attempt: #" + (request.getRetryCounter() + 1) + ", for: " + key);
                        if (NetworkUtils.isConnected(mApplication)) {
                            doDownload(request, listener);
                        } else {
                            // Offline requests never reach the queue; onRequestFailed treats
                            // CONNECTION_ERROR as a cue to count a retry and fall back to the
                            // cache.
                            onRequestFailed(request, new ContentException(CONNECTION_ERROR, TAG), listener);
                        }
                    } else {
                        request.debug("Request for " + key + " has been delayed until DownloadsManager has finished init");
                    }
                } else {
                    // Another request for this URL is already active, so this one waits to be
                    // answered by finishDuplicateRequests or cancelDuplicateRequests.
                    addDuplicateRequest(key, request);
                }
            } else {
                onRequestFailed(null, new ContentException(UNKNOWN, TAG), listener);
            }
        } catch (Throwable e) {
            onRequestFailed(request, new ContentException(EXCEPTION, TAG, e), listener);
        }
    }

    @Override
    public void cancelDownload(String key) {
        try {
            // The one-argument form also clears the removed request's listeners.
            cancelDownload(key, true);
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
        }
    }

    @Override
    public void cancelDownload(String key, boolean removeActiveRequest) {
        try {
            if (!TextUtils.isEmpty(key)) {
                // The key is cancelled in both back ends because a URL may have gone to either the
                // Volley queue or the big-download manager.
                mRequestQueue.cancelDownload(key, key);
                if(mBigDownloadManager != null){
                    mBigDownloadManager.cancelDownload(key, new DownloaderException(ERROR.REQUEST_CANCELLED));
                }
                // With removeActiveRequest false the entry still leaves the map, but its listeners
                // are kept.
                removeActiveRequest(key, removeActiveRequest);
                // Requests waiting on the cancelled URL would otherwise never be answered, so they
                // are told CANCELLED here.
                cancelDuplicateRequests(key);
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
        }
    }

    public void cancelDuplicateRequests(String key) {
        try {
            if (!TextUtils.isEmpty(key)) {
                List<BytesRequest> requests = getDuplicateRequests(key);
                if (requests != null) {
                    // The list is taken out of the map before the callbacks run, so a listener
                    // that starts a new request for the key gets a fresh entry.
                    mAllDuplicateRequests.remove(key);
                    Listeners.DownloadListener listener = null;
                    for (BytesRequest dupRequest : requests) {
                        listener = dupRequest.getDownloaderListener();
                        try {
                            dupRequest.cancel();
                            if (listener != null) {
                                dupRequest.debug("duplicate request cancelled: " + dupRequest.getUrl());
                                listener.onFailure(key, ContentException.Reason.CANCELLED);
                            }
                        } catch (Throwable e) {
                            onCacheError(dupRequest, null, new ContentException(EXCEPTION, TAG, e), listener);
                        } finally {
                            // Runs even if cancel or the listener throws, so a cancelled duplicate
                            // cannot call anyone again.
                            dupRequest.clearAllListeners();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
        }
    }


    public void checkZipQueue() {
        try {
            // Locking the shared queue keeps two callers from popping at once; the flag is set
            // inside the lock so only one zip is started per free slot.
            synchronized (mBigDownloadQueue) {
                if (mBigDownloadQueue.size() > 0) {
                    if (!mIsDownloadingZip) {
                        mIsDownloadingZip = true;
                        // With insertion at index 0, pop returns the oldest entry: adding A then B
                        // gives [B, A], and pop removes A.
                        ZipStubWithRequest stub = mBigDownloadQueue.pop();
                        if (PSUtils.isDebug()) {
                            Log.d(TAG, "Starting download for: " + stub.mEditionStub);
                        }
                        doQueuedDownload(stub);
                    }
                }
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
        }
    }

    public void doDownload(BytesRequest request, Listeners.DownloadListener listener) {
        try {
            // The retry listener is what the request reports to from the queue; the caller's
            // listener is only used through it.
            request.setRetryListener(new Listeners.DownloadListener() {
                @Override
                public void onSuccess(String key, boolean fromCache, Cache.Entry response) {
                    if (response instanceof CachedObject) {
                        CachedObject cacheEntry = (CachedObject) response;
                        try {
                            // A HEAD response only carries validation data, so it leads to a cache
                            // lookup with the new etag; a GET response carries the body and is
                            // stored.
                            if (request.getMethod() == Request.Method.HEAD) {
                                onHeadRequestCompleted(request, cacheEntry, listener);
                            } else {
                                onGetRequestCompleted(request, cacheEntry, listener);
                            }
                        } catch (Throwable e) {
                            onCacheError(request, cacheEntry, new ContentException(EXCEPTION, TAG, e), (Listeners.DownloadListener) request.getDownloaderListener());
                        }
                    } else {
                        // A non-CachedObject result cannot be stored or validated, so the caller
                        // gets CACHE_ERROR directly.
                        listener.onFailure(request.getUrl(), ContentException.Reason.CACHE_ERROR);
                    }
                }

                @Override
                public void onFailure(String key, BaseError exception) {
                    try {
                        // The queue's error is wrapped so onRequestFailed can decide on a retry, a
                        // cache fallback or a final failure.
                        ContentException newError = new ContentException(exception, TAG);
                        onRequestFailed(request, newError, listener);
                    } catch (Throwable e) {
                        onCacheError(request, null, new ContentException(EXCEPTION, TAG, e), (Listeners.DownloadListener) request.getDownloaderListener());
                    }
                }

                @Override
                public void onAddedToDownloadQueue() {

                }
            });
            // Only after the retry listener is attached is the request enqueued, so the first
            // response already has a handler.
            mRequestQueue.addToRequestQueue(request);
        } catch (Throwable e) {
            onCacheError(request, null, new ContentException(EXCEPTION, TAG, e), request.getDownloaderListener());
        }
    }

    public void doDownloadWithProgress(ProgressRequest request, Listeners.ManagedDownloadListener listener) {
        try {
            String key = request.getUrl();
            request.setRetryListener(new Listeners.ManagedDownloadListener() {
                @Override
                public void downloadComplete(long _downloadId, String localPath, ZipDownloadStub stub) {
                    try {
                        // The listener is read from the request when the callback fires, not
                        // captured when this method was called.
                        Listeners.ManagedDownloadListener listener = (Listeners.ManagedDownloadListener) request.getDownloaderListener();
                        removeActiveRequest(stub.mZipUrl);
                        if (listener != null) {
                            listener.downloadComplete(_downloadId, localPath, stub);
                        }
                        // No cached object is passed, so any requests waiting on this zip URL are
                        // answered with FAILED_DUPLICATE_REQUESTS.
                        finishDuplicateRequests(null, stub.mZipUrl);
                    } catch (Throwable e) {
                        onProgressError(request, new ContentException(EXCEPTION, TAG, e), listener);
                    }
                }

                @Override
                public void downloadFailed(ZipDownloadStub stub, DownloaderException exception) {
                    try {
                        Listeners.ManagedDownloadListener listener = (Listeners.ManagedDownloadListener) request.getDownloaderListener();
                        removeActiveRequest(stub.mZipUrl);
                        if (listener != null) {
                            listener.downloadFailed(stub, exception);
                        }
                        finishDuplicateRequests(null, stub.mZipUrl);
                    } catch (Throwable e) {
                        onProgressError(request, new ContentException(EXCEPTION, TAG, e), listener);
                    }
                }

                @Override
                public void progressUpdate(int progress, ZipDownloadStub stub) {
                    try {
                        ((Listeners.ManagedDownloadListener) request.getDownloaderListener()).progressUpdate(progress, stub);
                    } catch (Throwable e) {
                        onProgressError(request, new ContentException(EXCEPTION, TAG, e), listener);
                    }
                }
            });
            // This listener is what getBigFileDownloadProgressListener returns later, so
            // doQueuedDownload's callbacks reach the caller through it.
            request.setDownloaderListener(listener);
            QueueStub queueStub = new QueueStub();
            queueStub.mEditionStub = request;
            ContentOptions contentOptions = request.getContentOptions();
            String path = null;
            // A requested path in the options wins; otherwise the temp directory for "zip" from
            // the path manager is used.
            if (contentOptions != null && !TextUtils.isEmpty(contentOptions.requestedPath)) {
                path = contentOptions.requestedPath;
            }
            if (path == null) {
                path = mPathManager.getTempDirFor("zip");
            }

            // Plain concatenation with no separator, so the directory must already end with one:
            // "/files/zip/" plus a hashed name "<hash>" gives "/files/zip/<hash>".
            String destination = path + mCacheManager.getHashedName(request.getUrl());
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            ZipStubWithRequest bigStub = new ZipStubWithRequest();
            bigStub.mEditionStub = queueStub.mEditionStub;
            bigStub.mFileName = destination;
            bigStub.mZipUrl = key;
            // Download id 0 and progress -1 mark a stub that has not started yet.
            bigStub.mDownloadId = 0;
            bigStub.mProgress = -1;
            bigStub.setRequest(request);

            // Inserted at the bottom so it is popped after every zip that was queued earlier.
            mBigDownloadQueue.add(0, bigStub);
            request.debug("Added to download queue: " + request.getUrl());
            // Starts this download at once if no zip is running; otherwise it waits until the
            // running one completes or fails.
            checkZipQueue();

        } catch (Throwable e) {
            onProgressError(request, new ContentException(EXCEPTION, TAG, e), listener);
        }
    }

    protected void doEarlyDownloads(){
        try {
            // Only replays once both back ends are ready; each parked request goes back through
            // download so its cache strategy is applied as if it had just arrived.
            if (isInitDone() && mActiveRequests != null && mActiveRequests.size() > 0) {
                // copy the keys, removeActiveRequest removes entries from the map while iterating
                List<String> keys = new ArrayList<>(mActiveRequests.keySet());
                for(String key : keys){
                    GenericRequest active = getActiveRequest(key);
                    if(active instanceof BytesRequest){
                        try {
                            BytesRequest request = (BytesRequest) active;
                            // The entry is removed without clearing listeners so the request keeps
                            // its listener; left in the map, attemptDownload would see the request
                            // as active and file it as a duplicate of itself.
                            removeActiveRequest(key, false);
                            download(mApplication, request, request.getDownloaderListener());
                        } catch (Throwable e) {
                            onCacheError((BytesRequest) active, null, new ContentException(EXCEPTION, TAG, e), ((BytesRequest) active).getDownloaderListener());
                        }
                    }
                }
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
        }
    }

    public void doQueuedDownload(ZipStubWithRequest queueStub) {
        try {
            Listeners.ManagedDownloadListener listener = new Listeners.ManagedDownloadListener() {
                @Override
                public void downloadComplete(long mDownloadId, String fileName, ZipDownloadStub zipDownloadStub) {
                    // Cleared first so the checkZipQueue calls from the cache callbacks can start
                    // the next zip.
                    mIsDownloadingZip = false;
                    try {
                        if (zipDownloadStub instanceof ZipStubWithRequest) {
                            zipDownloadStub.mDownloadId = mDownloadId;
                            ZipStubWithRequest stubWithRequest = (ZipStubWithRequest) zipDownloadStub;
                            ProgressRequest request = stubWithRequest.getRequest();
                            if (request != null) {
                                final String requestUrl = request.getUrl();
                                request.debug("Big download complete: " + zipDownloadStub.mZipUrl);
                                // The listener comes from the stub's request, which
                                // doDownloadWithProgress set to the caller's listener.
                                Listeners.ManagedDownloadListener downloaderListener = getBigFileDownloadProgressListener(zipDownloadStub);
                                if (downloaderListener != null) {
                                    try {
                                        CachedObject cachedObject = new CachedObject();
                                        // FilenameUtils splits the saved file name:
                                        // "/data/zip/abc" gives prefix "/", path "data/zip/" and
                                        // name "abc", so the directory becomes "/data/zip/".
                                        cachedObject.setDirPath(FilenameUtils.getPrefix(zipDownloadStub.mFileName) + FilenameUtils.getPath(zipDownloadStub.mFileName));
                                        cachedObject.setFilename(FilenameUtils.getName(zipDownloadStub.mFileName));
                                        cachedObject.setUrl(zipDownloadStub.mZipUrl);
                                        cachedObject.setDownloadId(mDownloadId);
                                        // The finished zip is stored in the cache under the
                                        // request URL before the caller is told it is complete.
                                        mCacheManager.addToCache(cachedObject, requestUrl, new ICacheManager.CacheDaoListener() {
                                            @Override
                                            public void success(CachedObject cachedObject) {
                                                try {
                                                    ContentOptions contentOptions = cachedObject.getContentOptions();
                                                    if (contentOptions == null) {
                                                        contentOptions = new ContentOptions();
                                                    }
                                                    // The caller gets the saved file name as the
                                                    // requested path on the stored entry.
                                                    contentOptions.requestedPath = fileName;
                                                    cachedObject.setContentOptions(contentOptions);
                                                    downloaderListener.downloadComplete(cachedObject.getDownloadId(), fileName, zipDownloadStub);
                                                    // Waiting requests for the same URL receive the
                                                    // stored entry, then the next zip in the queue is
                                                    // started.
                                                    finishDuplicateRequests(cachedObject, requestUrl);
                                                    checkZipQueue();
                                                } catch (Throwable e) {
                                                    ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
                                                }
                                            }

                                            @Override
                                            public void failure(String key, ContentException exception) {
                                                try {
                                                    // A failed cache write is reported through this
                                                    // listener's own downloadFailed with
                                                    // FILE_NO_STORAGE, which maps the error and calls
                                                    // checkZipQueue itself; the extra call after it only
                                                    // starts something if the queue still has a waiting
                                                    // zip and nothing is running.
                                                    downloadFailed(zipDownloadStub, new DownloaderException(DownloaderException.ERROR.FILE_NO_STORAGE));
                                                    finishDuplicateRequests(cachedObject, requestUrl);
                                                    checkZipQueue();
                                                } catch (Throwable e) {
                                                    ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
                                                }
                                            }
                                        });
                                    } catch (Throwable e) {
                                        onProgressError(request, new ContentException(EXCEPTION, TAG, e), downloaderListener);
                                    } finally {
                                        // Runs whether or not the cache write threw, so the URL is
                                        // no longer active once the cache call has been made.
                                        removeActiveRequest(requestUrl);
                                    }
                                } else {
                                    // Without a caller listener there is nothing to store or
                                    // notify, so only the active entry is dropped.
                                    removeActiveRequest(requestUrl);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
                    }
                }

                @Override
                public void downloadFailed(ZipDownloadStub zipDownloadStub, DownloaderException exception) {
                    mIsDownloadingZip = false;
                    try {
                        if (zipDownloadStub instanceof ZipStubWithRequest) {
                            ZipStubWithRequest stubWithRequest = (ZipStubWithRequest) zipDownloadStub;
                            ProgressRequest request = stubWithRequest.getRequest();
                            request.debug("Big download failed: " + zipDownloadStub.mZipUrl);
                            Listeners.ManagedDownloadListener downloaderListener = getBigFileDownloadProgressListener(zipDownloadStub);
                            // Every failure is reported as CONNECTION_ERROR except the three
                            // timeout-type errors, which become TIMEOUT.
                            ContentException.Reason reason = ContentException.Reason.CONNECTION_ERROR;
                            if (exception.error() == REQUEST_TIMEOUT || exception.error() == ERROR.REQUEST_TIMEOUT_SLOW || exception.error() == REQUEST_TOO_SLOW) {
                                reason = ContentException.Reason.TIMEOUT;
                            }
                            ContentException exception2 = new ContentException(reason, TAG);
                            // The original error code and HTTP code are kept and the mapped
                            // ContentException is attached as the cause.
                            downloaderListener.downloadFailed(zipDownloadStub, new DownloaderException(exception.error(), new Exception(exception2), exception.getHttpCode()));
                        }
                    } catch (Throwable e) {
                        ProgressRequest request = null;
                        if (zipDownloadStub instanceof ZipStubWithRequest) {
                            ZipStubWithRequest stubWithRequest = (ZipStubWithRequest) zipDownloadStub;
                            request = stubWithRequest.getRequest();
                        }
                        onProgressError(request, new ContentException(EXCEPTION, TAG, e), getBigFileDownloadProgressListener(zipDownloadStub));
                    }
                    // Kept in its own try so the next queued zip still starts even if notifying
                    // the caller failed.
                    try {
                        checkZipQueue();
                    } catch (Throwable e) {
                        ContentException exception2 = new ContentException(EXCEPTION, TAG);
                        exception2.setInternalException(e);
                        ReaderManager.reportError(exception2);
                    }
                }

                @Override
                public void progressUpdate(int progress, ZipDownloadStub zipDownloadStub) {
                    try {
                        if(zipDownloadStub instanceof ZipStubWithRequest){
                            ZipStubWithRequest stubWithRequest = (ZipStubWithRequest) zipDownloadStub;
                            GenericRequest request = stubWithRequest.getRequest();
                            if(request != null){
                                // Progress goes straight to the caller's listener read from the
                                // request.
                                Listeners.ManagedDownloadListener downloaderListener = (Listeners.ManagedDownloadListener) request.getDownloaderListener();
                                downloaderListener.progressUpdate(progress, zipDownloadStub);
                            }
                        }
                    } catch (Throwable e) {
                        try {ZipStubWithRequest stubWithRequest = null;
                            ProgressRequest request = null;
                            Listeners.ManagedDownloadListener downloaderListener = null;
                            if(zipDownloadStub instanceof ZipStubWithRequest){
                                stubWithRequest = (ZipStubWithRequest) zipDownloadStub;
                                request = stubWithRequest.getRequest();
                                downloaderListener = (Listeners.ManagedDownloadListener) request.getDownloaderListener();
                            }
                            onProgressError(request, new ContentException(EXCEPTION, TAG, e), downloaderListener);
                        } catch (Throwable e1) {
                            ContentException exception2 = new ContentException(EXCEPTION, TAG);
                            exception2.setInternalException(e1);
                            ReaderManager.reportError(exception2);
                        }
                    }
                }
            };
            ContentOptions options = queueStub.getRequest().getContentOptions();
            // A missing title defaults to the package name followed by the localised "downloading
            // edition" string; a missing description becomes empty.
            if (options.downloadTitle == null) {
                ReaderManagerInstance.getInstance();
                options.downloadTitle = ReaderManager.PACKAGE_NAME + " " + mApplication.getString(R.string.downloadManager_downloadingEdition);
            }
            if (options.downloadDescription == null) {
                options.downloadDescription = "";
            }
            // Progress 0 is reported before the download starts, so the caller sees the stub as
            // begun.
            queueStub.getRequest().getDownloaderListener().progressUpdate(0, queueStub);
            // The manager calls back into the listener built above, which in turn forwards to the
            // caller.
            mBigDownloadManager.download(queueStub.mZipUrl, options.downloadDescription, options.downloadTitle, queueStub.mCookies, listener, queueStub, false);
        } catch (Throwable e) {
            try {
                // Clearing the flag here keeps a failed start from blocking every later zip in the
                // queue.
                mIsDownloadingZip = false;
                ProgressRequest request = null;
                Listeners.ManagedDownloadListener downloaderListener = null;
                if(queueStub instanceof ZipStubWithRequest){
                    request = queueStub.getRequest();
                    downloaderListener = (Listeners.ManagedDownloadListener) request.getDownloaderListener();
                }
                onProgressError(request, new ContentException(EXCEPTION, TAG, e), downloaderListener);
            } catch (Throwable e1) {
                ContentException exception2 = new ContentException(EXCEPTION, TAG);
                exception2.setInternalException(e1);
                ReaderManager.reportError(exception2);
            }
        }
    }

    protected boolean isInitDone(){
        // All four must hold; the flags alone are not enough because the fields they guard are
        // assigned before the flags are set.
        return (mRequestQueue != null && mRequestQueueInitDone && mBigDownloadManager != null && mBigDownloadManagerInitDone);
    }

    @Override
    public void download(Context appContext, BytesRequest request, Listeners.DownloadListener listener) {
        try {
            String key = request.getUrl();
            // An invalid URL is answered with INVALID_URL without being registered anywhere.
            if (PSUtils.isValidUrl(key)) {
                ContentOptions contentOptions = request.getContentOptions();
                // The network is tried first when the cache was already checked, the method is not
                // GET, or the strategy is network_only or prefer_network, and never for
                // cache_only. Example: a fresh GET with cache_only, or with any other strategy,
                // looks in the cache first; a HEAD goes to the network unless the strategy is
                // cache_only.
                if ((request.isCacheChecked() || request.getMethod() != Request.Method.GET || contentOptions.cacheStrategy.equals("network_only") || contentOptions.cacheStrategy.equals("prefer_network"))
                        && !contentOptions.cacheStrategy.equals("cache_only")) {
                    attemptDownload(request, listener);
                } else {
                    // A null remote exception means a miss is later reported as MISSING_CACHE.
                    getCachedObject(request, null, listener);
                }
            } else {
                listener.onFailure(key, ContentException.Reason.INVALID_URL);
            }
        }  catch (Throwable e) {
            onCacheError(request, null, new ContentException(EXCEPTION, TAG, e), listener);
        }
    }

    @Override
    public void download(Context appContext, String key, ContentOptions contentOptions, Listeners.DownloadListener listener) {
        try {
            int method = contentOptions.httpRequestMethod;
            // These two strategies always use GET, whatever method the options ask for; with any
            // other strategy the options' method, for example HEAD, is kept.
            if (contentOptions.cacheStrategy.equals("network_only") || contentOptions.cacheStrategy.equals("prefer_network")) {
                method = Request.Method.GET;
            }
            Map<String, String> headers = null;
            if (!TextUtils.isEmpty(contentOptions.apiKey)) {
                headers = new HashMap<>();
                headers.put(HEADER_APIKEY, contentOptions.apiKey);
            }
            BytesRequest request = new BytesRequest(method, key, headers, contentOptions, listener, null);
            final Response.ErrorListener errorListener = (error) -> {
                if (listener != null) {
                    BaseError requestError = ContentException.volleyErrorToBaseError(error);
                    listener.onFailure(key, requestError);
                }
            };
            try {
                download(appContext, request, listener);
            } catch (Throwable e) {
                onCacheError(request, null, new ContentException(EXCEPTION, TAG, e), listener);
            }
        }  catch (Throwable e) {
            onCacheError(null, null, new ContentException(EXCEPTION, TAG, e), listener);
        }
    }

    @Override
    public void downloadWithProgress(ProgressRequest request, Listeners.ManagedDownloadListener listener) {
        doDownloadWithProgress(request, listener);
    }

    @Override
    public void downloadWithProgress(String key, ContentOptions contentOptions, Listeners.ManagedDownloadListener listener) {
        try {
            int method = contentOptions.httpRequestMethod;
            if (contentOptions.cacheStrategy.equals("network_only") || contentOptions.cacheStrategy.equals("prefer_network")) {
                method = Request.Method.GET;
            }
            Map<String, String> headers = null;
            if (!TextUtils.isEmpty(contentOptions.apiKey)) {
                headers = new HashMap<>();
                headers.put(HEADER_APIKEY, contentOptions.apiKey);
            }
            ProgressRequest request = new ProgressRequest(method, key, headers, contentOptions, listener, null);
            try {
                downloadWithProgress(request, listener);
            } catch (Throwable e) {
                onProgressError(request, new ContentException(EXCEPTION, TAG, e), listener);
            }
        }  catch (Throwable e) {
            onProgressError(null, new ContentException(EXCEPTION, TAG, e), listener);
        }
    }

    /**
     * Answers and removes every request waiting on the key: with an object each gets onSuccess
     * with that object and its from-cache flag, without one each gets FAILED_DUPLICATE_REQUESTS.
     */
    public void finishDuplicateRequests(CachedObject object, String key) {
        try {
            if (!TextUtils.isEmpty(key)) {
                List<BytesRequest> requests = getDuplicateRequests(key);
                if (requests != null) {
                    // The list is removed before notifying so a listener that starts a new request
                    // for the same URL gets a new active entry, not a place in this list.
                    mAllDuplicateRequests.remove(key);
                    Listeners.DownloadListener listener = null;
                    for (BytesRequest dupRequest : requests) {
                        listener = dupRequest.getDownloaderListener();
                        if (listener != null) {
                            try {
                                dupRequest.debug("duplicate request completed: " + dupRequest.getUrl());
                                if (object != null) {
                                    listener.onSuccess(key, object.isFromCache(), object);
                                } else {
                                    listener.onFailure(key, ContentException.Reason.FAILED_DUPLICATE_REQUESTS);
                                }
                            } catch (Throwable e) {
                                // One failing listener is handled through onCacheError so the
                                // remaining duplicates are still answered.
                                onCacheError(dupRequest, null, new ContentException(EXCEPTION, TAG, e), listener);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
        }
    }

    @Override
    public GenericRequest getActiveRequest(String key) {
        try {
            // Empty or null keys never match, so attemptDownload treats such a request as not
            // active.
            if (mActiveRequests != null && !TextUtils.isEmpty(key)) {
                return mActiveRequests.get(key);
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
        }
        return null;
    }

    @Override
    public SollarioDownloadManager getBigDownloadManager() {
        return mBigDownloadManager;
    }

    protected Listeners.ManagedDownloadListener getBigFileDownloadProgressListener(ZipDownloadStub zipDownloadStub) {
        try {
            // Only stubs queued by doDownloadWithProgress carry a request; any other stub gives
            // null.
            if (zipDownloadStub instanceof ZipStubWithRequest) {
                ZipStubWithRequest stubWithRequest = (ZipStubWithRequest) zipDownloadStub;
                ProgressRequest progressRequest = stubWithRequest.getRequest();
                return progressRequest.getDownloaderListener();
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
        }
        return null;
    }

    protected ICacheManager.CacheDaoListener getCacheListener(BytesRequest request, Listeners.DownloadListener downloaderListener) {
        // Without a remote exception, a cache miss is later reported as MISSING_CACHE.
        return getCacheListener(request, null, downloaderListener);
    }

    protected ICacheManager.CacheDaoListener getCacheListener(final BytesRequest request, final ContentException downloaderException, final Listeners.DownloadListener downloaderListener) {
        try {
            return new ICacheManager.CacheDaoListener() {
                @Override
                public void success(CachedObject cacheEntry) {
                    try {
                        // Marking the request cache-checked stops download and onRequestFailed
                        // from looking in the cache again for it.
                        request.setCacheChecked(true);
                        long lastModified = request.getContentOptions().lastModified;
                        // Refetches only when online, the entry is not from a zip, and it is
                        // expired or the options' lastModified is not older than the entry's.
                        // Example: options 200 and entry 150 online gives a refetch; offline the
                        // same entry is served even if expired; zip entries are always served.
                        if ((NetworkUtils.isConnected(mApplication) && (cacheEntry.isExpired() || (lastModified >= cacheEntry.lastModified))) && !cacheEntry.isFromZip()) {
                            onCacheExpired(request, cacheEntry, downloaderListener);
                        } else {
                            onCacheFound(request, cacheEntry, downloaderListener);
                        }
                    } catch (Throwable e) {
                        ContentException exception = new ContentException(EXCEPTION, TAG, e);
                        onCacheError(request, cacheEntry, exception, downloaderListener);
                    }
                }

                @Override
                public void failure(String key, ContentException downloaderException2) {
                    try {
                        request.setCacheChecked(true);
                        // The exception passed in when the listener was built is used, not the one
                        // from the cache lookup, so a network failure that led here is what the
                        // caller finally sees.
                        onCacheMissed(request, downloaderException, downloaderListener);
                    } catch (Throwable e) {
                        ContentException exception = new ContentException(EXCEPTION, TAG, e);
                        onCacheError(request, null, exception, downloaderListener);
                    }
                }
            };
        } catch (Throwable e) {
            onCacheError(request, null, new ContentException(EXCEPTION, TAG, e), downloaderListener);
        }
        return null;
    }

    protected void getCachedObject(BytesRequest request,  ContentException remoteException, Listeners.DownloadListener downloaderListener) {
        try {
            ICacheManager.CacheDaoListener cacheListener = getCacheListener(request, remoteException, downloaderListener);
            // network_only skips the cache lookup and goes straight to the miss path with the
            // remote exception.
            if (!request.getContentOptions().cacheStrategy.equals("network_only")) {
                mCacheManager.getCached(request, cacheListener);
            } else {
                cacheListener.failure(request.getUrl(), remoteException);
            }
        } catch (Throwable e) {
            onCacheError(request, null, new ContentException(EXCEPTION, TAG, e), downloaderListener);
        }
    }


    public List<BytesRequest> getDuplicateRequests(String key) {
        try {
            if (mAllDuplicateRequests != null) {
                return mAllDuplicateRequests.get(key);
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
        }
        return null;
    }

    @Override
    public RequestQueueSingleton getRequestQueue() {
        return mRequestQueue;
    }

    /**
     * The path depends on what is known. A request with an entry treats the entry as bad: the file
     * is deleted and the download retried whatever the delete result. A request without an entry
     * drops the active entry, fails duplicates and calls this again with no request. With no
     * request the listener gets INVALID_REQUEST and both the passed exception and INVALID_REQUEST
     * are reported.
     */
    protected void onCacheError(BytesRequest request, CachedObject cacheEntry, ContentException exception, Listeners.DownloadListener listener) {
        String key = null;
        String message = "cache error";
        try {
            if (request != null) {
                key = request.getUrl();
                if (cacheEntry != null) {
                    key = cacheEntry.getUrl();
                    message = "cache error: " + key;
                    ICacheManager.CacheDaoListener cacheListener = new ICacheManager.CacheDaoListener() {
                        @Override
                        public void success(CachedObject cacheEntry) {
                            try {
                                attemptDownload(request, listener);
                            } catch (Throwable e) {
                                ContentException exception = new ContentException(EXCEPTION, TAG, e);
                                onCacheError(null, cacheEntry, exception, listener);
                            }
                        }

                        @Override
                        public void failure(String key, ContentException exception) {
                            try {
                                attemptDownload(request, listener);
                            } catch (Throwable e) {
                                ContentException exception2 = new ContentException(EXCEPTION, TAG, e);
                                onCacheError(null, cacheEntry, exception2, listener);
                            }
                        }
                    };
                    // Deletion is by the entry's URL, which replaces the request URL as the key in
                    // this branch.
                    mCacheManager.deleteCachedFile(key, cacheListener);
                } else {
                    message = "cache error: " + key;
                    removeActiveRequest(key);
                    finishDuplicateRequests(null, key);
                    // The second call takes the no-request branch, which notifies the listener;
                    // this call then reports the original exception as well.
                    onCacheError(null, cacheEntry, new ContentException(CACHE_ERROR, TAG), listener);
                }
            } else {
                ContentException exception2 = new ContentException(INVALID_REQUEST, TAG);
                if (cacheEntry != null) {
                    key = cacheEntry.getUrl();
                }
                removeActiveRequest(key);
                finishDuplicateRequests(cacheEntry, key);
                if (listener != null) {
                    listener.onFailure(key, exception2.getError());
                }
                if (request != null) {
                    request.debug(message);
                }
                // With no exception passed, INVALID_REQUEST is reported once below; otherwise it
                // is reported here and the passed exception after it.
                if (exception == null) {
                    exception = exception2;
                } else {
                    ReaderManager.reportError(exception2);
                }
            }
            if (exception != null) {
                ReaderManager.reportError(exception);
            }
        } catch (Throwable e) {
            // Last-resort cleanup so the caller and any duplicates are still answered with
            // EXCEPTION.
            ContentException exception2 = new ContentException(EXCEPTION, TAG, e);
            removeActiveRequest(key);
            finishDuplicateRequests(cacheEntry, key);
            if (listener != null) {
                listener.onFailure(key, exception2.getError());
            }
            if (request != null) {
                request.debug(message);
            }
            ReaderManager.reportError(exception2);
        }
    }

    protected void onCacheExpired(BytesRequest request, CachedObject cacheEntry, Listeners.DownloadListener listener) {
        try {
            // The active entry is removed first or attemptDownload would file the refetch as a
            // duplicate of itself.
            removeActiveRequest(request.getUrl());
            // Marked checked so the refetch goes to the network, and a failed refetch does not
            // look in the cache again.
            request.setCacheChecked(true);
            attemptDownload(request, listener);
        } catch (Throwable e) {
            onCacheError(request, cacheEntry, new ContentException(EXCEPTION, TAG, e), listener);
            removeActiveRequest(request.getUrl());
        }
    }

    protected void onCacheFound(BytesRequest request, CachedObject cacheEntry, Listeners.DownloadListener listener) {
        try {
            if (cacheEntry != null) {
                cacheEntry.setIsFromCache(true);
                String key = request.getUrl();
                // Data already in memory is returned as it is; otherwise the bytes are read from
                // disk when the entry has a directory.
                if (cacheEntry.data != null) {
                    request.debug("cache found: " + cacheEntry.getUrl());
                    removeActiveRequest(key);
                    listener.onSuccess(key, cacheEntry.isFromCache(), cacheEntry);
                    finishDuplicateRequests(cacheEntry, key);
                } else if (!TextUtils.isEmpty(cacheEntry.getDirPath())) {
                    cacheEntry.data = mCacheManager.getCachedBytesFromDisk(cacheEntry);
                    // An empty body is accepted only for the init endpoint's URL; any other empty
                    // or unreadable entry counts as a cache error, which deletes it and refetches.
                    if (cacheEntry.data != null && (cacheEntry.data.length > 0 || cacheEntry.getUrl().equalsIgnoreCase(mEndpointManager.getInitEndpoint().toString()))) {
                        request.debug("cache found: " + cacheEntry.getUrl());
                        String requestedPath = null;
                        boolean forceMove = false;
                        ContentOptions contentOptions = request.getContentOptions();
                        if (contentOptions != null) {
                            requestedPath = contentOptions.requestedPath;
                            forceMove = contentOptions.forceMove;
                            cacheEntry.setContentOptions(contentOptions);
                        }
                        String currentPath = cacheEntry.getDirPath();
                        if (!TextUtils.isEmpty(requestedPath)) {
                            // The entry is moved when the requested path differs from where it is,
                            // or always when forceMove is set.
                            if (!currentPath.equals(requestedPath) || forceMove) {
                                request.debug("moving: " + cacheEntry.getUrl() + " to: " + requestedPath);
                                mCacheManager.updateCache(cacheEntry, requestedPath, null);
                            }
                        }
                        // The active entry is removed before the listener runs, and duplicates are
                        // answered after it, each with the same entry.
                        removeActiveRequest(key);
                        listener.onSuccess(key, cacheEntry.isFromCache(), cacheEntry);
                        finishDuplicateRequests(cacheEntry, key);
                    } else {
                        onCacheError(request, cacheEntry, new ContentException(CACHE_ERROR, TAG), listener);
                    }
                } else {
                    onCacheError(request, cacheEntry, new ContentException(CACHE_ERROR, TAG), listener);
                }
            } else {
                onCacheError(request, null, new ContentException(CACHE_ERROR, TAG), listener);
            }
        } catch (Throwable e) {
            onCacheError(request, cacheEntry, new ContentException(EXCEPTION, TAG, e), listener);
        }
    }

    protected void onCacheMissed(BytesRequest request, ContentException remoteException, Listeners.DownloadListener listener) {
        try {
            request.debug("cache missed: " +  request.getUrl());
            if (remoteException == null) {
                // A miss with no network error behind it is reported as MISSING_CACHE, which
                // onRequestFailed turns into CONNECTION_ERROR when offline.
                remoteException = new ContentException(MISSING_CACHE, TAG);
            }
            onRequestFailed(request, remoteException, listener);
        } catch (Throwable e) {
            onCacheError(request, null, new ContentException(EXCEPTION, TAG, e), listener);
        }
    }

    protected void onGetRequestCompleted(final BytesRequest request, final CachedObject cacheEntry, final Listeners.DownloadListener downloaderListener) {
        try {
            ICacheManager.CacheDaoListener cacheListener = new ICacheManager.CacheDaoListener() {
                @Override
                public void success(CachedObject addedEntry) {
                    try {
                        String key = request.getUrl();
                        removeActiveRequest(key);
                        if (addedEntry != null) {
                            // The caller gets the entry as stored by the cache manager, which may
                            // differ from the one passed in.
                            downloaderListener.onSuccess(key, addedEntry.isFromCache(), addedEntry);
                        } else {
                            // A store that succeeds with no entry is treated as a bad entry: the
                            // original entry is deleted and the download retried.
                            onCacheError(request, cacheEntry, new ContentException(CACHE_ERROR, TAG), downloaderListener);
                        }
                        finishDuplicateRequests(addedEntry, key);
                    } catch (Throwable e) {
                        onCacheError(request, cacheEntry, new ContentException(EXCEPTION, TAG, e), downloaderListener);
                    }
                }

                @Override
                public void failure(String key, ContentException exception) {
                    try {
                        // A failed store goes through the retry logic as CACHE_ERROR, so the
                        // request may be downloaded again.
                        onRequestFailed(request, new ContentException(CACHE_ERROR, TAG), downloaderListener);
                    } catch (Throwable e) {
                        ContentException exception2 = new ContentException(EXCEPTION, TAG);
                        exception2.setInternalException(e);
                        ReaderManager.reportError(exception2);
                    }
                }
            };
            // The entry is stored with the request's options and under the request's cache key,
            // which may differ from its URL.
            cacheEntry.setContentOptions(request.getContentOptions());
            request.debug("GET request complete for: " + cacheEntry.getUrl());
            mCacheManager.addToCache(cacheEntry, request.getCacheKey(), cacheListener);
        } catch (Throwable e) {
            onCacheError(request, null, new ContentException(EXCEPTION, TAG, e), request.getDownloaderListener());
        }
    }

    protected void onHeadRequestCompleted(BytesRequest request, CachedObject cacheEntry, Listeners.DownloadListener listener) {
        try {
            if (cacheEntry != null) {
                if (request != null) {
                    // The HEAD response's etag is copied onto the request before the cache lookup,
                    // and getCacheListener then picks between serving the cached copy and
                    // refetching.
                    request.setEtag(cacheEntry.etag);
                    request.debug("HEAD request complete for: " + cacheEntry.getUrl());
                    mCacheManager.getCached(request, getCacheListener(request, listener));
                } else {
                    onRequestFailed(null, new ContentException(CANT_RECOVER, TAG), listener);
                }
            } else {
                onCacheError(request, null, new ContentException(CANT_RECOVER, TAG), listener);
            }
        } catch (Throwable e) {
            onCacheError(request, null, new ContentException(EXCEPTION, TAG, e), listener);
        }
    }

    protected void onProgressError(ProgressRequest progressRequest, ContentException exception, Listeners.ManagedDownloadListener downloaderListener) {

    }

    /**
     * Chooses among three outcomes. Once retries are used up, or for cache_only, the cache is
     * tried if not yet checked, otherwise the request fails for good. Connection and access-check
     * errors count a retry and fall back to the cache. Any other error counts a retry and sends
     * the request again. Example, limit 2 with a server error: counter 0 retries (now 1), then
     * retries again (now 2), then 2 >= 2 ends in the cache or the final failure.
     */
    protected void onRequestFailed(BytesRequest request, ContentException exception, Listeners.DownloadListener listener) {
        try {
            int attempt = request.getRetryCounter();
            String strategy = request.getContentOptions().cacheStrategy;
            int maxRetries = request.getRetryLimit();
            if (attempt >= maxRetries || strategy.equals("cache_only")) {
                //retries exhausted or a cache-only request
                if (!request.isCacheChecked() && !strategy.equals("network_only")) {
                    // A miss from this lookup comes back through onCacheMissed with this same
                    // exception and reaches the final-failure branch, since the cache is then
                    // marked checked.
                    getCachedObject(request, exception, listener);
                } else {
                    String method = request.getMethod() == Request.Method.HEAD ? "HEAD" : "GET";
                    String cacheDesc = "";
                    if (request.isCacheChecked()) {
                        cacheDesc = " - not cached";
                    } else if (strategy.equals("network_only")) {
                        cacheDesc = " - network only request";
                    }
                    request.debug(method + " request: failed after " + request.getRetryCounter() + " attempts" + cacheDesc + ", url: " + request.getUrl());

                    Throwable inner = exception.getInternalException();
                    if (exception.getError() != ContentException.Reason.MISSING_CACHE) {
                        if (inner != null) {
                            // A HEAD refused for authentication is not reported; a GET built from
                            // this request is tried instead.
                            if (request.getMethod() == Request.Method.HEAD && inner instanceof AuthFailureError) {
                                removeActiveRequest(request.getUrl());
                                attemptDownload(new BytesRequest(request, Request.Method.GET), listener);
                                return;
                            }
                            // A timeout that arrived as a generic EXCEPTION is reported to the
                            // caller as CONNECTION_ERROR.
                            if (inner instanceof TimeoutError
                                    && exception.getError() == ContentException.Reason.EXCEPTION) { //treat timeouts as connection errors
                                exception.setError(ContentException.Reason.CONNECTION_ERROR);
                            }
                        }
                    } else if (!NetworkUtils.isConnected(mApplication)) {
                        exception.setError(ContentException.Reason.CONNECTION_ERROR);
                    }
                    // The active entry goes first, then the caller is told, then waiting
                    // duplicates are failed with FAILED_DUPLICATE_REQUESTS.
                    removeActiveRequest(request.getUrl());
                    listener.onFailure(request.getUrl(), exception.getError());
                    finishDuplicateRequests(null, request.getUrl());
                }
            } else if (exception.getError() == ContentException.Reason.CONNECTION_ERROR || exception.getError() == ContentException.Reason.FAILED_ACCESS_CHECK) {
                // The counter only rises here; the cache fallback that follows ends in
                // onCacheMissed and another pass through this method.
                request.setRetryCounter(request.getRetryCounter() + 1);
                //on connection or access-check failures, fall back to the cache
                if (!request.isCacheChecked()) {
                    getCachedObject(request, exception, listener);
                }
            } else {
                request.setRetryCounter(request.getRetryCounter() + 1);
                BytesRequest request2 = request;
                // A HEAD with nothing cached cannot be validated, so the retry is a GET built from
                // this request.
                if (request.getMethod() == Request.Method.HEAD && (exception.getError() == ContentException.Reason.MISSING_CACHE)) {
                    request2 = new BytesRequest(request, Request.Method.GET); //try GET instead
                }
                // The active entry is removed first or attemptDownload would file the retry as a
                // duplicate of itself.
                removeActiveRequest(request.getUrl());
                attemptDownload(request2, listener);
            }
        } catch (Throwable e) {
            // If the retry logic itself fails, the caller and duplicates still get a final
            // EXCEPTION failure.
            removeActiveRequest(request.getUrl());
            listener.onFailure(request.getUrl(), ContentException.Reason.EXCEPTION);
            finishDuplicateRequests(null, request.getUrl());
            ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
        }
    }

    @Override
    public DownloadStub queryBigDownloads(String key) {
        try {
            // Looks for a download already known to the big-download manager whose edition key
            // matches; an empty or missing map gives null.
            HashMap<Long, DownloadStub> existingRequests = mBigDownloadManager.queryExistingDownloads();
            if (existingRequests != null && existingRequests.size() > 0) {
                ArrayList<DownloadStub> waitingDownloads = mBigDownloadManager.queryForWaitingDownloads("downloadmanager");
                if (waitingDownloads != null && waitingDownloads.size() > 0) {
                    ReaderManagerInstance.getInstance();
                    String downloadStr = ReaderManager.PACKAGE_NAME + " " + mApplication.getString(R.string.downloadManager_downloadingEdition);
                    for (DownloadStub stub : waitingDownloads) {
                        // Only waiting entries with status 1 are checked, and their match in the
                        // existing downloads must have status 2, 4 or 8.
                        if (stub.status == 1) {
                            DownloadStub foundStub = existingRequests.get(stub.id);
                            if (foundStub != null) {
                                if (foundStub.status == 2 || foundStub.status == 4 || foundStub.status == 8) {
                                    // The edition key is the last URI segment without "_and.zip":
                                    // ".../abc_and.zip" gives "abc", compared with the key
                                    // ignoring case.
                                    String[] bits = foundStub.uri.split("/");
                                    String editionKey = bits[bits.length - 1].replace("_and.zip", "");
                                    if (editionKey.equalsIgnoreCase(key)) {
                                        return foundStub;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
        }
        return null;
    }

    public void removeActiveRequest(String key){
        try {
            // The default clears the removed request's listeners, so any late callback from it
            // reaches nobody.
            removeActiveRequest(key, true);
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
        }
    }

    public void removeActiveRequest(String key, boolean cancel) {
        try {
            if (mActiveRequests != null) {
                // An unknown key removes nothing and returns null, so this is a no-op for requests
                // that were never registered, such as zip requests.
                GenericRequest activeRequest = mActiveRequests.remove(key);
                if(activeRequest != null && cancel){
                    activeRequest.clearAllListeners();
                }
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(EXCEPTION, TAG, e));
        }
    }
}
