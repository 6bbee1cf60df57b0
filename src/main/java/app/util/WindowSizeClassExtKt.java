package app.util;

import compose.material3.windowsizeclass.WindowSizeClass;
import compose.material3.windowsizeclass.WindowWidthSizeClass;

/**
 * Window size class helpers of the news screens (missing from the first commit; written from its callers, the
 * news search states and the video rows): a large screen is one whose width class is not compact, as the
 * recipes' ExtensionsKt2.isTablet counts tablets.
 */
public final class WindowSizeClassExtKt {
    private WindowSizeClassExtKt() {}

    public static final boolean isLargeScreen(WindowSizeClass windowSizeClass) {
        return !WindowWidthSizeClass.equalsImpl0(windowSizeClass.getWidthSizeClass(), WindowWidthSizeClass.Companion.getCompact());
    }
}
