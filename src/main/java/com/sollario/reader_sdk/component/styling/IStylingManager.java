package com.sollario.reader_sdk.component.styling;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.sollario.reader_sdk.IManager;
import com.sollario.reader_sdk.component.listener.FontLoadListener;

/**
 * Interface of the `Styling Manager`
 */
public interface IStylingManager extends IManager {

    /**
     * Log tag shared by implementations that do not declare their own.
     */
    String TAG = IStylingManager.class.getSimpleName();
    /**
     * Hex strings for plain white and black, in the "#RRGGBB" form that Color.parseColor accepts.
     */
    String WHITE_HEX = "#FFFFFF";
    String BLACK_HEX = "#000000";

    /**
     * Add a color to th existing color map
     *
     * @param color The color to be added
     */
    void addColor(PSColor color);

    /**
     * Add a style for the given color id
     * if the id is valid
     *
     * @param id    The id of the color to add
     * @param color The style color to be added
     * @param style The style mode to add
     */
    void addColorStyle(String id, int color, String style);

    /**
     * Apply background colour of a <code>View</code> based on the given colour id
     *
     * @param view <code>View</code> to apply the colour to
     * @param id   The id of the colour
     */
    void applyBackgroundColor(View view, String id);

    /**
     * Apply background colour of a <code>View</code> based on the given colour id and fallback color
     *
     * @param view     <code>View</code> to apply the colour to
     * @param id       The id of the colour
     * @param fallBack <code>color</code> to use if none are found
     */
    void applyBackgroundColor(View view, String id, @ColorInt int fallBack);

    /**
     * Apply background colour of a <code>View</code> based on the given colour id and style
     *
     * @param view  <code>View</code> to apply the colour to
     * @param id    The id of the colour
     * @param style The style to apply
     */
    void applyBackgroundColor(View view, String id, String style);

    /**
     * Apply background colour of a <code>View</code> based on the given colour id, fallback color and style in use
     *
     * @param view     <code>View</code> to apply the colour to
     * @param id       The id of the colour
     * @param style    The style to apply
     * @param fallBack <code>color</code> to use if none are found
     */
    void applyBackgroundColor(View view, String id, String style, @ColorInt int fallBack);

    /**
     * Apply dynamic color configurations
     */
    void applyColorConfig();

    /**
     * Apply image tint of an <code>ImageView</code> based on the given colour id
     *
     * @param view ImageView to apply the colour to
     * @param id   The id of the colour
     */
    void applyImageTint(View view, String id);

    /**
     * Apply image tint of an <code>ImageView</code> based on the given colour id and fallback color
     *
     * @param view     The image to tint
     * @param id       The id of the colour
     * @param fallBack <code>color</code> to use if none are found
     */
    void applyImageTint(View view, String id, @ColorInt int fallBack);

    /**
     * Apply image tint of an <code>ImageView</code> based on the given colour id and style in use
     *
     * @param view  The image to tint
     * @param id    The id of the colour
     * @param style The style to apply
     */
    void applyImageTint(View view, String id, String style);

    /**
     * Apply image tint of an <code>ImageView</code> based on the given colour id, fallback color and style in use
     *
     * @param view     The image to tint
     * @param id       The id of the colour
     * @param style    The style to apply
     * @param fallBack <code>color</code> to use if none are found
     */
    void applyImageTint(View view, String id, String style, @ColorInt int fallBack);

    /**
     * Apply text colour of a <code>TextView</code> based on the given colour id
     *
     * @param view <code>TextView</code> to apply the colour to
     * @param id   The id of the colour
     */
    void applyTextColor(TextView view, String id);

    /**
     * Apply text colour of a <code>TextView</code> based on the given colour id and fallback color
     *
     * @param view     <code>TextView</code> to apply the colour to
     * @param id       The id of the colour
     * @param fallBack <code>color</code> to use if none are found
     */
    void applyTextColor(TextView view, String id, @ColorInt int fallBack);

    /**
     * Apply text colour of a <code>TextView</code> based on the given colour id and style in use
     *
     * @param view  <code>TextView</code> to apply the colour to
     * @param id    The id of the colour
     * @param style The style to apply
     */
    void applyTextColor(TextView view, String id, String style);

    /**
     * Apply text colour of a <code>TextView</code> based on the given colour id, fallback color and style in use
     *
     * @param view     <code>TextView</code> to apply the colour to
     * @param id       The id of the colour
     * @param style    The style to apply
     * @param fallBack <code>color</code> to use if none are found
     */
    void applyTextColor(TextView view, String id, String style, @ColorInt int fallBack);

    /**
     * Get a <code>color</code> int based on the given id
     *
     * @param id <code>id</code> of the colour to retrieve
     * @return An int <code>color</code>
     */
    int getColor(String id);

    /**
     * Get a <code>color</code> int based on the given id and fallback color
     *
     * @param id       <code>id</code> of the colour to retrieve
     * @param fallBack Default fallback <code>color</code> to use if none are found
     * @return An int <code>color</code>
     */
    int getColor(String id, @ColorInt int fallBack);

    /**
     * Get a <code>color</code> int based on the given id and style
     *
     * @param id    <code>id</code> of the colour to retrieve
     * @param style The style to use
     * @return An int <code>color</code>
     */
    int getColor(String id, String style);

    /**
     * Get a <code>color</code> int based on the given id, fallback color and style
     *
     * @param id       <code>id</code> of the colour to retrieve
     * @param style    The style to use
     * @param fallBack Default fallback <code>color</code> to use if none are found
     * @return An int <code>color</code>
     */
    int getColor(String id, String style, @ColorInt int fallBack);

    /**
     * Get a custom typeface based on the {@code name}
     *
     * @param fontName Identifies the {@code name} typeface to load
     * @return Typeface
     */
    Typeface getFont(String fontName);

    /**
     * Get font colour of a TextView
     *
     * @param view  <code>TextView</code> to read the colour from
     * @return The font <code>Color</code>
     */
    Color getFontColour(TextView view);

    /**
     * Get the primary custom typeface
     *
     * @return The primary <code>typeface</code>
     */
    Typeface getPrimaryFont();

    /**
     * Get the secondary custom typeface
     *
     * @return The secondary <code>typeface</code>
     */
    Typeface getSecondaryFont();

    /**
     * Initiates the fonts, including previously saved custom fonts
     */
    void initFonts();

    /**
     * Installs all custom fonts
     */
    void installAllFonts();

    /**
     * List all typefaces in the cache
     *
     * @return All <code>fonts</code> in the cache
     */
    Typeface[] listFonts();

    /**
     * Load a custom font from the given {@code url}
     *
     * @param name Unique {@code name} used to install the font
     * @param url  {@code URL} of the typeface
     * @param listener  Instance of {@link FontLoadListener}
     */
    void loadFont(String name, String url, FontLoadListener listener);

    /**
     * Load the primary custom typeface
     *
     * @param context Context used to load the font resource
     */
    void loadPrimaryFont(Context context);

    /**
     * Load the secondary custom typeface
     *
     * @param context Context used to load the font resource
     */
    void loadSecondaryFont(Context context);

    /**
     * Set the tint colour of a {@code view}
     *
     * @param view  <code>View</code> to apply the colour to
     * @param color The color to tint
     */
    void setViewTint(View view, @ColorInt int color);
}
