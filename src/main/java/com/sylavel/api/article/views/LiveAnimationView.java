/*
 * Draws a ring with a filled circle inside it whose opacity pulses. Each draw steps the fill alpha
 * by 5 between zero and the colour's own alpha. When the animate attribute is set, a
 * self-reposting runnable invalidates the view every 2 ms, and each resulting draw advances the
 * pulse. The runnable holds the view and handler weakly, so the loop stops once either is
 * collected.
 */
package com.sylavel.api.article.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.sylavel.api.article.R;

import java.lang.ref.WeakReference;

public class LiveAnimationView extends View {
    private Paint strokePaint;
    private Paint fillPaint;
    private float contentWidth;
    private float contentHeight;
    private int outerRingWidth;
    private int outerRingColor;
    private int innerRingColor;
    private boolean animate;
    private boolean alphaRising;
    /**
     * Upper bound of the pulse, taken from the alpha of innerRingColor.
     */
    private int baseAlpha;
    private Handler handler;
    private InvalidateRunnable invalidateTask;

    public LiveAnimationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.LiveAnimationView);
        // Ring width defaults to 3 pixels; colours default to white.
        outerRingWidth = a.getDimensionPixelSize(R.styleable.LiveAnimationView_outerRingWidth, 3);
        animate = a.getBoolean(R.styleable.LiveAnimationView_animate, false);
        outerRingColor = a.getColor(R.styleable.LiveAnimationView_outerRingColor, Color.WHITE);
        innerRingColor = a.getColor(R.styleable.LiveAnimationView_innerRingColor, Color.WHITE);
        a.recycle();

        initPaints();
    }

    private void initPaints() {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(outerRingWidth);
        strokePaint.setColor(outerRingColor);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(innerRingColor);
        baseAlpha = fillPaint.getAlpha();

        // The Handler is bound to the looper of the thread that builds the view.
        handler = new Handler();
        invalidateTask = new InvalidateRunnable(this, handler);
        if (animate) {
            // Without the animate attribute nothing reschedules redraws, so the alpha changes only
            // when the view is redrawn for other reasons.
            handler.postDelayed(invalidateTask, 2);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        float horizontalCenter = getPaddingLeft() + contentWidth / 2;
        float verticalCenter = getPaddingTop() + contentHeight / 2;
        // Integer halving happens before the subtraction. For a 101x80 view with a 3-pixel ring,
        // the radius is 80/2 - 3 = 37.
        float radius = (Math.min(getWidth(), getHeight()) / 2) - outerRingWidth;
        canvas.drawCircle(horizontalCenter, verticalCenter, radius, strokePaint);

        if (alphaRising) {
            // With white (alpha 255), the fill falls 255, 250, … 0 in 51 steps, then rises back
            // the same way.
            fillPaint.setAlpha(fillPaint.getAlpha() + 5);
        } else {
            fillPaint.setAlpha(fillPaint.getAlpha() - 5);
        }

        canvas.drawCircle(horizontalCenter, verticalCenter, radius - (outerRingWidth * 2), fillPaint);

        // update flag
        if (fillPaint.getAlpha() >= baseAlpha) {
            alphaRising = false;
        } else if (fillPaint.getAlpha() <= 0) {
            alphaRising = true;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The centre used in draw is offset by padding, so only the padded content area counts
        // here.
        contentWidth = w - (getPaddingLeft() + getPaddingRight());
        contentHeight = h - (getPaddingTop() + getPaddingBottom());
    }

    /**
     * Redraws the view repeatedly, holding the view and handler only weakly so the view is not leaked.
     */
    private static final class InvalidateRunnable implements Runnable {
        WeakReference viewRef;
        WeakReference handlerRef;

        public InvalidateRunnable(View view, Handler handler) {
            viewRef = new WeakReference(view);
            handlerRef = new WeakReference(handler);
        }

        @Override
        public void run() {
            // only redraw and reschedule while both the view and the handler are still alive
            View view = ((View) viewRef.get());
            Handler handler = (Handler) handlerRef.get();

            // Once the view or the handler is collected, nothing is reposted and the redraw chain
            // ends.
            if (view != null && handler != null) {
                view.invalidate();
                // Removing before reposting keeps at most one pending copy of this runnable in the
                // queue.
                handler.removeCallbacks(this);
                handler.postDelayed(this, 2);
            }
        }
    }
}
