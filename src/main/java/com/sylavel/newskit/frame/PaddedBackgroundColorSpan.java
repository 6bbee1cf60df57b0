/*
 * Paints a solid colored rectangle behind a line of text, widened by a Padding given in dp. The
 * constructor fixes the color, the padding and the character range whose measured width sets the
 * rectangle's length. The text layout calls drawBackground for each line the span covers, and
 * every call reuses one Rect.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineBackgroundSpan;

import com.news.screens.models.styles.Padding;
import com.news.screens.util.Util;

public class PaddedBackgroundColorSpan implements LineBackgroundSpan {

    private final int backgroundColor;
    private final Padding padding;
    private final Rect backgroundRect;
    private final int start;
    private final int end;
    private final Context context;

    public PaddedBackgroundColorSpan(Context context, int backgroundColor, Padding padding, int start,
                                     int end) {
        this.context = context;
        this.backgroundColor = backgroundColor;
        // A null padding becomes zero on every side, so drawBackground never has to check for
        // null.
        this.padding = padding != null ? padding : new Padding(0);
        backgroundRect = new Rect();
        this.start = start;
        this.end = end;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int lineStart, int lineEnd, int lineNumber) {
        // The width comes from the fixed start..end range, not lineStart..lineEnd, so every line
        // gets a rectangle of the same length.
        int measuredWidth = Math.round(paint.measureText(text, start, end));
        int savedColor = paint.getColor();
        int adjustedTop = Util.dpToPx(context, padding.getTop());
        int verticalTextPadding = lineNumber != 0 ? -adjustedTop : adjustedTop;

        backgroundRect.set(left - Util.dpToPx(context, padding.getLeft()), top - verticalTextPadding,
                left + measuredWidth + Util.dpToPx(context, padding.getRight()),
                bottom + Util.dpToPx(context, padding.getBottom()));
        paint.setColor(backgroundColor);
        canvas.drawRect(backgroundRect, paint);
        // The same Paint is used for drawing the text, so its color is put back after the
        // rectangle is drawn.
        paint.setColor(savedColor);
    }
}
