// Stand-in for Coil's RealImageLoader (coil.RealImageLoader, Coil isn't served; see coil.compose.AsyncImagePainter):
// the loader as its ImageLoader.Builder (made with a context) sets it - its components (a registry of decoder
// factories). The stand-in painters (c8.h_2) load through it.
package coil;

import android.content.Context;

@SuppressWarnings({"all"})
public final class RealImageLoader implements ImageLoader {
    public final Context context;
    public final ComponentRegistry components;

    RealImageLoader(ImageLoader.Builder builder) {
        this.context = builder.context;
        this.components = builder.components;
    }
}
