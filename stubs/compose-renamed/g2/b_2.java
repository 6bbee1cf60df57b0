// Stands for androidx.compose.ui.res.ColorResources_androidKt under its renamed name (g2.b_2): a(id) reads the resource.
package g2;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"all"})
public final class b_2 {
    private b_2() {}

    public static long a(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.ColorResources_androidKt.a(id, composer, changed);
    }
}
