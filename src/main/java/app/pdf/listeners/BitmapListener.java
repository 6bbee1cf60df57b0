/*
 * Callbacks for a ready bitmap and for a scaled bitmap of a given page.
 */
package app.pdf.listeners;

import android.graphics.Bitmap;

public interface BitmapListener {

    void onBitmapReady(Bitmap bitmap);

    void onBitmapScaled(Bitmap bitmap, int page);
}
