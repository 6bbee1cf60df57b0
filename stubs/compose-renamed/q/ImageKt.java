// Stands for androidx.compose.foundation.ImageKt under the renamed package q, for files that name the class
// itself: Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter), as q.f0_2.a.
package q;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"all"})
public final class ImageKt {
    private ImageKt() {}

    public static void Image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        f0_2.a(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
