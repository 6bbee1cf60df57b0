/*
 * Opens a single SharedPreferences file lazily and reads a text size multiplier from it,
 * defaulting to 1.0 when the key is unset. The handle is cached in a static field on the first
 * call, so later calls ignore the context they pass.
 */
package app.selritia.mapper;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SelriTiaPreferences {
    public static final int VERSION = 8;
    private static SharedPreferences preferences;
    public static final SelriTiaPreferences INSTANCE = new SelriTiaPreferences();

    private SelriTiaPreferences() {
    }

    private final void ensurePreferences(Context context) {
        if (preferences == null) {
            // Mode 0 is private mode.
            preferences = context.getSharedPreferences("SelriTiaRendererPreferences", 0);
        }
    }

    public final float getTextSizeMultiplier(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ensurePreferences(context);
        SharedPreferences sharedPreferences = preferences;
        // The null branch is reached only if getSharedPreferences returned null, and it falls back
        // to the same 1.0.
        return sharedPreferences != null ? sharedPreferences.getFloat("SelriTiaRendererPreferences.KEY_TEXT_SIZE_MULTIPLIER", 1.0f) : 1.0f;
    }
}
