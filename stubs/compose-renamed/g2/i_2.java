// Stands for androidx.compose.ui.res.StringResources_androidKt under its renamed name (g2.i_2): a(id) reads the resource.
package g2;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"all"})
public final class i_2 {
    private i_2() {}

    public static String a(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, changed);
    }

    public static String b(int id, Object[] formatArgs, Composer composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.b(id, formatArgs, composer, changed);
    }
}
