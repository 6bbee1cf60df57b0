/*
 * Returns true when the window size class's width is anything other than compact; a compact width
 * gives false.
 */
package windowutils;

import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeColorKt {
    public static final boolean isSpecified(compose.material3.windowsizeclass.WindowSizeClass sizeClass) {
        Intrinsics.checkNotNullParameter(sizeClass, "<this>");

        return !compose.material3.windowsizeclass.WindowWidthSizeClass.equalsImpl0(sizeClass.getWidthSizeClass(), compose.material3.windowsizeclass.WindowWidthSizeClass.Companion.getCompact());
    }
}
