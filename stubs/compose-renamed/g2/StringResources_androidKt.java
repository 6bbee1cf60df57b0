// Stands for androidx.compose.ui.res.StringResources_androidKt under the renamed package g2 (g2.StringResources_androidKt):
// stringResource(id) and stringResource(id, formatArgs), as g2.i_2's a and b.
package g2;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"all"})
public final class StringResources_androidKt {
    private StringResources_androidKt() {}

    public static String stringResource(int id, Composer composer, int changed) {
        return i_2.a(id, composer, changed);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer, int changed) {
        return i_2.b(id, formatArgs, composer, changed);
    }
}
