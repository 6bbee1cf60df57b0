// Stands for androidx.compose.material3.DividerKt's HorizontalDivider under the renamed name o0.f0_2: a = HorizontalDivider
// (modifier, thickness, color) with the parameter list of the decompiled calls (the comments' replies), as o0.DividerKt.a.
package o0;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"all"})
public final class f0_2 {
    private f0_2() {}

    public static void a(androidx.compose.ui.Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        DividerKt.a(modifier, thickness, color, composer, changed, defaults);
    }
}
