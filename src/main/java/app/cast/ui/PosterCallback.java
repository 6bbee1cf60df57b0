/*
 * Receives the ad poster bitmaps loaded by the activity's imageFetcher. On a non-null bitmap, it
 * hides the in-progress label and shows the bitmap in the ad image view, skipping each step whose
 * view is null. A null bitmap changes nothing, so whatever updateAdState last showed stays
 * visible.
 */
package app.cast.ui;

import android.graphics.Bitmap;

final class PosterCallback implements castmedia.BitmapCallback {
    final ExpandedControllerActivity activity;

    PosterCallback(ExpandedControllerActivity expandedControllerActivity) {
        this.activity = expandedControllerActivity;
    }

    @Override // castmedia.BitmapCallback
    public final void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            if (ExpandedControllerActivity.getAdInProgressLabel(this.activity) != null) {
                ExpandedControllerActivity.getAdInProgressLabel(this.activity).setVisibility(8);
            }
            if (ExpandedControllerActivity.getAdImageView(this.activity) != null) {
                ExpandedControllerActivity.getAdImageView(this.activity).setVisibility(0);
                ExpandedControllerActivity.getAdImageView(this.activity).setImageBitmap(bitmap);
            }
        }
    }
}
