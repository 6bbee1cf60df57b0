// Stand-in for coil-gif's GifDecoder (coil.decode.GifDecoder, the decoder before API 28; see
// coil.decode.ImageDecoderDecoder): its Factory, made with enforceMinimumFrameDelay (a set mask bit takes the default, true).
package coil.decode;

@SuppressWarnings({"all"})
public final class GifDecoder {
    private GifDecoder() {}

    public static final class Factory {
        public final boolean enforceMinimumFrameDelay;

        public Factory(boolean enforceMinimumFrameDelay, int mask, Object marker) {
            this.enforceMinimumFrameDelay = (mask & 1) != 0 || enforceMinimumFrameDelay;
        }
    }
}
