/*
 * Loads an image from a URL into an ImageView through Glide in two ways. loadBitmapInto decodes a
 * Bitmap into a CustomTarget and sets it on the view itself. loadImageInto lets Glide bind the
 * request directly to the view.
 */
package app.imageloading;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public abstract class ImageLoadersKt {
    public static final void loadBitmapInto(final ImageView view, String url) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Glide.with(view.getContext()).asBitmap().load(url).into(
                new CustomTarget(2, 2) {
                    @Override
                    public void onLoadCleared(Drawable drawable) {
                        // Glide may reuse the bitmap once it clears the load, so the view drops
                        // its drawable here rather than keep showing it.
                        view.setImageDrawable(null);
                    }

                    public void onResourceReady(Bitmap resource, Transition transition) {
                        Intrinsics.checkNotNullParameter(resource, "resource");
                        view.setImageDrawable(
                                new BitmapDrawable(view.getContext().getResources(), resource));
                    }

                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        // The generic callback Glide invokes forwards to the Bitmap overload,
                        // which wraps the resource in a BitmapDrawable using the view's resources.
                        onResourceReady((Bitmap) resource, transition);
                    }
                });
    }

    public static final void loadImageInto(ImageView view, String url) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Here Glide targets the view directly, so sizing and clearing follow the view rather than
        // a fixed target size.
        Glide.with(view.getContext()).load(url).into(view);
    }
}
