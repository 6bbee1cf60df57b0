package com.sollario.reader_sdk.component.downloads2.request;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.sollario.downloads.interfaces.Listeners;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.downloads2.cache.CachedObject;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.util.Map;

/**
 * A Volley request for a file's bytes (GET) or only its headers (HEAD). The answer is handed on as a CachedObject
 * (the bytes with the HTTP cache data, the url and the cache key), to the retry listener when the manager set one,
 * else to the caller's listener.
 */
public class BytesRequest extends GenericRequest<CachedObject, Listeners.DownloadListener> {

    public BytesRequest(int method, String url, Map<String, String> headers, ContentOptions contentOptions,
                        Listeners.DownloadListener downloaderListener, Response.ErrorListener errorListener) {
        super(method, url, headers, contentOptions, downloaderListener, errorListener);
    }

    /** The same request under another method (a HEAD turned into a GET), with its attempts and cache check. */
    public BytesRequest(BytesRequest request, int method) {
        this(method, request.getUrl(), request.mHeaders, request.mContentOptions, request.mDownloaderListener, request.getErrorListener());
        mRetryListener = request.mRetryListener;
        mRetryCounter = request.mRetryCounter;
        mCacheChecked = request.mCacheChecked;
        mEtag = request.mEtag;
        setTag(request.getTag());
    }

    @Override
    protected Response<CachedObject> parseNetworkResponse(NetworkResponse response) {
        Cache.Entry parsed = HttpHeaderParser.parseCacheHeaders(response);
        CachedObject cachedObject = new CachedObject();
        cachedObject.data = response.data;
        if (parsed != null) {
            cachedObject.etag = parsed.etag;
            cachedObject.serverDate = parsed.serverDate;
            cachedObject.lastModified = parsed.lastModified;
            cachedObject.ttl = parsed.ttl;
            cachedObject.softTtl = parsed.softTtl;
            cachedObject.responseHeaders = parsed.responseHeaders;
        } else {
            cachedObject.responseHeaders = response.headers;
        }
        if (mContentOptions.ttlOverride > 0) {
            long expiry = System.currentTimeMillis() + mContentOptions.ttlOverride;
            cachedObject.ttl = expiry;
            cachedObject.softTtl = expiry;
        }
        cachedObject.setUrl(getUrl());
        cachedObject.setKey(getCacheKey());
        cachedObject.setIsFromCache(response.notModified);
        cachedObject.setContentOptions(mContentOptions);
        return Response.success(cachedObject, parsed);
    }

    @Override
    protected void deliverResponse(CachedObject response) {
        Listeners.DownloadListener listener = mRetryListener != null ? mRetryListener : mDownloaderListener;
        if (listener != null) {
            listener.onSuccess(getUrl(), response.isFromCache(), response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        Listeners.DownloadListener listener = mRetryListener != null ? mRetryListener : mDownloaderListener;
        if (listener != null) {
            listener.onFailure(getUrl(), ContentException.volleyErrorToBaseError(error));
        } else {
            super.deliverError(error);
        }
    }
}
