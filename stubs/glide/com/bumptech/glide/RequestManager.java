// Stand-in for com.bumptech.glide.RequestManager (Glide): starts image requests for a context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> load(String url) {
        return new RequestBuilder<Drawable>(context, false).load(url);
    }

    /** A drawable resource: shown at once and kept (nothing to fetch). */
    public RequestBuilder<Drawable> load(Integer resourceId) {
        return new RequestBuilder<Drawable>(context, false).load((String) null).placeholder(resourceId).error(resourceId);
    }

    public RequestBuilder<Drawable> load(android.net.Uri uri) {
        return load(uri == null ? null : uri.toString());
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, true);
    }

    /** The fetched bytes as a file (see RequestBuilder.asFile). */
    public RequestBuilder<java.io.File> asFile() {
        RequestBuilder<java.io.File> request = new RequestBuilder<>(context, false);
        request.asFile = true;
        return request;
    }

    public RequestBuilder<Drawable> asDrawable() {
        return new RequestBuilder<>(context, false);
    }

    /** The stand-in's requests have no cache, priority or placeholder options. */
    public RequestManager setDefaultRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        return this;
    }

    public RequestManager applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        return this;
    }

    /** Cancels the target's load: the stand-in's loads can't be stopped, the target is told it is cleared. */
    public void clear(com.bumptech.glide.request.target.Target<?> target) {
        if (target != null) {
            target.onLoadCleared(null);
        }
    }
}
