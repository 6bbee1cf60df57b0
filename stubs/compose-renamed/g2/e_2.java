// Stands for androidx.compose.ui.res.PainterResources_androidKt under its renamed name (g2.e_2): c(id) reads the resource.
package g2;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"all"})
public final class e_2 {
    private e_2() {}

    public static androidx.compose.ui.graphics.painter.Painter c(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
