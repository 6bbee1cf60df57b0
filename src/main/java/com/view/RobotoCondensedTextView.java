package com.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view in the reader's condensed face (Roboto Condensed), used for headlines and headers.
 */
public class RobotoCondensedTextView extends TextView {
    public RobotoCondensedTextView(Context context) {
        this(context, null);
    }

    public RobotoCondensedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif-condensed", Typeface.BOLD));
    }
}
