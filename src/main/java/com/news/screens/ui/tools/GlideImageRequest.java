/*
 * Wraps a Glide Target so that an image load can be cancelled through the ImageLoader.ImageRequest
 * interface.
 */
package com.news.screens.ui.tools;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;

public final class GlideImageRequest implements ImageLoader.ImageRequest {

    private final Target target;
    /**
     * A weak reference, so a pending request does not keep the context alive; once the context is
     * collected, cancel does nothing.
     */
    private final WeakReference<Context> context;

    public GlideImageRequest(@NonNull final Context context,
                             final Target target) {
        this.target = target;
        this.context = new WeakReference<>(context);
    }

    @Override
    public void cancel() {
        final Context context = this.context.get();

        if (context != null) {
            // Clears through the application-level request manager, so cancelling does not depend
            // on the lifecycle of the component that started the load.
            Glide.with(context.getApplicationContext()).clear(target);
        }
    }

}
