// Stands for androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt under its renamed name
// (r0.a_2): a = calculateWindowSizeClass(activity, composer, changed); see compose.material3.windowsizeclass.
package r0;

import android.app.Activity;
import androidx.compose.runtime.Composer;
import compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;

@SuppressWarnings({"all"})
public final class a_2 {
    private a_2() {}

    public static c_2 a(Activity activity, Composer composer, int changed) {
        return new c_2(AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(activity, composer, changed).getWidthSizeClass());
    }
}
