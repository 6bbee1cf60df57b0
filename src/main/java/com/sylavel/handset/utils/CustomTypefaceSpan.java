/*
 * A TypefaceSpan that draws and measures its text with a given Typeface, optionally at a fixed
 * text size. updateDrawState and updateMeasureState both apply the same change, so the measured
 * width matches the drawn text.
 */
package com.sylavel.handset.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/*
Type face span for Bold && Italic
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface newType;

    private float textSize = 0;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    public CustomTypefaceSpan(String family, Typeface type, float textSize) {
        this(family, type);
        this.textSize = textSize;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, newType, textSize);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType, textSize);
    }

    private static void applyCustomTypeFace(Paint paint, Typeface tf, float textSize) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Styles that the paint's current typeface has but the new one lacks are faked. For
        // example, an old BOLD_ITALIC typeface with a NORMAL new one gives fake = BOLD|ITALIC, so
        // both fake bold and a -0.25 skew are set.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);

        // A size of 0, the default, keeps the paint's current size.
        if (textSize != 0) {
            paint.setTextSize(textSize);
        }
    }
}
