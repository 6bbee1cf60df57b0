package windowutils

import android.content.Context
import app.article2.FontScaleUtilsKt

/**
 * Window helpers that the Compose blocks call as `WindowUtils.INSTANCE` (missing from the first commit;
 * written from its callers). The text scale is the one the user picks on the font size settings screen.
 */
object WindowUtils {
    fun textScale(context: Context): Float = FontScaleUtilsKt.getFontScale(context)

    /** True for a window of the compact width class (the news search lays out for phones). */
    @JvmStatic
    fun isCompactWidth(windowSizeClass: compose.material3.windowsizeclass.WindowSizeClass): Boolean =
        !app.util.WindowSizeClassExtKt.isLargeScreen(windowSizeClass)

    /** A window wider than the compact class (the Watch screens' carousels and see-more grid lay out for it). */
    @JvmStatic
    fun isLargeScreen(windowSizeClass: compose.material3.windowsizeclass.WindowSizeClass): Boolean = app.util.WindowSizeClassExtKt.isLargeScreen(windowSizeClass)

    /** A window of the expanded width class (the DTTV onboarding's pages draw their art larger there). */
    @JvmStatic
    fun isExpanded(windowSizeClass: compose.material3.windowsizeclass.WindowSizeClass): Boolean = r0.d_2.l(windowSizeClass.widthSizeClass, r0.d_2.e.f())

    /** The same test under the tablet name the see-more screen uses. */
    @JvmStatic
    fun isTablet(windowSizeClass: compose.material3.windowsizeclass.WindowSizeClass): Boolean = isLargeScreen(windowSizeClass)
}
