// Stands for androidx.compose.ui.graphics.ColorKt's Color(Long) under the flattened name l1.ColorConverter:
// fromArgb(0xAARRGGBB) gives the colour's packed value.
package l1;

@SuppressWarnings({"all"})
public final class ColorConverter {
    private ColorConverter() {}

    public static long fromArgb(long argb) {
        return u1_2.d(argb);
    }
}
