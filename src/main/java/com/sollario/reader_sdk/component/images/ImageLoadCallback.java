/*
 * Holds the arguments of a pending image load while the placeholder drawable is fetched. When the
 * drawable arrives through result, all stored values plus that drawable are passed to
 * PSImageManager.applyPlaceholder. Every field is final, so one instance serves exactly one load.
 */
package com.sollario.reader_sdk.component.images;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.listener.Listeners;
import com.sollario.reader_sdk.component.object.content.ByteContent;


public final class ImageLoadCallback implements Listeners.SimpleResult<Drawable> {
    public final PSImageManager imageManager;
    public final ImageView imageView;
    public final String url;
    public final IContentManager.IContentListener<ByteContent> listener;
    public final Drawable placeholder;
    public final PSImageManager.RequestOptionsBuilder requestOptions;
    public final ImageOptions options;
    /**
     * Though named priority, this holds the request's listener.
     */
    public final com.bumptech.glide.request.RequestListener priority;

    public ImageLoadCallback(PSImageManager imageManager, ImageView imageView, String url, IContentManager.IContentListener<ByteContent> listener, Drawable placeholder, PSImageManager.RequestOptionsBuilder requestOptions, ImageOptions options, com.bumptech.glide.request.RequestListener priority) {
        this.imageManager = imageManager;
        this.imageView = imageView;
        this.url = url;
        this.listener = listener;
        this.placeholder = placeholder;
        this.requestOptions = requestOptions;
        this.options = options;
        this.priority = priority;
    }

    /**
     * The received drawable may be null and is passed on unchanged.
     */
    @Override
    public final void result(@Nullable Drawable holder) {
        PSImageManager.applyPlaceholder(this.imageManager, this.imageView, this.url, this.listener, this.placeholder, this.requestOptions, this.options, this.priority, holder);
    }
}
