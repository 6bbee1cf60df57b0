/*
 * Carries the per-request settings for image loading: the cache and encryption flags, the
 * placeholder, fallback and error images as resource IDs, drawables or URLs, the scale types and
 * the Glide priority. The no-argument constructor gives the defaults, and the copy constructor
 * starts from another request's settings.
 */
package com.sollario.reader_sdk.component.images;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.sollario.reader_sdk.R;

public class ImageOptions {
    public String requestedPath;
    public boolean isEncrypted = false;
    public boolean useMemCache = true;
    public boolean checkForDownloaded = false;
    public int fallbackResource = R.drawable.ic_error_fallback;
    public int placeholderResource = android.R.color.transparent;
    /**
     * Field initializers run in order, so errorResource starts with the fallback drawable ID;
     * later changes to fallbackResource do not affect it.
     */
    public int errorResource = fallbackResource;
    public Drawable placeholder;
    public Drawable fallback;
    public Drawable error;
    public String placeholderUrl;
    public String fallbackUrl;
    public String errorUrl;
    public ImageView.ScaleType placeholderScaleType;
    public ImageView.ScaleType errorScaleType;
    public ImageView.ScaleType mFallbackScaleType;
    public ImageView.ScaleType loadedScaleType;
    public Priority mPriority = Priority.NORMAL;

    public ImageOptions(){

    }

    /**
     * Copies field by field. Drawables and strings are shared references, not clones,
     * errorResource keeps its initializer value, and a null argument throws NullPointerException.
     */
    public ImageOptions(ImageOptions options){
        this.isEncrypted = options.isEncrypted;
        this.useMemCache = options.useMemCache;
        this.checkForDownloaded = options.checkForDownloaded;
        this.fallbackResource = options.fallbackResource;
        this.placeholderResource = options.placeholderResource;
        this.requestedPath = options.requestedPath;
        this.placeholder = options.placeholder;
        this.fallback = options.fallback;
        this.error = options.error;
        this.placeholderUrl = options.placeholderUrl;
        this.fallbackUrl = options.fallbackUrl;
        this.errorUrl = options.errorUrl;
        this.loadedScaleType = options.loadedScaleType;
        this.placeholderScaleType = options.placeholderScaleType;
        this.errorScaleType = options.errorScaleType;
        this.mFallbackScaleType = options.mFallbackScaleType;
        this.mPriority = options.mPriority;
    }
}
