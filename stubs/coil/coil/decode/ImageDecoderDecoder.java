// Stand-in for coil-gif's ImageDecoderDecoder (coil.decode.ImageDecoderDecoder; see coil.decode.GifDecoder): its
// Factory, made with enforceMinimumFrameDelay (a set mask bit takes the default, true). The stand-in decodes a GIF's
// first frame as any image (c8.h_2), so the factory only records the setting.
package coil.decode;

@SuppressWarnings({"all"})
public final class ImageDecoderDecoder {
    private ImageDecoderDecoder() {}

    public static final class Factory {
        public final boolean enforceMinimumFrameDelay;

        public Factory(boolean enforceMinimumFrameDelay, int mask, Object marker) {
            this.enforceMinimumFrameDelay = (mask & 1) != 0 || enforceMinimumFrameDelay;
        }
    }
}
