// Stand-in for Coil's rememberAsyncImagePainter under its renamed name c8.u_2 (b = rememberAsyncImagePainter(model,
// transform, onState, contentScale, filterQuality, ...) with its default mask): the painter of the request (AsyncImagePainter),
// remembered at the caller's slot and loaded again only when the request's data changes.
package c8;

import androidx.compose.runtime.Composer;
import coil.compose.AsyncImagePainter;
import java.util.Objects;

@SuppressWarnings({"all"})
public final class u_2 {
    private u_2() {}

    public static AsyncImagePainter b(Object model, Object transform, Object onState, Object contentScale, int filterQuality,
            Object modelEqualityDelegate, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        AsyncImagePainter painter = new AsyncImagePainter(model);
        if (remembered instanceof AsyncImagePainter && Objects.equals(((AsyncImagePainter) remembered).data(), painter.data())) {
            return (AsyncImagePainter) remembered;
        }
        painter.load();
        composer.updateRememberedValue(painter);
        return painter;
    }

    /** a = rememberAsyncImagePainter(model, imageLoader, transform, onState, filterQuality) with its default mask, as b (the recipe lead video) */
    public static AsyncImagePainter a(Object model, Object imageLoader, Object transform, Object onState, int filterQuality,
            Composer composer, int changed, int defaults) {
        return b(model, transform, onState, null, filterQuality, null, composer, changed, 0);
    }
}
