// Stand-in for Coil's SvgDecoder under its renamed name d8.v0_2 (see l8.i_2): its Factory (b_2) with
// useViewBoundsAsIntrinsicSize.
package d8;

@SuppressWarnings({"all"})
public final class v0_2 {
    private v0_2() {}

    public static final class b_2 {
        public final boolean useViewBoundsAsIntrinsicSize;

        public b_2(boolean useViewBoundsAsIntrinsicSize) {
            this.useViewBoundsAsIntrinsicSize = useViewBoundsAsIntrinsicSize;
        }
    }
}
