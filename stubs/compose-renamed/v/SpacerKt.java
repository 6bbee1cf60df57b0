// Stands for androidx.compose.foundation.layout.SpacerKt under the renamed package v (and v.w0_2):
// a = Spacer(modifier).
package v;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

@SuppressWarnings({"all"})
public class SpacerKt {
    public static void a(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, s0.Composer.unwrap(composer), changed);
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        a(modifier, composer, changed);
    }
}
