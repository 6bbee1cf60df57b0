// Renamed name of androidx.appcompat.content.res.AppCompatResources (loadDrawable = getDrawable).
package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
