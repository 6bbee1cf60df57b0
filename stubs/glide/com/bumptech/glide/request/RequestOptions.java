// Stand-in for com.bumptech.glide.request.RequestOptions (Glide). The stand-in's loads keep no cache and show no
// placeholder from options, so the options are only kept.
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The setters only store their values and nothing here reads them back, unlike Glide, where they
 * shape the load.
 */
public class RequestOptions {
    /**
     * Null by default, where Glide starts from AUTOMATIC.
     */
    private DiskCacheStrategy mDiskCacheStrategy;
    private Priority mPriority = Priority.NORMAL;
    private boolean mSkipMemoryCache;
    private Drawable mPlaceholder;
    private Drawable mFallback;
    private Drawable mError;

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        mDiskCacheStrategy = strategy;
        return this;
    }

    public RequestOptions priority(Priority priority) {
        mPriority = priority;
        return this;
    }

    public RequestOptions skipMemoryCache(boolean skip) {
        mSkipMemoryCache = skip;
        return this;
    }

    public RequestOptions placeholder(Drawable placeholder) {
        mPlaceholder = placeholder;
        return this;
    }

    public RequestOptions fallback(Drawable fallback) {
        mFallback = fallback;
        return this;
    }

    public RequestOptions error(Drawable error) {
        mError = error;
        return this;
    }
}
