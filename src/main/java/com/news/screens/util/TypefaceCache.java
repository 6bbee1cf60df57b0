package com.news.screens.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.LruCache;

import java.util.Locale;

import timber.log.Timber;

/**
 * Helper for lazily loading and caching fonts.
 */

public class TypefaceCache {
    private static final String TTF_FONT_NAME_FORMAT = "fonts/%s.ttf";
    private static final String OTF_FONT_NAME_FORMAT = "fonts/%s.otf";

    /**
     * Holds up to 16 fonts; the least recently used one is evicted beyond that.
     */
    private final LruCache<String, Typeface> lru = new LruCache<>(16);

    /**
     * Similar to {@link Typeface#createFromAsset(AssetManager, String)} but with const values and
     * caching.
     * <p>
     * The fonts folder is searched for a font matching this name with a .ttf extension. If no
     * matching file is found, a second search is performed with an .otf extension. If no
     * matching file is found after this second attempt, null is returned.
     *
     * @param context  context to search for the asset
     * @param fontName the font name without any path, file extension, slashes, etc...
     * @return Typeface the Typeface loaded or null
     */
    public Typeface getTypeface(Context context, String fontName) {
        // Cached by bare name, so a .otf font found earlier is also returned from here.
        Typeface typeface = lru.get(fontName);
        if (typeface != null) {
            return typeface;
        }

        try {
            // With name "Serif" this loads "fonts/Serif.ttf".
            typeface = Typeface
                    .createFromAsset(context.getAssets(), String.format(Locale.getDefault(), TTF_FONT_NAME_FORMAT, fontName));
            lru.put(fontName, typeface);
        } catch (RuntimeException e) {
            // RuntimeException handles the case where the platform couldn't initialize the font
            // rather than logging a big scary warning
            Timber.e("Error loading font: %s", e.getMessage());
        }

        if (typeface != null) {
            return typeface;
        }

        // Handle fallback font
        try {
            // Tried only when the .ttf load threw or gave null.
            typeface = Typeface
                    .createFromAsset(context.getAssets(), String.format(Locale.getDefault(), OTF_FONT_NAME_FORMAT, fontName));
            lru.put(fontName, typeface);
        } catch (RuntimeException e) {
            // RuntimeException handles the case where the platform couldn't initialize the font
            // rather than logging a big scary warning
            Timber.e("Error loading font: %s", e.getMessage());
        }

        // Null when both loads fail; failures are not cached, so the next call tries both files
        // again.
        return typeface;
    }
}
