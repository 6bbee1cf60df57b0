// Stands for androidx.compose.material3.windowsizeclass.WindowWidthSizeClass under its renamed name (r0.d_2):
// l = equals-impl0; its companion e with d = Compact, f = Expanded, g = Medium (the stand-in's values in
// compose.material3.windowsizeclass.WindowWidthSizeClass).
package r0;

import compose.material3.windowsizeclass.WindowWidthSizeClass;

@SuppressWarnings({"all"})
public final class d_2 {
    private d_2() {}

    public static final a_2 e = new a_2();

    public static boolean l(int first, int second) { return WindowWidthSizeClass.equalsImpl0(first, second); }

    public static final class a_2 {
        private a_2() {}
        public int d() { return WindowWidthSizeClass.Companion.getCompact(); }
        public int f() { return WindowWidthSizeClass.Companion.getExpanded(); }
        public int g() { return WindowWidthSizeClass.Companion.getMedium(); }
    }
}
