/*
 * Span that puts one fixed Typeface on the paint during both measuring and drawing, so text widths
 * and rendering agree. When the paint's previous typeface was bold or italic and the new one is
 * not, that style is imitated on the paint.
 */
package com.sylavel.torvitec.ui.recipe.recipeMethods;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import jvminternal.Intrinsics;

  public final class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface newType;

    /**
     * family goes only to the base span; the typeface actually applied is type.
     */
    public CustomTypefaceSpan(String family, Typeface type) {
      super(family);
      this.newType = type;
    }

    private void applyCustomTypeFace(Paint paint, Typeface tf) {
      Typeface oldTypeface = paint.getTypeface();
      // A paint with no typeface counts as style 0, normal.
      int oldStyle = oldTypeface != null ? oldTypeface.getStyle() : 0;
      Integer newStyle;
      if (tf != null) {
        newStyle = tf.getStyle();
      } else {
        newStyle = null;
      }

      // Style bits of the old typeface that the new one lacks are simulated on the paint
      Intrinsics.d(newStyle);
      // Example: old BOLD_ITALIC (3) with new NORMAL (0) gives 3, so fake bold and a -0.25 skew
      // both apply; new BOLD (1) leaves 2, italic skew only.
      int fake = oldStyle & (~newStyle.intValue());
      if ((fake & 1) != 0) {
        paint.setFakeBoldText(true);
      }

      if ((fake & 2) != 0) {
        paint.setTextSkewX(-0.25f);
      }

      paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      this.applyCustomTypeFace(ds, this.newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
      this.applyCustomTypeFace(paint, this.newType);
    }
  }
