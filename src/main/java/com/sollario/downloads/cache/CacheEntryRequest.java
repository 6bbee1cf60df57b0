/*
 * A Volley request that turns an HTTP response into a cache Entry and gives that Entry, not the
 * raw body, to a success callback. parseNetworkResponse builds the Entry and keeps it in
 * mCacheEntry. deliverResponse later reads that field, so each instance carries one response.
 * getHeaders can add feed headers, cookies and caller headers. Errors go to the failure listener's
 * URL-aware callback.
 */
package com.sollario.downloads.cache;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache.Entry;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.sollario.downloads.RequestQueueSingleton;
import com.sollario.utilities.Consts;
import com.sollario.utilities.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

public class CacheEntryRequest extends Request {

	/**
	 * Volley can use this as a plain ErrorListener, but it adds a variant that also receives the
	 * URL and the request. deliverError calls only that variant.
	 */
	public static interface CacheEntryFailureListener extends Response.ErrorListener {
		public void onErrorResponse(VolleyError error);

		void onErrorSFResponse(String url,
                               CacheEntryRequest request, VolleyError error);
	}

	public static interface CacheEntrySuccessListener {
		void onSuccess(String url, Entry entry);
	}

	/**
	 * These caller headers are merged last in getHeaders. The list is empty unless the headers
	 * constructor sets it, and that constructor may set it to null.
	 */
	HashMap<String, String> headersMap = new HashMap<String, String>();
	private boolean mSkipCacheCheck;
	private boolean mAddHeaders;
	private CacheEntrySuccessListener mSuccess;
	private CacheEntryFailureListener mFailure;
	private Entry mCacheEntry;
	private String mUrl;
	private String mCookies;
    private String mCustomTag;
	private com.sollario.downloads.cache.CacheEntryRequest.Priority mPriority = com.sollario.downloads.cache.CacheEntryRequest.Priority.NORMAL;

	public CacheEntryRequest(int method, String url, boolean addHeaders, String cookies,
                             CacheEntrySuccessListener success, CacheEntryFailureListener failure) {
		super(method, url, failure);

		this.mUrl = url;
		this.mAddHeaders = addHeaders;
		this.mSuccess = success;
		this.mFailure = failure;
		this.mCookies = cookies;
	}

	public CacheEntryRequest(int method, String url, boolean addHeaders,
			HashMap<String, String> headers, String cookies, CacheEntrySuccessListener success,
			CacheEntryFailureListener failure) {
		super(method, url, failure);

		this.mUrl = url;
		this.mAddHeaders = addHeaders;
		this.mSuccess = success;
		this.mFailure = failure;
		this.mCookies = cookies;
		this.headersMap = headers;
	}

	public CacheEntryRequest(String url, boolean addHeaders,
			CacheEntrySuccessListener success, CacheEntryFailureListener failure) {
		this(Method.GET, url, addHeaders, null, success, failure);
	}

	public CacheEntryRequest(String url, boolean addHeaders, String cookies,
			CacheEntrySuccessListener success, CacheEntryFailureListener failure) {
		this(Method.GET, url, addHeaders, cookies, success, failure);
	}

	public CacheEntryRequest(String url, boolean addHeaders,
			HashMap<String, String> headers, String cookies,
			CacheEntrySuccessListener success, CacheEntryFailureListener failure) {
		this(Method.GET, url, addHeaders, headers, cookies, success, failure);
	}

	@Override
	public void deliverError(VolleyError error) {
		if (Consts.isDebug) {
			Log.e("Simon", "Error detected");
			error.printStackTrace();
		}

		// This replaces Volley's delivery, so the listener gets onErrorSFResponse rather than
		// onErrorResponse. With a null listener the error is dropped silently.
		if (mFailure != null)
			mFailure.onErrorSFResponse(getUrl(), this, error);
	}

	@Override
	protected void deliverResponse(Object responseBytes) {
		deliverResponse((byte[]) responseBytes);
	}

	protected void deliverResponse(byte[] responseBytes) {
		// The bytes are ignored. The listener gets the Entry stored by parseNetworkResponse, which
		// must already have run on this instance.
		if (mSuccess != null)
			mSuccess.onSuccess(mUrl, mCacheEntry);
	}

	public String getCookies() {
		return mCookies;
	}

	public CacheEntryFailureListener getFailureListener() {
		return mFailure;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		if (!mAddHeaders) {
			return super.getHeaders();
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("feed-version", "3.0");
		headers.put("Device-Type", RequestQueueSingleton.DEVICE_TYPE);

		if (!TextUtils.isEmpty(mCookies)) {
			headers.put("Cookies", mCookies);
		}

		// These are added after the defaults, so a caller key such as feed-version replaces the
		// default value.
		if(headersMap != null)
			headers.putAll(headersMap);

		return headers;
	}

    public Object[] getPackageItems()
    {
        Object[] obj = null;

        try
        {
            // The order is fixed: skip flag, add-headers flag, then custom tag, with the booleans
            // boxed. setPackageItems sets only the first and third.
            obj = new Object[]{
                    mSkipCacheCheck,
                    mAddHeaders,
                    mCustomTag
            };
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return obj;
    }

	@Override
	public Priority getPriority() {
		return mPriority;
	}

	public CacheEntrySuccessListener getSuccessListener() {
		return mSuccess;
	}

	@Override
	protected VolleyError parseNetworkError(VolleyError volleyError) {
		if (Consts.isDebug) {
			Log.e("Simon", "Network error");
			volleyError.printStackTrace();
		}

		return super.parseNetworkError(volleyError);
	}

	@Override
	protected Response parseNetworkResponse(NetworkResponse response) {
		try {
			ThreadUtils.checkForUiThread();
			// parseCacheHeaders can return null, for example under Cache-Control no-cache or
			// no-store. The fallback below handles that case.
			Response NetworkResponse = Response.success(response.data,
					HttpHeaderParser.parseCacheHeaders(response));

			// When non-null, this is the same object the Response carries, so the TTL changes
			// below also reach the entry Volley caches. A fallback Entry goes only to the
			// listener.
			mCacheEntry = NetworkResponse.cacheEntry;
			if (mCacheEntry == null) {
				mCacheEntry = new Entry();
				mCacheEntry.data = response.data;
				mCacheEntry.responseHeaders = response.headers;
				if (mCacheEntry.responseHeaders != null) {
					mCacheEntry.etag = mCacheEntry.responseHeaders.get("ETag");
				}
			}

			// soft expiry after 30 minutes, hard expiry after 7 days
			mCacheEntry.softTtl = System.currentTimeMillis() + 30 * 60 * 1000;
			// The server's expiry is always replaced. softTtl becomes now plus 1,800,000 ms and
			// ttl becomes now plus 604,800,000 ms, which still fits in int arithmetic.
			mCacheEntry.ttl = System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000;

			return NetworkResponse;

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Any exception is printed and yields null instead of a Response.
		return null;
	}

    public void setPackageItems(boolean skipCacheCheck, String customTag)
    {
        this.mSkipCacheCheck = skipCacheCheck;
        this.mCustomTag = customTag;
    }

	public void setPriority(Priority priority) {
		mPriority = priority;
	}

	public boolean shouldAddHeaders() {
		return mAddHeaders;
	}
}
