package com.sollario.reader_sdk.component.downloads2.request;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.util.PSUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A request of the downloads manager: the url, method and headers Volley sends, the content options it was asked
 * with, the caller's listener (L), and the manager's own retry bookkeeping (attempts so far, whether the cache has
 * been looked at, the listener that sees each attempt's outcome first).
 */
public abstract class GenericRequest<T, L> extends Request<T> {

    protected static final String TAG = "PS_Request";
    /** Network attempts before the manager gives up (or falls back to the cache). */
    protected static final int RETRY_LIMIT = 2;
    /** Volley's time-out when the options give none. */
    protected static final int DEFAULT_TIMEOUT_MS = 3000;

    protected final Map<String, String> mHeaders;
    protected final ContentOptions mContentOptions;
    protected L mDownloaderListener;
    protected L mRetryListener;
    protected int mRetryCounter;
    protected boolean mCacheChecked;
    protected String mEtag;

    public GenericRequest(int method, String url, Map<String, String> headers, ContentOptions contentOptions,
                          L downloaderListener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mHeaders = headers != null ? headers : new HashMap<String, String>();
        mContentOptions = contentOptions != null ? contentOptions : new ContentOptions();
        mDownloaderListener = downloaderListener;
        int timeout = mContentOptions.timeout > 0 ? mContentOptions.timeout : DEFAULT_TIMEOUT_MS;
        // The manager retries by itself (getRetryCounter), so Volley makes one attempt.
        setRetryPolicy(new DefaultRetryPolicy(timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return mHeaders;
    }

    /** The url: the cache manager keeps and looks up a response by it (the served Volley 1.0.19 puts the method first). */
    @Override
    public String getCacheKey() {
        return getUrl();
    }

    public ContentOptions getContentOptions() {
        return mContentOptions;
    }

    public L getDownloaderListener() {
        return mDownloaderListener;
    }

    public void setDownloaderListener(L downloaderListener) {
        mDownloaderListener = downloaderListener;
    }

    public L getRetryListener() {
        return mRetryListener;
    }

    public void setRetryListener(L retryListener) {
        mRetryListener = retryListener;
    }

    /** Drops both listeners, so that nothing is told of this request any more. */
    public void clearAllListeners() {
        mDownloaderListener = null;
        mRetryListener = null;
    }

    public int getRetryCounter() {
        return mRetryCounter;
    }

    public void setRetryCounter(int retryCounter) {
        mRetryCounter = retryCounter;
    }

    public int getRetryLimit() {
        return RETRY_LIMIT;
    }

    public boolean isCacheChecked() {
        return mCacheChecked;
    }

    public void setCacheChecked(boolean cacheChecked) {
        mCacheChecked = cacheChecked;
    }

    public void setEtag(String etag) {
        mEtag = etag;
    }

    /** Logs a step of the request, in debug builds. */
    public void debug(String message) {
        if (PSUtils.isDebug()) {
            Log.d(TAG, message);
        }
    }
}
