// Stands for androidx.compose.material3.windowsizeclass.WindowWidthSizeClass (Java-facing: the value class
// travels as its int, with the decompiled names m145equalsimpl0/m150getCompactbymUpu0... and the plain ones).
// Stand-in until material3-window-size-class-desktop is on the pom (its members are value-class mangled and
// can't be called from Java, so a forwarder stays needed then): widths below 600 dp are compact, below 840 dp medium.
package compose.material3.windowsizeclass;

@SuppressWarnings({"all"})
public final class WindowWidthSizeClass {
    public static final Companion Companion = new Companion();

    private WindowWidthSizeClass() {}

    public static boolean m145equalsimpl0(int first, int second) { return first == second; }
    public static boolean equalsImpl0(int first, int second) { return first == second; }

    /** The class of a window width in dp. */
    static int fromWidth(float widthDp) {
        return widthDp < 600f ? 0 : widthDp < 840f ? 1 : 2;
    }

    public static final class Companion {
        private Companion() {}

        public int getCompact() { return 0; }
        public int getMedium() { return 1; }
        public int getExpanded() { return 2; }
        public int m150getCompactbymUpu0() { return 0; }
        public int m151getMediumbymUpu0() { return 1; }
        public int m148getExpandedbymUpu0() { return 2; }
    }
}
