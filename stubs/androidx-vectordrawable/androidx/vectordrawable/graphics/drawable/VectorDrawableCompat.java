// Stand-in for AndroidX VectorDrawableCompat (androidx.vectordrawable, an AAR on androidx.core that the
// build can't put on its class path): the vector drawable resource as the platform loads it (API 21+),
// wrapped under the library's type. Only the member the code calls.
package androidx.vectordrawable.graphics.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class VectorDrawableCompat extends DrawableWrapper {

    private VectorDrawableCompat(Drawable drawable) {
        super(drawable);
    }

    /** The drawable of resId, or null when it can't be loaded. */
    public static VectorDrawableCompat create(Resources res, int resId, Resources.Theme theme) {
        try {
            Drawable drawable = res.getDrawable(resId, theme);
            return drawable == null ? null : new VectorDrawableCompat(drawable);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
