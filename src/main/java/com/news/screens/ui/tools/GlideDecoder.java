/*
 * Decodes an image for the subsampling image view by loading the URI as a Bitmap through the given
 * Glide RequestManager.
 */
package com.news.screens.ui.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.bumptech.glide.RequestManager;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;

class GlideDecoder implements ImageDecoder {

    private final String tag;
    private final RequestManager requestManager;

    public GlideDecoder(final String tag,
                        @NonNull final RequestManager requestManager) {
        this.tag = tag;
        this.requestManager = requestManager;
    }

    @WorkerThread
    @Override
    public Bitmap decode(@NonNull final Context context,
                         @NonNull final Uri uri) throws Exception {
        // submit().get() blocks the calling thread until Glide finishes, which is why decode must
        // run on a worker thread. Load failures surface as the exception thrown by get().
        return requestManager.asBitmap().load(uri).submit().get();
    }
}
