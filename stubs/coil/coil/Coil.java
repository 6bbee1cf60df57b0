// Stand-in for Coil's Coil singleton (coil.Coil: imageLoader(context) = the shared ImageLoader), which the recipe
// intro's HtmlImageGetter uses for inline images. Coil isn't in the build (an Android library no registry here
// serves as a jar): the shared loader loads each request itself (see coil.ImageLoader).
package coil;

import android.content.Context;

public final class Coil {
    private static ImageLoader imageLoader;

    private Coil() {}

    public static synchronized ImageLoader imageLoader(Context context) {
        if (imageLoader == null) {
            imageLoader = new ImageLoader() {};
        }
        return imageLoader;
    }
}
