// Stands for androidx.compose.material.IconKt under the renamed package i0: a = Icon(painter,
// contentDescription, modifier, tint), as i0.e1_2.a.
package i0;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"all"})
public final class IconKt {
    private IconKt() {}

    public static void a(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        e1_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
