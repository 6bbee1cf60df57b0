// Stands for androidx.compose.material.DividerKt under its second renamed name i0.h0_2: a = Divider(modifier, color,
// thickness, startIndent) with its default mask, as i0.DividerKt.a.
package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class h0_2 {
    private h0_2() {}

    public static void a(Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed, int defaults) {
        DividerKt.a(modifier, color, thickness, startIndent, composer, changed, defaults);
    }
}
