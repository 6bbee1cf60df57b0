/*
 * Reads a stored text size multiplier from private SharedPreferences named "RendererPreferences",
 * returning 1 when nothing is stored.
 */
package windowutils;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class RendererPreferences {

    public static final RendererPreferences INSTANCE = new RendererPreferences();

    public static final int $stable = 8;

    private RendererPreferences(){}

    private static SharedPreferences prefs;

    private void initPrefs(Context context) {
        if (prefs == null) {
            // The handle is cached in a static field, so the first Context given is the one used
            // for every later call.
            prefs = context.getSharedPreferences("RendererPreferences", Context.MODE_PRIVATE);
        }
    }

    public float getTextSizeMultiplier(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        initPrefs(context);
        return prefs != null ? prefs.getFloat("RendererPreferences.KEY_TEXT_SIZE_MULTIPLIER", 1f) : 1f;
    }

}
