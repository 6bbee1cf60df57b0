package com.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view in the reader's serif face (Georgia), used for article text.
 */
public class GeorgiaTextView extends TextView {
    public GeorgiaTextView(Context context) {
        this(context, null);
    }

    public GeorgiaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.SERIF);
    }
}
