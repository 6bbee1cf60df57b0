package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A horizontal line across the view's middle, drawn with the given paint (its colour, stroke
 * width and any dash or dot path effect), as the divider and next-article frames set it up.
 */
public class DividerView extends View {
    private final Paint paint;

    public DividerView(Context context, Paint paint) {
        super(context);
        this.paint = paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(0, y, getWidth(), y, paint);
    }
}
