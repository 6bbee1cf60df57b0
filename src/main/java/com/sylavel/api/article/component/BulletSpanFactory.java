/*
 * Creates a platform BulletSpan from a gap width, colour and radius.
 */
package com.sylavel.api.article.component;

import android.text.style.BulletSpan;

public abstract class BulletSpanFactory {

    public static BulletSpan createBulletSpan(int gapWidth, int color, int radius) {
        return new BulletSpan(gapWidth, color, radius);
    }

}
