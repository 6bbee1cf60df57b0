/*
 * Caches typefaces loaded from the "fonts/" asset folder in a static map keyed by file name, so
 * each file is read once for as long as the class stays loaded.
 */
package com.news.metroreel.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Get font file and reuse them
 */
public class TypefacePool {
    private static HashMap<String, Typeface> typefaceHashMap;

    public static Typeface getFont(Context context, String filename) {
        // The map is created lazily on the first lookup.
        if(typefaceHashMap == null) {
            typefaceHashMap = new HashMap<>();
        }

        if(!typefaceHashMap.containsKey(filename)) {
            Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/" + filename);
            typefaceHashMap.put(filename, font);
        }

        return typefaceHashMap.get(filename);
    }

    /**
     * fontRef is a string resource id, and its text is used as the file name key in the same
     * cache.
     */
    public static Typeface getFont(Context context, int fontRef) {
        String filename = context.getString(fontRef);
        return getFont(context, filename);
    }

}
