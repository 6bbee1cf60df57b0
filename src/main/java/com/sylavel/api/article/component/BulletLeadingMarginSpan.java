/*
 * Draws a filled circular bullet in the leading margin where this span starts, and reserves room
 * for it. The shared Paint is switched to fill style and the span's color, used, then restored.
 * Hardware-accelerated canvases draw a cached, origin-centered Path that is translated into place;
 * other canvases use drawCircle.
 */
package com.sylavel.api.article.component;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BulletLeadingMarginSpan
implements LeadingMarginSpan {
    public static final Companion2 Companion = new Companion2(null);
    private final int color;
    private final int indent;
    private Path path;
    private final int radius;

    public BulletLeadingMarginSpan(int indent, int color, int radius) {
        this.indent = indent;
        this.color = color;
        this.radius = radius;
    }

    public void drawLeadingMargin(@NotNull Canvas c, @NotNull Paint p, int x, int dir, int top, int baseline, int bottom, @NotNull CharSequence text, int start, int end, boolean first, @Nullable Layout layout) {
        // Only the line where the span starts gets a bullet. The text must be a Spanned, or this
        // cast throws.
        if (((Spanned)text).getSpanStart((Object)this) != start) return;
        Paint.Style style = p.getStyle();
        int n = p.getColor();
        p.setStyle(Paint.Style.FILL);
        // A color of 0 keeps whatever color the paint already has.
        if (this.color != 0) {
            p.setColor(this.color);
        }
        // With a layout, the center y is two radii above that line's baseline, so radius 6 and
        // baseline 40 give 28. Without a layout it is the middle of top and bottom.
        float f = layout != null ? layout.getLineBaseline(layout.getLineForOffset(start)) - this.radius * 2.0f : (float)(top + bottom) / 2.0f;
        // dir is 1 or -1, so the center shifts one radius into the margin along the text
        // direction; x 0 and radius 6, left to right, gives 6.
        float f2 = dir * this.radius;
        if (c.isHardwareAccelerated()) {
            if (this.path == null) {
                this.path = new Path();
                Path path = this.path;
                path.addCircle(0.0f, 0.0f, (float)this.radius, Path.Direction.CW);
            }
            c.save();
            c.translate((float)x + f2, f);
            Path path = this.path;
            c.drawPath(path, p);
            c.restore();
        } else {
            c.drawCircle((float)x + f2, f, (float)this.radius, p);
        }
        p.setStyle(style);
        p.setColor(n);
    }

    public int getLeadingMargin(boolean first) {
        // Every line gets the same width: radius 6 and indent 16 give 28 pixels.
        return this.radius * 2 + this.indent;
    }

    public static final class Companion2 {
        private Companion2() {
        }

        public /* synthetic */ Companion2(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
