// Stands for androidx.compose.material3.windowsizeclass.WindowSizeClass under its renamed name (r0.c_2):
// b = widthSizeClass, as the int of r0.d_2.
package r0;

@SuppressWarnings({"all"})
public final class c_2 {
    private final int widthSizeClass;

    c_2(int widthSizeClass) {
        this.widthSizeClass = widthSizeClass;
    }

    public int b() { return widthSizeClass; }

    @Override public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).widthSizeClass == widthSizeClass;
    }
    @Override public int hashCode() { return widthSizeClass; }
}
