// Stand-in for Coil's rememberAsyncImagePainter under its renamed name c8.u_2 (b = rememberAsyncImagePainter(model,
// transform, onState, contentScale, filterQuality, ...) with its default mask): the painter of the request, see c8.f_2.
package c8;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"all"})
public final class u_2 {
    private u_2() {}

    public static f_2 b(Object model, Object transform, Object onState, Object contentScale, int filterQuality,
            Object modelEqualityDelegate, Composer composer, int changed, int defaults) {
        return new f_2(model);
    }

    /** a = rememberAsyncImagePainter(model, imageLoader, transform, onState, filterQuality) with its default mask (HE5: the recipe lead video) */
    public static f_2 a(Object model, Object imageLoader, Object transform, Object onState, int filterQuality,
            Composer composer, int changed, int defaults) {
        return new f_2(model);
    }
}
