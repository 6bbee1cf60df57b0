/*
 * A TextView whose constructors set the platform's normal-weight sans-serif typeface after the
 * superclass applies XML attributes, so a typeface set in layout XML is replaced.
 */
package com.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view in the reader's sans-serif face (Roboto).
 */
public class RobotoTextView extends TextView {
    public RobotoTextView(Context context) {
        this(context, null);
    }

    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    }
}
