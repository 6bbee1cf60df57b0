// Stands for androidx.compose.material3.windowsizeclass.WindowWidthSizeClass under its renamed name (r0.d_2), for
// Kotlin callers only (windowutils.WindowUtils.isExpanded): l = equals-impl0; its companion e with f = Expanded (the
// stand-in's values in compose.material3.windowsizeclass.WindowWidthSizeClass). In that Java-facing class both the
// companion field and its nested class are named Companion, which Kotlin may resolve to the class; Java callers use it.
package r0;

import compose.material3.windowsizeclass.WindowWidthSizeClass;

@SuppressWarnings({"all"})
public final class d_2 {
    private d_2() {}

    public static final a_2 e = new a_2();

    public static boolean l(int first, int second) { return WindowWidthSizeClass.equalsImpl0(first, second); }

    public static final class a_2 {
        private a_2() {}
        public int f() { return WindowWidthSizeClass.Companion.getExpanded(); }
    }
}
