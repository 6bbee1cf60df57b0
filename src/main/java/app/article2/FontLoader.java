/*
 * Loads typefaces from the assets "fonts/" folder, either by file name or by a string resource
 * holding the file name. Each loaded name is kept in a static map, so it is created once per
 * process. The remaining public methods are aliases that forward to these two loads. The map is
 * created on first use, and entries are never removed.
 */
package app.article2;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public abstract class FontLoader {
    private static HashMap typefaceCache;

    public static Typeface loadTypefaceById(Context context, int typefaceId) {
        // The resource id must name a string; its value is the asset file name looked up under
        // fonts/.
        String assetName = context.getString(typefaceId);
        return loadTypefaceFromAssets(context, assetName);
    }

    public static Typeface loadTypefaceFromAssets(Context context, String typefaceName) {
        if (typefaceCache == null) {
            typefaceCache = new HashMap();
        }

        // Typeface.createFromAsset throws a RuntimeException when the asset is missing. The
        // exception escapes before put, so a failing name is never cached and is retried on the
        // next call.
        if (!typefaceCache.containsKey(typefaceName)) {
            typefaceCache.put(typefaceName, Typeface.createFromAsset(context.getAssets(), "fonts/" + typefaceName));
        }

        return (Typeface) typefaceCache.get(typefaceName);
    }

    // The same two loads under the names the rows call them by.
    public static Typeface getTypeface(Context context, int typefaceId) {
        return loadTypefaceById(context, typefaceId);
    }

    public static Typeface get(Context context, int typefaceId) {
        return loadTypefaceById(context, typefaceId);
    }

    public static Typeface load(Context context, int typefaceId) {
        return loadTypefaceById(context, typefaceId);
    }

    public static Typeface loadTypeface(Context context, int typefaceId) {
        return loadTypefaceById(context, typefaceId);
    }

    public static Typeface loadTypefaceFromRes(Context context, int typefaceId) {
        return loadTypefaceById(context, typefaceId);
    }

    public static Typeface getTypeface(Context context, String typefaceName) {
        return loadTypefaceFromAssets(context, typefaceName);
    }

    public static Typeface getTypefaceByName(Context context, String typefaceName) {
        return loadTypefaceFromAssets(context, typefaceName);
    }

    public static Typeface load(Context context, String typefaceName) {
        return loadTypefaceFromAssets(context, typefaceName);
    }

    public static Typeface loadTypeface(Context context, String typefaceName) {
        return loadTypefaceFromAssets(context, typefaceName);
    }
}
