// Stands for androidx.compose.material3.IconKt under its renamed name (o0.q0_2); forwards to o0.IconKt (a = Icon(painter), b = Icon(imageVector)).
package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

@SuppressWarnings({"all"})
public final class q0_2 {
    private q0_2() {}

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconKt.a(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon(imageVector, ...) (the comments' thank-you dialog header) */
    public static void b(androidx.compose.ui.graphics.vector.ImageVector imageVector, String contentDescription, Modifier modifier,
            long tint, Composer composer, int changed, int defaults) {
        IconKt.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
