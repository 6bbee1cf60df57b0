/*
 * Text view that loads its typeface by file name from the fonts/ folder of the app's assets,
 * either from the fontName XML attribute at inflation or later through setFont.
 */
package com.sylavel.api.article.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sylavel.api.article.R;

public class CustomFontTextView extends TextView {

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontAttributes(attrs);
    }

    private void applyFontAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.CustomFontTextView);
            String customTypeface = a.getString(R.styleable.CustomFontTextView_fontName);
            // Without a fontName attribute the default typeface stays. The TypedArray is recycled
            // in both cases.
            if (customTypeface != null) {
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + customTypeface);
                setTypeface(typeface);
            }
            a.recycle();
        }
    }

    /**
     * A name with no matching asset under fonts/ makes createFromAsset throw.
     */
    public void setFont(String fontName) {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
        setTypeface(typeface);
    }
}
