// Stand-in for Material Components' MaterialShapeDrawable (Material's AAR is not usable here): a drawable filled
// with one colour (the colour list's default), its corners rounded by its ShapeAppearanceModel. Only the members the project calls.
package com.google.android.material.shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ShapeAppearanceModel shape;
    private ColorStateList fillColor;

    public MaterialShapeDrawable() {
        this(new ShapeAppearanceModel.Builder().build());
    }

    public MaterialShapeDrawable(ShapeAppearanceModel shape) {
        this.shape = shape;
    }

    private float elevation;

    /** Material tints an elevated surface in a dark theme; the stand-in keeps its fill colour as it is. */
    public void initializeElevationOverlay(android.content.Context context) {
    }

    public float getElevation() {
        return elevation;
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
    }

    public ColorStateList getFillColor() {
        return fillColor;
    }

    public void setFillColor(ColorStateList fillColor) {
        this.fillColor = fillColor;
        mPaint.setColor(fillColor != null ? fillColor.getDefaultColor() : 0);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Path path = new Path();
        path.addRoundRect(new RectF(getBounds()), new float[]{shape.topLeft, shape.topLeft, shape.topRight,
                shape.topRight, shape.bottomRight, shape.bottomRight, shape.bottomLeft, shape.bottomLeft}, Path.Direction.CW);
        canvas.drawPath(path, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
