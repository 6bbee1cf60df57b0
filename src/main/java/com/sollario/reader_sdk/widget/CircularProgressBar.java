/*
 * Draws a ring arc whose sweep follows a stored progress value. setProgress clamps the value,
 * stores it and asks for a redraw, and onDraw turns it into an angle each time the view paints.
 */
package com.sollario.reader_sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A download's progress as a ring: the arc covers the percentage (0-100) from the top, clockwise.
 */
public class CircularProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private int mProgress;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        // Four density-independent pixels converted to pixels, e.g. 8 px on a screen with density
        // 2.
        mPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.rgb(30, 90, 168));
    }

    public void setProgress(int progress) {
        // Clamping keeps the sweep between 0 and 360 degrees: 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so insetting by half its width keeps the outer
        // half from being clipped at the view bounds.
        float inset = mPaint.getStrokeWidth() / 2;
        mBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The arc starts at -90 degrees, which is twelve o'clock. Progress 25 sweeps 90 degrees
        // clockwise to three o'clock; useCenter false draws the arc without wedge lines to the
        // centre.
        canvas.drawArc(mBounds, -90, 360f * mProgress / 100, false, mPaint);
    }
}
