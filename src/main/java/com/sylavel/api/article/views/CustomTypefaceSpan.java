/*
 * Text span that applies a given Typeface, and optionally a fixed text size, to the paint during
 * both measuring and drawing. Because both passes use the same helper, the measured text size
 * matches what is drawn.
 */
package com.sylavel.api.article.views;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface newType;
    /**
     * Zero means the paint keeps its current text size.
     */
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

        // Style bits the paint had but the new typeface lacks are simulated. For example, old
        // BOLD_ITALIC (3) with a BOLD (1) typeface gives fake = 2, so only italic is faked, with a
        // -0.25 skew.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);

        if (textSize != 0) {
            paint.setTextSize(textSize);
        }
    }
}
