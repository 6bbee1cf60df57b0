// Stand-in for Coil's Size under its renamed name m8.h_2 (see l8.i_2): d = Size.ORIGINAL, or a width and
// height in pixels.
package m8;

@SuppressWarnings({"all"})
public final class h_2 {
    public static final h_2 d = new h_2(-1, -1);

    public final int width;
    public final int height;

    public h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
