/*
 * Declares the image-loading operations: loading into an ImageView, downloading or resolving a
 * drawable, and keeping a placeholder, error and fallback image, each with its own URL and scale
 * type. Results come back through IContentManager.IContentListener<ByteContent> or through
 * Listeners.SimpleResult<Drawable>. Per-request settings travel in ImageOptions, and many methods
 * have an overload without the options or listener argument.
 */
package com.sollario.reader_sdk.component.images;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.listener.Listeners;
import com.sollario.reader_sdk.component.object.content.ByteContent;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public interface IImageManager {
    void tint(ImageView imageView, @ColorInt int tintColor);

    /**
     * Options and listener are marked nullable, so implementations must accept calls without
     * either.
     */
    void loadFallbackDrawable(@Nullable ImageOptions options, @Nullable IContentManager.IContentListener<ByteContent> listener);

    void loadFallbackDrawable(@Nullable IContentManager.IContentListener<ByteContent> listener);

    void loadErrorDrawable(@Nullable ImageOptions options, @Nullable IContentManager.IContentListener<ByteContent> listener);

    void loadErrorDrawable(@Nullable IContentManager.IContentListener<ByteContent> listener);

    /**
     * Takes a SimpleResult<Drawable> callback, the type that ImageLoadCallback implements.
     */
    void loadPlaceHolder(Listeners.SimpleResult<Drawable> callback);

    void setFallbackUrl(String fallbackUrl);

    void setErrorUrl(String errorUrl);

    void setPlaceholderUrl(String placeHolderUrl);

    String getPlaceholderUrl();

    void setErrorScaleType(ImageView.ScaleType errorScaleType);

    ImageView.ScaleType getErrorScaleType();

    String getErrorUrl();

    void setFallbackScaleType(ImageView.ScaleType fallbackScaleType);

    ImageView.ScaleType getFallbackScaleType();

    String getFallbackUrl();

    void setPlaceholderScaleType(ImageView.ScaleType placeHolderScaleType);

    ImageView.ScaleType getPlaceholderScaleType();

    /**
     * Both the "Placeholder" and "PlaceHolder" spellings are declared, so an implementation has to
     * provide both.
     */
    void setPlaceHolderUrl(String string);

    String getPlaceHolderUrl();

    void loadImage(ImageView imageView, String url);

    void loadImage(ImageView imageView, String url, ImageOptions options);

    void loadImage(ImageView imageView, String url, IContentManager.IContentListener<ByteContent> listener);

    void loadImage(ImageView imageView, String url, @Nullable ImageOptions options, IContentManager.IContentListener<ByteContent> listener);

    /**
     * Resolves an artifact into a Drawable that is returned directly; the listener may be null.
     */
    Drawable getDrawable(Context context, String artifact, @Nullable IContentManager.IContentListener<ByteContent> listener);

    Drawable getDrawable(Context context, String artifact);

    Drawable getErrorDrawable();

    Drawable getFallbackDrawable();

    Drawable getPlaceholderDrawable();

    Drawable getPlaceHolderDrawable();

    /**
     * Takes raw bytes together with Glide's RequestOptions and RequestListener types.
     */
    void loadBytesAsDrawable(byte[] bytes, RequestOptions details, RequestListener aspectRatio);

    /**
     * Takes a Context rather than an ImageView, so the result is reported only through the
     * listener.
     */
    void downloadImage(Context context, String url, ImageOptions options, IContentManager.IContentListener<ByteContent> listener);

    void downloadImage(Context context, String url, IContentManager.IContentListener<ByteContent> listener);

    void loadPlaceholder(@Nullable ImageOptions options, @Nullable IContentManager.IContentListener<ByteContent> listener);

}
