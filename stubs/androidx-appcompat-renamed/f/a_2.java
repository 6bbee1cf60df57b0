// Stand-in for the renamed androidx.appcompat.content.res.AppCompatResources (f.a_2): b = getDrawable,
// forwarded to the platform Context (API 24+).
package f;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    private a_2() {
    }

    public static Drawable b(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
