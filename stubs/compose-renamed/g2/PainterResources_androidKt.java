// Stands for androidx.compose.ui.res.PainterResources_androidKt under the renamed package g2:
// c(id) is painterResource(id).
package g2;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"all"})
public final class PainterResources_androidKt {
    private PainterResources_androidKt() {}

    public static androidx.compose.ui.graphics.painter.Painter c(int id, Composer composer, int changed) {
        return e_2.c(id, composer, changed);
    }

    /** c under its own name */
    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, Composer composer, int changed) {
        return e_2.c(id, composer, changed);
    }
}
