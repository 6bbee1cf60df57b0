package app.podcast.player;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers for loading images into an ImageView.
 */

public abstract class ImageViews {

    /** Loads an image into the target view unless the url is null. */
    public static final void loadImage(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // A null url leaves whatever image the view already shows, including a recycled one.
        if (url != null) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }

    }

}
