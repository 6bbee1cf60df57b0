// Stands for androidx.compose.ui.graphics.ColorKt under the renamed package l1 (real names, and
// the renamed d = Color(long), k = toArgb).
package l1;

@SuppressWarnings({"all"})
public final class ColorKt {
    private ColorKt() {}

    public static long Color(long color) {
        return androidx.compose.ui.graphics.ColorKt.Color(color);
    }

    public static long Color(int color) {
        return androidx.compose.ui.graphics.ColorKt.Color(color);
    }

    public static long d(long color) {
        return u1_2.d(color);
    }

    public static int k(long color) {
        return u1_2.k(color);
    }

    /** toArgb-8_81llA */
    public static int m1702toArgb8_81llA(long color) {
        return u1_2.k(color);
    }
}
