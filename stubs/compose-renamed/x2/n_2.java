// Stands for androidx.compose.ui.unit.IntOffset's members under its renamed name (x2.n_2): the offset
// travels as its packed Long (x in the high 32 bits, y in the low ones, as the runtime packs it);
// j = getX, k = getY.
package x2;

public final class n_2 {
    private n_2() {}

    public static int j(long offset) { return (int) (offset >> 32); }

    public static int k(long offset) { return (int) offset; }
}
