/*
 * Text view that multiplies every text size it is given by a font scale read from its context.
 */
package com.sylavel.api.article.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.article2.FontScaleUtilsKt;

/**
 * A TextView whose text size is multiplied by a font scale taken from its context.
 */
public class ScaledTextSizeTextView extends AppCompatTextView {
    public ScaledTextSizeTextView(Context context) {
        super(context);

        applyScaledTextSize();
    }

    public ScaledTextSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyScaledTextSize();
    }

    private void applyScaledTextSize() {
        // Sends the inflated size back through the override so it is scaled. getTextSize is in
        // pixels, hence COMPLEX_UNIT_PX; 16px with a scale of 1.5 becomes 24px.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
    }

    @Override
    public void setTextSize(int unit, float size) {
        // Every call scales its input, so passing getTextSize() back in scales again, for example
        // 24px to 36px at 1.5.
        float adjustedFontSize = FontScaleUtilsKt.getFontScale(getContext()) * size;

        super.setTextSize(unit, adjustedFontSize);
    }
}
