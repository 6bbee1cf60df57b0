// Stands for androidx.compose.material3.windowsizeclass.WindowSizeClass (Java-facing, see WindowWidthSizeClass):
// the width class of a window, as an int of WindowWidthSizeClass.
package compose.material3.windowsizeclass;

@SuppressWarnings({"all"})
public final class WindowSizeClass {
    private final int widthSizeClass;

    WindowSizeClass(int widthSizeClass) {
        this.widthSizeClass = widthSizeClass;
    }

    public int getWidthSizeClass() { return widthSizeClass; }
    public int m188getWidthSizeClassbymUpu0() { return widthSizeClass; }

    @Override public boolean equals(Object other) {
        return other instanceof WindowSizeClass && ((WindowSizeClass) other).widthSizeClass == widthSizeClass;
    }
    @Override public int hashCode() { return widthSizeClass; }
}
