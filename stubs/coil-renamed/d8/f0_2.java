// Stand-in for coil-gif's ImageDecoderDecoder under its renamed name d8.f0_2 (see d8.q_2): its Factory (a_2), made
// with enforceMinimumFrameDelay (a set mask bit takes the default, true). The stand-in decodes a GIF's first frame
// as any image (c8.h_2), so the factory only records the setting.
package d8;

@SuppressWarnings({"all"})
public final class f0_2 {
    private f0_2() {}

    public static final class a_2 {
        public final boolean enforceMinimumFrameDelay;

        public a_2(boolean enforceMinimumFrameDelay, int mask, Object marker) {
            this.enforceMinimumFrameDelay = (mask & 1) != 0 || enforceMinimumFrameDelay;
        }
    }
}
