// Stand-in for Coil's SvgDecoder (coil.decode.SvgDecoder; see coil.request.ImageRequest): its Factory with
// useViewBoundsAsIntrinsicSize.
package coil.decode;

@SuppressWarnings({"all"})
public final class SvgDecoder {
    private SvgDecoder() {}

    public static final class Factory {
        public final boolean useViewBoundsAsIntrinsicSize;

        public Factory(boolean useViewBoundsAsIntrinsicSize) {
            this.useViewBoundsAsIntrinsicSize = useViewBoundsAsIntrinsicSize;
        }
    }
}
