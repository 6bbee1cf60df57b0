/*
 * Reads and writes two settings in the private "RendererPreferences" shared preferences file. One
 * is a text size multiplier, defaulting to 1.0; the other is an image gallery flag, defaulting to
 * true. Every method first calls initPreferences, which opens the file once and keeps it in a
 * static field. The trailing aliases forward to these: getFontScale and setFontScale to the
 * multiplier, isFontScaled and applyLinkFontScale to the gallery flag.
 */
package app.article2;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class FontScaleUtilsKt {

    protected static SharedPreferences preferences;

    public static boolean isImageGalleryEnabled(Context context) {
        initPreferences(context);
        return preferences.getBoolean("RendererPreferences.KEY_IMAGE_GALLERY", true);
    }

    public static float getTextSizeMultiplier(Context context) {
        initPreferences(context);
        return preferences.getFloat("RendererPreferences.KEY_TEXT_SIZE_MULTIPLIER", 1.0F);
    }

    /**
     * A null isEnabled throws NullPointerException when it is unboxed for putBoolean.
     */
    public static void setImageGalleryEnabled(Context context, Boolean isEnabled) {
        initPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("RendererPreferences.KEY_IMAGE_GALLERY", isEnabled);
        // commit writes to disk synchronously on the calling thread before returning.
        editor.commit();
    }

    public static void setTextSizeMultiplier(Context context, float multiplier) {
        initPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("RendererPreferences.KEY_TEXT_SIZE_MULTIPLIER", multiplier);
        editor.commit();
    }

    protected static void initPreferences(Context context) {
        // The first Context passed in opens the file; later calls reuse that instance whatever
        // context they pass.
        if (preferences == null) {
            preferences = context.getSharedPreferences("RendererPreferences", Context.MODE_PRIVATE);
        }
    }

    // The same settings under the names the article views call them by.
    public static float getFontScale(Context context) {
        return getTextSizeMultiplier(context);
    }

    public static void setFontScale(Context context, float multiplier) {
        setTextSizeMultiplier(context, multiplier);
    }

    public static boolean isFontScaled(Context context) {
        return isImageGalleryEnabled(context);
    }

    public static void applyLinkFontScale(Context context, Boolean isEnabled) {
        setImageGalleryEnabled(context, isEnabled);
    }
}
