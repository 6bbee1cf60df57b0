/*
 * A replacement span that draws its text over a rounded rectangle, using its own background and
 * text colours and equal horizontal padding on both sides. getSize reports that padded width so
 * the layout leaves room for the box. buildKickerSpannable uses it for kicker labels.
 */
package app.article2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedBackgroundSpan extends ReplacementSpan {

    private final int backgroundColor;

    private final int textColor;

    private final int horizontalPadding;

    private final int cornerRadius;


    public RoundedBackgroundSpan(int backgroundColor, int textColor, int horizontalPadding, int cornerRadius) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.horizontalPadding = horizontalPadding;
        this.cornerRadius = cornerRadius;
    }

    /**
     * The box is anchored to the line bottom. Its height is text size plus one padding, and its
     * width is text width plus two paddings. With 10 px padding, 30 px text size and 100 px text
     * width, the box is 120 x 40. The shared paint is left set to textColor.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        float textWidth = (float) paint.measureText(String.valueOf(text.subSequence(start, end)));
        float rectTop = (float) bottom - (paint.getTextSize() + (float) this.horizontalPadding);
        float rectBottom = (float) bottom;
        RectF rect = new RectF(x, rectTop, x + textWidth + (float) this.horizontalPadding * 2, rectBottom);
        paint.setColor(this.backgroundColor);
        canvas.drawRoundRect(rect, (float) this.cornerRadius, (float) this.cornerRadius, paint);
        paint.setColor(this.textColor);
        canvas.drawText(text, start, end, x + (float) this.horizontalPadding, (float) y, paint);
    }

    /**
     * The width is padding + measured text + padding, truncated to int: 10 + 100.6 + 10 returns
     * 120. fm is not changed, so line height comes from the text.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        return (int) ((float) this.horizontalPadding + (float) paint.measureText(text.subSequence(start, end).toString()) + (float) this.horizontalPadding);
    }
}
