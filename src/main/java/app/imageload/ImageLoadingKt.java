/*
 * Loads an image URL into an ImageView through Glide, always with full disk caching, a cross-fade
 * and center cropping. The shorter helpers fill in placeholder and error drawables before reaching
 * the single Glide chain.
 */
package app.imageload;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.sylavel.api.article.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Helpers that load images into image views.
 */
public abstract class ImageLoadingKt {

    public static final void loadImage(ImageView view, String url) {
        // Mask 6 sets both bits, so the placeholder and the error image both become the shared
        // load-error drawable and the zeros passed are ignored.
        loadImageWithDefaults(view, url, 0, 0, 6, null);
    }

    public static final void loadImageWithPlaceholder(ImageView view, String url, int placeholderRes) {
        // Mask 4 keeps the caller's placeholder and uses the default drawable only for errors.
        loadImageWithDefaults(view, url, placeholderRes, 0, 4, null);
    }

    public static final void loadImageWithPlaceholderAndError(
            ImageView view, String url, @DrawableRes int placeholder, @DrawableRes int error) {
        Glide.with(view.getContext())
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .placeholder(placeholder)
            .error(error)
            .into(view);
    }

    // Bit 2 of defaultMask selects the default placeholder, bit 4 the default error image.
    public static void loadImageWithDefaults(
            ImageView view, String url, int placeholder, int error, int defaultMask, Object marker) {
        loadImageWithPlaceholderAndError(view, url,
            (defaultMask & 2) != 0 ? R.drawable.image_load_error : placeholder,
            (defaultMask & 4) != 0 ? R.drawable.image_load_error : error);
    }
}
