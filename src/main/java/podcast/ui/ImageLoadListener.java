/*
 * Callback for artwork loading: a decoded bitmap, or a failure.
 */
package podcast.ui;

import android.graphics.Bitmap;

public interface ImageLoadListener {
    void onImageLoaded(Bitmap bitmap);

    void onImageFailed();
}
