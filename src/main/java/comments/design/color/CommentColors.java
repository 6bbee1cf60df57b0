/*
 * Holds a fixed palette as Compose color values in private static longs, exposed through static
 * getters. One getter is composable: it reads the system dark theme through the caller's Composer
 * and returns Neutral700 when dark and Neutral500 otherwise. It must therefore be called during
 * composition. Several constants share a value but remain separate fields, so editing one leaves
 * the others unchanged.
 */
package comments.design.color;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

public abstract class CommentColors {
    /**
     * Each constant is built once at class load by ColorKt.Color, which turns the packed integer
     * into the long form Compose uses for a Color.
     */
    private static final long BrandBlue = ColorKt.Color(0xFF237D9BL);
    private static final long Charcoal = ColorKt.Color(0xFF202223L);
    /**
     * Same value as Charcoal, Graphite and Onyx.
     */
    private static final long DarkGray = ColorKt.Color(0xFF202223L);
    private static final long Gray600  = ColorKt.Color(0xFF606669L);
    private static final long NavyBlue  = ColorKt.Color(0xFF00397AL);
    /**
     * Same value as Gray600, Neutral700 and Gray600Variant.
     */
    private static final long Slate      = ColorKt.Color(0xFF606669L);
    private static final long Blue       = ColorKt.Color(0xFF0059BFL);
    private static final long OffWhite   = ColorKt.Color(0xFFF6F6F6L);
    private static final long Neutral500 = ColorKt.Color(0xFFC2C2C2L);
    private static final long Neutral700 = ColorKt.Color(0xFF606669L);
    private static final long LightGray = ColorKt.Color(0xFFE0E1E2L);
    private static final long Graphite = ColorKt.Color(0xFF202223L);
    private static final long PaleRose   = ColorKt.Color(0xFFF5F5F5L);
    private static final long Cream = ColorKt.Color(0xFFED5843L);
    private static final long Ivory = ColorKt.Color(0xFFE1A9ABL);
    private static final long Onyx = ColorKt.Color(0xFF202223L);
    private static final long Gray600Variant = ColorKt.Color(0xFF606669L);
    private static final long Black = ColorKt.Color(0xFF000000L);
    private static final long Snow = ColorKt.Color(0xFFFFFFFFL);

    /**
     * Same value as Snow.
     */
    private static final long White = ColorKt.Color(0xFFFFFFFFL);
    public static final long getBrandBlue() { return BrandBlue; }

    public static final long getCharcoal() { return Charcoal; }

    public static final long getSlate() { return Slate; }

    public static final long getBlue() { return Blue; }

    public static final long getNavyBlue() { return NavyBlue; }

    public static final long getDarkGray() { return DarkGray; }

    public static final long getGray600() { return Gray600; }

    public static final long getOffWhite() { return OffWhite; }

    public static final long getNeutral500() { return Neutral500; }

    public static final long getNeutral700() { return Neutral700; }

    /**
     * Composable getter. Its startReplaceGroup and endReplaceGroup calls must stay paired on every path, or the
     * composer's group stack goes out of step.
     */
    public static final long getNeutral700WhenDarkElseNeutral500(Composer $composer, int $changed) {
        // Opens a replace group under a fixed key, the same key that traceEventStart receives
        // below.
        $composer.startReplaceGroup(505529781);
        // Tracing runs only while a composition trace is recording, and the end call is guarded by
        // the same check, so the start and end calls stay balanced.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(505529781, $changed, -1, "com.sylavel.comments.design.color.<get-neutral700WhenDarkElseNeutral500> (Colors.kt:36)");
        }

        long color;
        // The theme is read through the composer, so a recomposition after a system theme change
        // picks the other color.
        if (DarkThemeKt.isSystemInDarkTheme($composer, 0)) {
            color = getNeutral700();
        } else {
            color = getNeutral500();
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceGroup();
        return color;
    }

    public static final long getPaleRose() { return PaleRose; }

    public static final long getGraphite() { return Graphite; }

    public static final long getLightGray() { return LightGray; }

    public static final long getOnyx() { return Onyx; }

    public static final long getCream() { return Cream; }

    public static final long getIvory() { return Ivory; }

    public static final long getGray600Variant() { return Gray600Variant; }

    public static final long getWhite() { return White; }

    public static final long getBlack() { return BrandBlue; }

    public static final long getSnow() { return Snow; }

    public CommentColors() {
    }

}
