// Stands for androidx.compose.ui.res.PrimitiveResources_androidKt under its renamed name (g2.f_2): a(id) reads the resource.
package g2;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"all"})
public final class f_2 {
    private f_2() {}

    public static float a(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.PrimitiveResources_androidKt.a(id, composer, changed);
    }
}
