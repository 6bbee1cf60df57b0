// Stands for androidx.compose.material3.ProgressIndicatorKt under its renamed name (o0.i1_2): a = CircularProgressIndicator
// (forwards to the stand-in o0.ProgressIndicatorKt.a).
package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

@SuppressWarnings({"all"})
public final class i1_2 {
    private i1_2() {}

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        ProgressIndicatorKt.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
