// Stand-in for coil-gif's GifDecoder under its renamed name d8.q_2 (the decoder before API 28; see d8.f0_2): its
// Factory (b_2), made with enforceMinimumFrameDelay (a set mask bit takes the default, true).
package d8;

@SuppressWarnings({"all"})
public final class q_2 {
    private q_2() {}

    public static final class b_2 {
        public final boolean enforceMinimumFrameDelay;

        public b_2(boolean enforceMinimumFrameDelay, int mask, Object marker) {
            this.enforceMinimumFrameDelay = (mask & 1) != 0 || enforceMinimumFrameDelay;
        }
    }
}
