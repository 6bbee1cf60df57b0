/*
 * Binds an image banner view that is already inflated; there is no inflate here, only bind. It
 * finds a container FrameLayout and an ImageView below the root and throws naming the first one
 * absent.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.sylavel.api.article.R;

/**
 * Typed references to the views of section_item_image_banner (ImageBannerRow); both are non-null
 * after bind.
 */
public final class ImageBannerBinding {
    public final FrameLayout container;
    public final ImageView imageView;
    private final FrameLayout rootView;

    private ImageBannerBinding(FrameLayout frameLayout, FrameLayout container, ImageView imageView) {
        this.rootView = frameLayout;
        this.container = container;
        this.imageView = imageView;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root itself must be a FrameLayout; container is looked up among its descendants, so it
     * is a different view from the root.
     */
    public static ImageBannerBinding bind(View view) {
        int id = R.id.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                return new ImageBannerBinding((FrameLayout) view, container, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
