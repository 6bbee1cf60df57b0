/*
 * Adapts a Glide request listener to an ImageLoadListener. Glide calls onResourceReady or
 * onLoadFailed on it. A decoded Bitmap is forwarded to onImageLoaded; a failure calls
 * onImageFailed and logs the URL and the cause under the PodcastUtils tag. The URL is kept only
 * for that log line.
 */
package podcast.ui;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.jvm.internal.Intrinsics;

public final class ArtworkListener implements com.bumptech.glide.request.RequestListener {
    final ImageLoadListener imageLoadingListener;
    final String imageUrl;

    ArtworkListener(ImageLoadListener imageLoadingListener, String imageUrl) {
        this.imageLoadingListener = imageLoadingListener;
        this.imageUrl = imageUrl;
    }

    public boolean onBitmapReady(Bitmap bitmap, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.imageLoadingListener.onImageLoaded(bitmap);
        // Returning true marks the event as handled, so Glide does not pass it on to the request's
        // target; onLoadFailed does the same.
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.imageLoadingListener.onImageFailed();
        Log.e(PodcastUtils.getTag(), "Unable to retrieve " + this.imageUrl + ", Glide request failed", glideException);
        return true;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // The cast needs a bitmap request, as PodcastUtils.loadArtwork builds with asBitmap; any
        // other resource type raises ClassCastException here.
        return this.onBitmapReady((Bitmap)resource, model, target, dataSource, isFirstResource);
    }
}
