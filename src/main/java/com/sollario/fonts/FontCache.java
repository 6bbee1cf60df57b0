package com.sollario.fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces loaded once and kept by path: from the app's assets or from a file.
 */
public class FontCache {

    private static final Map<String, Typeface> sCache = new HashMap<>();

    /** The typeface at the path (in the assets when fromAssets), or null when it can't be read. */
    public static synchronized Typeface get(String path, Context context, boolean fromAssets) {
        if (path == null) {
            return null;
        }
        Typeface typeface = sCache.get(path);
        if (typeface == null) {
            try {
                typeface = fromAssets ? Typeface.createFromAsset(context.getAssets(), path) : Typeface.createFromFile(path);
                sCache.put(path, typeface);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return typeface;
    }
}
