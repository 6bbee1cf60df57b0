// Stand-in for Coil's Size (coil.size.Size; see coil.request.ImageRequest): ORIGINAL, or a width and
// height in pixels.
package coil.size;

@SuppressWarnings({"all"})
public final class Size {
    public static final Size ORIGINAL = new Size(-1, -1);

    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
