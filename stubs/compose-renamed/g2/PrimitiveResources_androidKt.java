// Stands for androidx.compose.ui.res.PrimitiveResources_androidKt under the renamed package g2:
// a(id) is dimensionResource(id), in dp (see g2.f_2).
package g2;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"all"})
public final class PrimitiveResources_androidKt {
    private PrimitiveResources_androidKt() {}

    public static float a(int id, Composer composer, int changed) {
        return f_2.a(id, composer, changed);
    }
}
