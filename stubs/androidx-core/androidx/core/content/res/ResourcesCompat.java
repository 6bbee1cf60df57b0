// Stand-in for androidx.core.content.res.ResourcesCompat (AndroidX Core; not served): forwards to the
// platform Resources calls (API 26+).
package androidx.core.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }

    /** Renamed name of getFont. */
    public static Typeface g(Context context, int id) {
        return getFont(context, id);
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }

    public static int getColor(Resources res, int id, Resources.Theme theme) {
        return res.getColor(id, theme);
    }
}
