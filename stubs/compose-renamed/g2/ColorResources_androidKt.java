// Stands for androidx.compose.ui.res.ColorResources_androidKt under the renamed package g2:
// a(id) is colorResource(id) (also under its own name), the colour packed as a Long (see g2.b_2).
package g2;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"all"})
public final class ColorResources_androidKt {
    private ColorResources_androidKt() {}

    public static long a(int id, Composer composer, int changed) {
        return b_2.a(id, composer, changed);
    }

    public static long colorResource(int id, Composer composer, int changed) {
        return b_2.a(id, composer, changed);
    }
}
