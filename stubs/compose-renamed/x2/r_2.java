// Stands for androidx.compose.ui.unit.IntSize's members under its renamed name (x2.r_2): the size
// travels as its packed Long (width in the high 32 bits, height in the low ones, as the runtime packs
// it); f = getHeight, g = getWidth.
package x2;

public final class r_2 {
    private r_2() {}

    public static int f(long size) { return (int) size; }

    public static int g(long size) { return (int) (size >> 32); }
}
