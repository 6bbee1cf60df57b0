/*
 * Downloads URLs through two Volley request queues and serves them from a permanent disk cache. It
 * keeps a map from each URL to the listeners waiting on it, so concurrent downloads of one URL
 * share a single network request. initaliseMeOnce must run first: it builds the handler thread,
 * both caches and both queues. download then either answers from the permanent cache, adds the
 * listener to an existing map entry, or enqueues a CacheEntryRequest; network results are posted
 * to the one handler thread, where feedSuccess or handleFeedFailure tell every listener for the
 * URL and drop its map entry. A timeout sets the shared slow-connection flag in NetworkHandler,
 * which lengthens later timeouts and lets stale cached data be served, and callers move vetted
 * files into the permanent cache with fileWasGood.
 */
package com.sollario.downloads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.sollario.downloads.cache.BufferedDiskBasedCache;
import com.sollario.downloads.cache.CacheEntryRequest;
import com.sollario.downloads.components.BaseError;
import com.sollario.downloads.components.DownloadErrorHolder;
import com.sollario.downloads.components.TLSSocketFactory;
import com.sollario.downloads.interfaces.Listeners.DownloadListener;
import com.sollario.downloads.interfaces.Listeners.NetworkListener;
import com.sollario.utilities.Consts;
import com.sollario.utilities.DeviceUtils;
import com.sollario.utilities.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static com.sollario.downloads.components.DownloadErrorHolder.DownloadError.NO_CONNECTION;
import static com.sollario.utilities.ThreadUtils.checkForUiThread;

/**
 * Does the actual downloading of files. Manages a permanent and a temporary cache
 * <p>
 * Initialise global class before use
 */
public class RequestQueueSingleton {
    /**
     * Starts as the phone value and is overwritten once by initaliseMeOnce from the device checks
     * there.
     */
    public static String DEVICE_TYPE = "androidPhone";
    /**
     * Holds the screen density scale, set by initaliseMeOnce from DeviceUtils.
     */
    public static float DENSITY = 1.0f;
    /**
     * Request timeout in milliseconds used by the download overloads while NetworkHandler reports
     * a normal connection.
     */
    public static int DEFAULT_RETRYTIMEOUT = 5000;
    /**
     * One-minute timeout used while the connection is flagged slow, and for the single retry after
     * a first timeout in handleFeedFailure.
     */
    public static int DEFAULT_RETRYTIMEOUT_SLOW = 1000 * 60;
    protected static final String TAG = RequestQueueSingleton.class.getSimpleName();
    /**
     * Created lazily by getInstance; the queues and caches stay null until initaliseMeOnce runs on
     * it.
     */
    protected static RequestQueueSingleton mInstance;
    /**
     * Posts to mHandlerThread's looper, so success and failure handling for all requests runs one
     * at a time, in order, off the calling thread.
     */
    protected Handler mOffUiHandler;
    protected HandlerThread mHandlerThread;
    /**
     * Foreground queue for downloads; its null state is also the marker that initaliseMeOnce has
     * not run yet.
     */
    protected RequestQueue mRequestQueue;
    /**
     * Separate queue used for connectivity checks, so polling does not compete with downloads for
     * dispatcher threads.
     */
    protected RequestQueue mBackgroundQueue;
    /**
     * Cache passed to both Volley queues; fileWasBad removes entries from it.
     */
    protected Cache mTempCache;
    /**
     * Long-lived cache that download reads before going to the network; most access to it is
     * wrapped in synchronized blocks on the object itself.
     */
    protected BufferedDiskBasedCache mPermCache;
    /**
     * Maps each URL to the listeners waiting for its one outstanding request; a present key, even
     * with an empty list, makes further download calls for that URL join instead of sending a new
     * request. Structural changes lock the map, and some paths also lock the inner list.
     */
    protected final HashMap<String, ArrayList<DownloadListener>> mListeners = new HashMap<String, ArrayList<DownloadListener>>();
    /**
     * Kept as a field so the same listener instance stays registered in NetworkHandler's listener
     * list.
     */
    protected NetworkListener mNetworkListener;
    /**
     * Set near the end of initaliseMeOnce and used for connectivity checks, string resources and
     * the default cache directory.
     */
    protected Context mApplication;

