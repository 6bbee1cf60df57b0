/*
 * Classifies a width and height as widescreen 16:9 or 9:16, standard 4:3 or 3:4, or a custom ratio
 * that keeps the raw sizes, by matching width divided by height against fixed targets.
 */
package app.selritia.mapper;

import kotlin.Pair;

public abstract class AspectRatioKt {
    public static final AspectRatio aspectRatioOf(int width, int height) {
        // A zero side gives a square 1:1 Custom2 instead of dividing by zero.
        if (width == 0 || height == 0) {
            return new AspectRatio.Custom2(new Pair(1.0f, 1.0f));
        }
        float widthF = width;
        float heightF = height;
        float ratio = widthF / heightF;
        // Example: 1920x1080 gives 1.7778, within 0.06 of 1.7777, so Widescreen 16:9. 1000x1000
        // gives 1.0, which matches no target, so Custom2(1000, 1000).
        return isNearRatio(ratio, 1.7777f) ? new AspectRatio.Widescreen(new Pair(Float.valueOf(16.0f), Float.valueOf(9.0f))) : isNearRatio(ratio, 0.5625f) ? new AspectRatio.Widescreen(new Pair(Float.valueOf(9.0f), Float.valueOf(16.0f))) : isNearRatio(ratio, 1.3333f) ? new AspectRatio.Standard(new Pair(Float.valueOf(4.0f), Float.valueOf(3.0f))) : isNearRatio(ratio, 0.75f) ? new AspectRatio.Standard(new Pair(Float.valueOf(3.0f), Float.valueOf(4.0f))) : new AspectRatio.Custom2(new Pair(Float.valueOf(widthF), Float.valueOf(heightF)));
    }

    public static final boolean isNearRatio(float ratio, float target) {
        return ratio == target || Math.abs(ratio - target) < 0.06d;
    }
}
