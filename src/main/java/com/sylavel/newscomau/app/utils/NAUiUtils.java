/*
 * Static helpers that turn hex colour strings into drawables, colours or view backgrounds. Each
 * falls back to null, a default colour or no background when the string is empty or
 * Color.parseColor rejects it. The class also provides an endless alpha-pulse animation, drawable
 * tinting and a divider view factory.
 */
package com.sylavel.newscomau.app.utils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.news.screens.util.Util;

public final class NAUiUtils {

    /**
     * Throws, so the class cannot be instantiated, even through reflection.
     */
    private NAUiUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Builds a filled rectangle with 10 px rounded corners and a 2 px stroke in the same colour,
     * so the border blends into the fill.
     */
    public static Drawable getCategoryDrawable(String hexColor) {
        if (TextUtils.isEmpty(hexColor)) return null;

        try {
            GradientDrawable categoryDrawable = new GradientDrawable();
            categoryDrawable.setColor(Color.parseColor(hexColor));
            categoryDrawable.setShape(GradientDrawable.RECTANGLE);
            categoryDrawable.setStroke(2, Color.parseColor(hexColor));
            categoryDrawable.setCornerRadius(10.0f);
            return categoryDrawable;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Draws a bottom-to-top gradient: the parsed colour sits at the bottom and fades to
     * transparent at the top. For example, "#FF0000" gives solid red at the bottom edge and
     * nothing at the top.
     */
    public static Drawable getGradientDrawable(String hexColor) {
        if (TextUtils.isEmpty(hexColor)) return null;

        try {
            int startColor = Color.parseColor(hexColor);
            GradientDrawable gradient = new GradientDrawable();
            gradient.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);

            // fades to fully transparent white
            int[] colors = new int[]{startColor, 0x00FFFFFF};
            gradient.setColors(colors);

            return gradient;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Pulses the drawable's alpha from 0 to 255 and back without end. With a duration of 500, each
     * fade takes 500 ms, so one full cycle takes 1000 ms.
     */
    public static void animateDrawableAlpha(Drawable drawable, int duration) {
        ObjectAnimator colorFade = ObjectAnimator.ofPropertyValuesHolder(drawable, PropertyValuesHolder.ofInt("alpha", 0, 255));
        colorFade.setTarget(drawable);
        colorFade.setRepeatMode(ObjectAnimator.REVERSE);
        colorFade.setRepeatCount(ObjectAnimator.INFINITE);
        colorFade.setDuration(duration);
        colorFade.start();
    }

    public static int parseColorOrDefault(String hexColor, @ColorInt int defaultcolor) {
        if (TextUtils.isEmpty(hexColor)) {
            return defaultcolor;
        }

        try {
            return Color.parseColor(hexColor);
        } catch (IllegalArgumentException e) {
            return defaultcolor;
        }
    }

    /**
     * Empty or unparseable input clears any existing background rather than leaving it in place.
     */
    public static void trySetBackgroundColor(View view, String hexColor) {
        if (TextUtils.isEmpty(hexColor)) {
            view.setBackground(null);
            return;
        }

        try {
            view.setBackgroundColor(Color.parseColor(hexColor));
        } catch (IllegalArgumentException e) {
            view.setBackground(null);
        }
    }


    public static void setDrawablesColor(Drawable[] drawables, @ColorInt int color) {
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                // mutate() gives the drawable its own state, so the filter does not tint other
                // drawables that share it. MULTIPLY keeps transparent pixels transparent and turns
                // white pixels into exactly the given colour.
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    public static View createDivider(Context context, float height, @DrawableRes int backgroundId) {
        View view = new View(context);
        // The width fills the parent, and the height in dp goes through Util.dpToPx. The
        // LinearLayout params suit a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.dpToPx(context, height));
        view.setLayoutParams(layoutParams);
        view.setBackgroundResource(backgroundId);
        return view;
    }

}