    @SuppressWarnings("WeakerAccess")
    private RequestQueueSingleton() {
    }

    /**
     * Only creates the empty instance; it still needs initaliseMeOnce before any download.
     */
    public static synchronized RequestQueueSingleton getInstance() {
        if (mInstance == null) {
            mInstance = new RequestQueueSingleton();
        }
        return mInstance;
    }

    /**
     * Tells each waiting listener that the URL has gone to the network, locking the list rather
     * than the map while iterating.
     */
    private void feedAddedToDownload(final String url) {
        try {
            // The map is read here without holding the map lock.
            final ArrayList<DownloadListener> listeners = mListeners.get(url);
            if (listeners != null) {
                synchronized (listeners) {
                    for (final DownloadListener l : listeners) {
                        l.onAddedToDownloadQueue();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the error to every listener registered for the URL, then drops the entry so the next
     * download of that URL starts a fresh request.
     */
    private void feedFailure(final String url, final BaseError error) {
        try {
            synchronized (mListeners) {
                //Feed all listeners for the given url
                ArrayList<DownloadListener> listeners = mListeners.get(url);
                if (listeners != null) {
                    for (final DownloadListener l : listeners) {
                        l.onFailure(url, error);
                    }
                }
                //Clear the feed list for this url... and therefore remaining listeners
                mListeners.remove(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counterpart of feedFailure for a result, with fromCache telling listeners whether the entry
     * came from disk; the entry is removed after feeding so a later download goes back to the
     * cache or network.
     */
    private void feedSuccess(final String url, final boolean fromCache, final Cache.Entry myEntry) {
        try {
            synchronized (mListeners) {
                ArrayList<DownloadListener> listeners = mListeners.get(url);
                if (listeners != null) {
                    for (final DownloadListener l : listeners) {
                        l.onSuccess(url, fromCache, myEntry);
                    }
                }
                mListeners.remove(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This can be caused by a number of things
     * <p>
     * In terms of what we want from the API we've asked for a re-direct or some data when in fact one isn't available
     * <p>
     * First we look for a re-direct and retry with that request
     * <p>
     * Secondly we look for a timeout and retry with the longer interval
     */
    private void handleFeedFailure(final String url, final CacheEntryRequest request, VolleyError error) {
        // Three outcomes, checked in order: a 301 or 302 with a Location header restarts the
        // download at the new URL; a first timeout on a normal connection either serves the
        // permanent cache or retries once with the slow timeout; everything else feeds cached data
        // if any, otherwise the error.
        try {
            boolean showError = true;
            if (Consts.isDebug) {
                Log.e(TAG, "Received error: " + url);
            }
            if (error != null) {
                // Setting showError false here means a redirect that cannot be followed skips the
                // timeout branch and goes straight to the cached-data-or-error step at the end.
                if (error != null && error.networkResponse != null && (error.networkResponse.statusCode == 301 || error.networkResponse.statusCode == 302)) {
                    //re-direct!
                    showError = false;
                    if (error.networkResponse.headers != null && error.networkResponse.headers.size() > 0) {
                        String newURL = "";
                        // The lowercase header name is tried first and the capitalised one only if
                        // that gives nothing, so either spelling from the server is accepted.
                        if (error.networkResponse.headers.containsKey("location")) {
                            newURL = error.networkResponse.headers.get("location");
                        }
                        if (TextUtils.isEmpty(newURL)) {
                            newURL = error.networkResponse.headers.get("Location");
                        }
                        if (!TextUtils.isEmpty(newURL)) {
                            //Seems like we have a re-direct...
                            CacheEntryRequest old = (CacheEntryRequest) request;
                            // The retry keeps the timeout the failed request was using, falling
                            // back to the default only when its policy is not a
                            // DefaultRetryPolicy.
                            int timeout = DEFAULT_RETRYTIMEOUT;
                            if (old.getRetryPolicy() instanceof DefaultRetryPolicy) {
                                timeout = ((DefaultRetryPolicy) old.getRetryPolicy()).getCurrentTimeout();
                            }

                            // Package items are read back positionally as forceRefresh, addHeaders
                            // and tag, so their order must match what the request stored.
                            Object[] items = old.getPackageItems();
                            if (items != null) {
                                boolean forceRefresh = (Boolean) items[0];
                                boolean addHeaders = (Boolean) items[1];
                                String tag = (String) items[2];
                                DownloadListener listener = null;

                                //Find our listener then reset it all
                                synchronized (mListeners) {
                                    ArrayList<DownloadListener> listeners = mListeners.get(url);
                                    if (listeners != null) {
                                        listener = listeners.get(0);
                                    }
                                    mListeners.remove(url);
                                }

                                //Retry
                                if (listener != null) {
                                    // The redirect goes back through download, so the new URL gets
                                    // its own cache check, listener entry and request.
                                    download(newURL, forceRefresh, addHeaders, timeout, tag, listener);
                                    return;
                                }
                            }
                        }
                    }
                }
            }

            if (showError) {
                // The timeout branch only acts on the first timeout: once isSlowConnection is set,
                // later timeouts skip straight to the final cached-data-or-error step.
                if (error instanceof TimeoutError) {
                    if (Consts.isDebug) {
                        Log.w(TAG, "Timed out getting: " + url);
                        Log.e(TAG, "isSlowConnection: " + NetworkHandler.isSlowConnection);
                    }
                    //If we have last resort perm cache and we've not started a retry....
                    if (!NetworkHandler.isSlowConnection) {
                        // Setting the flag before the retry means download overloads called from
                        // now on pick the slow timeout and may serve stale cache entries.
                        NetworkHandler.setSlowConnection(true);
                        Cache.Entry cachedEntry = null;
                        synchronized (mPermCache) {
                            cachedEntry = mPermCache.get(url);
                        }
                        // With nothing on disk, the request is rebuilt with the same URL, headers,
                        // cookies, callbacks and tag; because the callbacks are shared, its result
                        // reaches the same listeners through feedSuccess or another pass through
                        // this method.
                        if (cachedEntry == null) {
                            if (Consts.isDebug) {
                                Log.w(TAG, "[" + DEFAULT_RETRYTIMEOUT_SLOW + "] Trying again: " + url);
                            }
                            //Completely fresh request now with our extended timeout
                            CacheEntryRequest copy = new CacheEntryRequest(request.getUrl(), request.shouldAddHeaders(), request.getCookies(), request.getSuccessListener(), request.getFailureListener());
                            copy.setShouldCache(false);
                            copy.setTag(request.getTag());
                            // A single attempt of up to one minute, with zero retries and a
                            // backoff multiplier of one.
                            copy.setRetryPolicy(new DefaultRetryPolicy(DEFAULT_RETRYTIMEOUT_SLOW, 0, 1f));
                            getRequestQueue().add(copy);
                            return;
                        } else {
                            //Otherwise feed perm cache quickly
                            ArrayList<DownloadListener> listeners = mListeners.get(url);
                            if (listeners != null) {
                                for (final DownloadListener l : listeners) {
                                    l.onSuccess(url, true, cachedEntry);
                                }
                            }
                            synchronized (mListeners) {
                                mListeners.remove(url);
                            }
                            return;
                        }
                    }
                }
            }

            //Just give any cached data, and if not send the error
            Cache.Entry cachedEntry = getPermCacheEntry(url);
            if (cachedEntry != null && cachedEntry.data != null) {
                feedSuccess(url, true, cachedEntry);
            } else {
                feedFailure(url, DownloadErrorHolder.volleyErrorToDownloadError(error));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without initaliseMeOnce the request is dropped, and the only trace is the debug log.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        if (mRequestQueue != null) {
            mRequestQueue.add(req);
        } else {
            if (Consts.isDebug) {
                Log.e(TAG, "Cannot download anything! You haven't initalised the RequestQueue!!");
            }
        }
    }

    /**
     * Cancels every URL currently in the listener map, passing its first listener only to satisfy
     * cancelDownload's non-null check; URLs whose list is empty are skipped.
     */
    public void cancelAllDownloads() {
        try {
            //Iterate a copy as cancelDownload removes from mListeners
            HashMap<String, ArrayList<DownloadListener>> listenersCopy;
            synchronized (mListeners) {
                listenersCopy = new HashMap<String, ArrayList<DownloadListener>>(mListeners);
            }
            for (Map.Entry<String, ArrayList<DownloadListener>> listenerEntrys : listenersCopy.entrySet()) {
                ArrayList<DownloadListener> listeners = listenerEntrys.getValue();
                if (listeners != null && listeners.size() > 0) {
                    cancelDownload(listenerEntrys.getKey(), listeners.get(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If you're only going to have the one listener for a given url...
     * <p>
     * otherwise stopListening
     */
    public void cancelDownload(String url, final DownloadListener listener) {
        // The listener is only checked for null: all listeners for the URL are removed, and none
        // of them is told of the cancel.
        try {
            if (listener != null) {
                synchronized (mListeners) {
                    mListeners.remove(url);
                }
            } else {
                if (Consts.isDebug) {
                    Log.e(TAG, "Cannot cancel download. No listener given");
                }
                return;
            }
            final String cancelUrl = url;
            // Cancels by exact URL match on the foreground queue, regardless of the tag the
            // request was given.
            mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return TextUtils.equals(cancelUrl, request.getUrl());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param tag if null defaults to url
     */
    public void cancelDownload(String url, String tag) {
        // Requests sent by download are tagged with the URL when no tag was given, so passing a
        // null tag cancels those by URL; with a null URL the listener map is left untouched.
        try {
            if (tag == null) {
                tag = url;
            }
            mRequestQueue.cancelAll(tag);
            if (url != null) {
                synchronized (mListeners) {
                    mListeners.remove(url);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The overloads below fill in defaults and funnel into the eight-argument download: no force
     * refresh, standard headers on, no tag, and a timeout picked from the slow-connection flag at
     * call time.
     */
    public CacheEntryRequest download(String url, int retryTimeout, DownloadListener listener) {
        return download(url, false, true, retryTimeout, null, listener);
    }

    public CacheEntryRequest download(String url, DownloadListener listener) {
        // The timeout is picked when the call is made, so a download started before a slowdown
        // keeps the shorter value.
        return download(url, false, true, (NetworkHandler.isSlowConnection ? DEFAULT_RETRYTIMEOUT_SLOW : DEFAULT_RETRYTIMEOUT), null, listener);
    }

    public CacheEntryRequest download(String url, String tag, DownloadListener listener) {
        return download(url, false, true, (NetworkHandler.isSlowConnection ? DEFAULT_RETRYTIMEOUT_SLOW : DEFAULT_RETRYTIMEOUT), tag, listener);
    }

    public CacheEntryRequest download(String url, boolean forceRefresh, int retryTimeout, DownloadListener listener) {
        return download(url, forceRefresh, true, retryTimeout, null, listener);
    }

    public CacheEntryRequest download(String url, boolean forceRefresh, DownloadListener listener) {
        return download(url, forceRefresh, true, (NetworkHandler.isSlowConnection ? DEFAULT_RETRYTIMEOUT_SLOW : DEFAULT_RETRYTIMEOUT), null, listener);
    }

    public CacheEntryRequest download(String url, boolean forceRefresh, boolean addHeaders, int retryTimeout, String tag, DownloadListener listener) {
        return download(url, forceRefresh, addHeaders, null, null, retryTimeout, tag, listener);
    }

    public CacheEntryRequest download(String url, boolean forceRefresh, boolean addHeaders, String tag, DownloadListener listener) {
        return download(url, forceRefresh, addHeaders, (NetworkHandler.isSlowConnection ? DEFAULT_RETRYTIMEOUT_SLOW : DEFAULT_RETRYTIMEOUT), tag, listener);
    }

    public CacheEntryRequest download(String url, boolean forceRefresh, boolean addHeaders, ArrayList<String> cookies, DownloadListener listener) {
        return download(url, forceRefresh, addHeaders, null, cookies, (NetworkHandler.isSlowConnection ? DEFAULT_RETRYTIMEOUT_SLOW : DEFAULT_RETRYTIMEOUT), null, listener);
    }

    public CacheEntryRequest download(String url, boolean forceRefresh, boolean addHeaders, HashMap<String, String> additionalHeaders, String tag, DownloadListener listener) {
        return download(url, forceRefresh, addHeaders, additionalHeaders, null, (NetworkHandler.isSlowConnection ? DEFAULT_RETRYTIMEOUT_SLOW : DEFAULT_RETRYTIMEOUT), tag, listener);
    }

    /**
     * @param url               url to download
     * @param forceRefresh      (bypass cache)
     * @param addHeaders        (with standard headers)
     * @param additionalHeaders (additional headers)
     * @param cookies           cookies joined with ';' for the request
     * @param retryTimeout      timeout for the request
     * @param tag               if supplied this tag can be used to cancel
     * @param listener          listener to feed back results
     */
    public CacheEntryRequest download(final String url, final boolean forceRefresh, boolean addHeaders, HashMap<String, String> additionalHeaders, ArrayList<String> cookies, int retryTimeout, final String tag, final DownloadListener listener) {
        // Returns the enqueued request only when a new network request is sent; cache hits, joins
        // on an existing download and offline results all return null.
        try {
            // Runs the thread check before touching the cache or the listener map.
            checkForUiThread();

            if (Consts.isDebug) {
                Log.d("Downloader", "" + url);
            }
            Cache.Entry cachedEntry = null;
            //On force refresh skip the perm cache, unless the connection is slow
            if (!forceRefresh || NetworkHandler.isSlowConnection) {
                //Get the cached entry
                synchronized (mPermCache) {
                    cachedEntry = mPermCache.get(url);
                }

                //If not out of date return here and now feeding the cached result
                if (cachedEntry != null && (!cachedEntry.refreshNeeded() || NetworkHandler.isSlowConnection)) {
                    if (listener != null) {
                        listener.onSuccess(url, true, cachedEntry);
                    }
                    return null;
                }
            }

            //Stick or add our listener to a list so we know who gets the feed when they're download
            synchronized (mListeners) {
                // An existing entry means a request for this URL is already in flight, so the
                // listener joins it and no second request is sent.
                final ArrayList<DownloadListener> listeners = mListeners.get(url);
                if (listeners != null) {
                    if (listener != null) {
                        synchronized (listeners) {
                            // The joining listener is told it is queued at once, since
                            // feedAddedToDownload has already run for the first caller.
                            listener.onAddedToDownloadQueue();
                            listeners.add(listener);
                        }
                    }
                    return null;
                } else {
                    ArrayList<DownloadListener> newList = new ArrayList<DownloadListener>();
                    if (listener != null) {
                        newList.add(listener);
                    }
                    // The entry is created even when listener is null, so a later call for the
                    // same URL joins this request.
                    mListeners.put(url, newList);
                }
            }

            // Listeners are registered before the connectivity check. When offline the given
            // listener is removed again and told of the outcome below.
            if (NetworkUtils.isConnected(mApplication)) {
                // Tells every listener now in the entry, which at this point is normally just the
                // caller's.
                feedAddedToDownload(url);

                // Both callbacks hand off to mOffUiHandler, so successes and failures for all URLs
                // are handled in the order they arrive.
                final CacheEntryRequest.CacheEntrySuccessListener entryListener = new CacheEntryRequest.CacheEntrySuccessListener() {
                    public void onSuccess(final String url, final Cache.Entry entry) {
                        try {
                            //Get fed back and store where we need to...
                            mOffUiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        feedSuccess(url, false, entry);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                final CacheEntryRequest.CacheEntryFailureListener errorListener = new CacheEntryRequest.CacheEntryFailureListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        //Handled below
                        volleyError.printStackTrace();
                    }

                    @Override
                    public void onErrorSFResponse(final String url, final CacheEntryRequest request, final VolleyError volleyError) {
                        try {
                            //Moved to our off thread to make sure responses and following actions are sequential
                            mOffUiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        handleFeedFailure(url, request, volleyError);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                // Cookies are joined with a separator between them: for "a=1" and "b=2" the
                // builder holds "a=1;b=2;" and the trailing character is cut, giving "a=1;b=2"; a
                // null or empty list gives an empty string.
                StringBuilder sb = new StringBuilder();
                if (cookies != null && cookies.size() > 0) {
                    for (String s : cookies) {
                        sb.append(s);
                        sb.append(";");
                    }
                    sb = new StringBuilder(sb.substring(0, sb.length() - 1));
                }

                CacheEntryRequest returnRequest = new CacheEntryRequest(url, addHeaders, additionalHeaders, sb.toString(), entryListener, errorListener);
                // Volley's own cache is bypassed for this request; caching goes through the
                // permanent cache and fileWasGood instead.
                returnRequest.setShouldCache(false);
                // Falling back to the URL as tag lets cancelDownload(url, null) cancel requests
                // that had no tag.
                returnRequest.setTag(tag != null ? tag : url);
                // One attempt with the given timeout in milliseconds and no retries;
                // handleFeedFailure does its own retry on timeout.
                returnRequest.setRetryPolicy(new DefaultRetryPolicy(retryTimeout, 0, 1f));
                // Stored so a redirect in handleFeedFailure can rebuild the download with the same
                // options.
                returnRequest.setPackageItems(forceRefresh, tag);
                this.getRequestQueue().add(returnRequest);
                return returnRequest;
            } else {
                // Offline: only the caller's listener is taken back out, and the entry is dropped
                // only when that leaves it empty, so another caller who joined in the meantime
                // keeps theirs.
                synchronized (mListeners) {
                    ArrayList<DownloadListener> registered = mListeners.get(url);
                    if (registered != null) {
                        synchronized (registered) {
                            registered.remove(listener);
                        }
                        if (registered.isEmpty()) {
                            mListeners.remove(url);
                        }
                    }
                }
                // A forced refresh on a normal connection never read the cache, so offline it can
                // only fail.
                if (forceRefresh) {
                    if (listener != null) {
                        listener.onFailure(url, NO_CONNECTION);
                    }
                } else if (cachedEntry != null && cachedEntry.data != null) {
                    if (listener != null) {
                        listener.onSuccess(url, true, cachedEntry);
                    }
                } else {
                    if (listener != null) {
                        listener.onFailure(url, NO_CONNECTION);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same as the simple overload but with standard headers switched off.
     */
    public CacheEntryRequest downloadWithoutHeaders(String url, DownloadListener listener) {
        return download(url, false, false, (NetworkHandler.isSlowConnection ? DEFAULT_RETRYTIMEOUT_SLOW : DEFAULT_RETRYTIMEOUT), null, listener);
    }

    /**
     * Sends one connectivity check with a 10-second single attempt on the background queue;
     * success clears the slow flag, a timeout while the device still reports a connection sends
     * another check, and any other error ends the polling.
     */
    protected void enableConnectionChecker() {
        try {
            if (Consts.isDebug) {
                Log.w(TAG, "connection appears to be running slowly, activating 10s check");
            }

            // The check URL comes from string resources, so mApplication must be set first.
            final String connectURL = mApplication.getString(R.string.urls_connectionCheck);

            final CacheEntryRequest.CacheEntrySuccessListener entryListener = new CacheEntryRequest.CacheEntrySuccessListener() {
                @Override
                public void onSuccess(String url, Cache.Entry entry) {
                    try {
                        if (Consts.isDebug) {
                            Log.w(TAG, "connection ok at last");
                        }
                        NetworkHandler.setSlowConnection(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            final CacheEntryRequest.CacheEntryFailureListener errorListener = new CacheEntryRequest.CacheEntryFailureListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                }

                @Override
                public void onErrorSFResponse(String url, CacheEntryRequest request, VolleyError error) {
                    try {
                        if (error instanceof TimeoutError) {
                            if (Consts.isDebug) {
                                Log.w(TAG, "Still no good connection");
                            }
                            if (NetworkUtils.isConnected(mApplication)) {
                                // Calls itself again, so polling continues, one request at a time,
                                // until a check succeeds, a non-timeout error arrives or
                                // connectivity is lost.
                                enableConnectionChecker();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            CacheEntryRequest returnRequest = new CacheEntryRequest(connectURL, false, null, entryListener, errorListener);
            returnRequest.setShouldCache(false);
            returnRequest.setTag(connectURL);
            // Ten-second timeout, no retries, backoff multiplier of one.
            returnRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
            getBackgroundQueue().add(returnRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remove this file from the temp cache
     */
    public void fileWasBad(String url) {
        // Only the temporary cache is touched; a copy already moved to the permanent cache stays.
        try {
            checkForUiThread();
            synchronized (mTempCache) {
                mTempCache.remove(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves this file to the permanent cache and assume the default root directory for cache
     */
    public void fileWasGood(String url, Cache.Entry entry) {
        // Uses the application cache directory, so this overload also needs initaliseMeOnce to
        // have set mApplication.
        fileWasGood(url, mApplication.getCacheDir(), entry);
    }

    /**
     * Moves this file to the permanent cache
     */
    public void fileWasGood(String url, File forcedDirectory, Cache.Entry entry) {
        // The directory is handed to the permanent cache with the entry, letting callers keep some
        // files outside the default location.
        try {
            checkForUiThread();
            synchronized (mPermCache) {
                mPermCache.put(url, forcedDirectory, entry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RequestQueue getBackgroundQueue() {
        return mBackgroundQueue;
    }

    /**
     * Looks up by file rather than URL, for callers who know where the entry was written.
     */
    public Cache.Entry getEntryFromDisk(File forFile) {
        if (mPermCache == null) {
            return null;
        }
        return mPermCache.get(forFile);
    }

    /**
     * Delegates to getPermCacheEntry, which also returns null for an empty URL.
     */
    public Cache.Entry getEntryFromDisk(String forFile) {
        if (mPermCache == null) {
            return null;
        }
        return getPermCacheEntry(forFile);
    }

    public Handler getHandler() {
        return mOffUiHandler;
    }

    public BufferedDiskBasedCache getPermCache() {
        return mPermCache;
    }

    /**
     * Get the Cache entry for the given url, returns null
     * if not existent
     */
    public Cache.Entry getPermCacheEntry(String url) {
        // Returns null both before initaliseMeOnce and for an empty URL, so callers cannot tell a
        // miss from an uninitialised cache.
        Cache.Entry permCacheEntry = null;
        if (mPermCache != null && !"".equals(url)) {
            synchronized (mPermCache) {
                permCacheEntry = mPermCache.get(url);
            }
        }
        return permCacheEntry;
    }

    public RequestQueue getRequestQueue() {
        return mRequestQueue;
    }

    /**
     * Get the Cache entry for the given url, returns null
     * if not existent
     */
    public Cache.Entry getTempCacheEntry(String url) {
        // Same rules as getPermCacheEntry, applied to the temporary cache.
        Cache.Entry tempCacheEntry = null;
        if (mTempCache != null && !"".equals(url)) {
            synchronized (mTempCache) {
                tempCacheEntry = mTempCache.get(url);
            }
        }
        return tempCacheEntry;
    }

    /**
     * Call this once before downloading. Sets up the request queues and
     * the temp and perm caches under the given root directory
     *
     * @param application   context used for connectivity and device checks
     * @param rootDirectory root directory of the caches
     */
    public void initaliseMeOnce(Context application, String rootDirectory) {
        // A second call only logs in debug builds; the first call's directory and context stay in
        // use.
        try {
            checkForUiThread();
            if (mRequestQueue == null) {
                //Spin up a handler to handle off UI thread handling
                mHandlerThread = new HandlerThread(this.getClass().getSimpleName() + "HandlerThread");
                mHandlerThread.start();
                mOffUiHandler = new Handler(mHandlerThread.getLooper());

                // When NetworkHandler reports a slow network, this starts the connectivity
                // polling; a report of normal speed does nothing here.
                mNetworkListener = new NetworkListener() {
                    @Override
                    public void networkSlow(boolean isSlow) {
                        try {
                            if (isSlow) {
                                enableConnectionChecker();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                NetworkHandler.mListeners.add(mNetworkListener);

                // The temporary cache lives in a temp subdirectory of the root, while the
                // permanent cache uses the root itself.
                File cacheDirTemp = new File(rootDirectory + "/temp");
                File cacheDirPerm = new File(rootDirectory);

                mTempCache = new BufferedDiskBasedCache(cacheDirTemp, 1024 * 1024 * 1024);
                mTempCache.initialize();
                // The permanent cache is assigned and then initialised under its own lock, the
                // same lock the other methods use around it.
                synchronized (mPermCache = new BufferedDiskBasedCache(cacheDirPerm, 1024 * 1024 * 1024)) {
                    mPermCache.initialize();
                }
                TLSSocketFactory s = null;
                // If the TLS socket factory cannot be built, null is passed to the HTTP stack
                // instead, and setup goes on.
                try {
                    s = new TLSSocketFactory();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CachedImageNetwork network = new CachedImageNetwork(new ProxiedHurlStack(null, s));
                // Both queues share the temporary cache and one network instance; the numbers set
                // how many network dispatcher threads each queue runs, four for downloads and two
                // for checks.
                mRequestQueue = new RequestQueue(mTempCache, network, 4);
                mBackgroundQueue = new RequestQueue(mTempCache, network, 2);


                // Device type defaults to the mid value and changes only if the device is an
                // extra-large tablet or a phone, with the tablet check taking priority.
                DEVICE_TYPE = "androidMid";
                if (DeviceUtils.isXLargeTablet(application)) {
                    DEVICE_TYPE = "androidTablet";
                } else if (DeviceUtils.isPhone(application)) {
                    DEVICE_TYPE = "androidPhone";
                }
                DENSITY = DeviceUtils.getScreenDensityScale(application);

                // The context is stored before the queues start, so requests cannot reach code
                // that reads it too early.
                mApplication = application;
                mRequestQueue.start();
                mBackgroundQueue.start();
            } else {
                if (Consts.isDebug) {
                    Log.e("RequestQueueSingleton", "You're trying to initalize the RequestQueue yet it's not null anyway");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false before initialisation and for an empty URL; otherwise asks the permanent cache
     * directly.
     */
    public boolean isPermCached(String url) {
        boolean isCached = false;
        if (mPermCache != null && !"".equals(url)) {
            synchronized (mPermCache) {
                isCached = mPermCache.hasEntry(url);
            }
        }
        return isCached;
    }

    /**
     * The URL keeps downloading but the given listener
     * is no longer fed the result
     */
    public void stopListening(String url, DownloadListener listener) {
        // An emptied list stays in the map, so the request runs to completion and a later download
        // of the same URL joins it rather than starting a new one.
        try {
            ArrayList<DownloadListener> listeners;

            // The map lock is held for the fetch and the removal. The removal also locks the list
            // itself, as feedAddedToDownload does.
            synchronized (mListeners) {
                listeners = mListeners.get(url);
                if (listeners != null) {
                    synchronized (listeners) {
                        listeners.remove(listener);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears both the permanent and the temporary cache
     */
    public void trashCaches() {
        // Each cache is cleared under its own lock and skipped if it has not been created yet.
        if (mPermCache != null) {
            synchronized (mPermCache) {
                mPermCache.clear();
            }
        }
        if (mTempCache != null) {
            synchronized (mTempCache) {
                mTempCache.clear();
            }
        }
    }
}
