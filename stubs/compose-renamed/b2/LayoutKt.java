// Stands for androidx.compose.ui.layout.LayoutKt under the renamed package b2 (and b2.x_2):
// d = modifierMaterializerOf.
package b2;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"all"})
public class LayoutKt {
    public static kotlin.jvm.functions.Function3 modifierMaterializerOf(Modifier modifier) {
        return d(modifier);
    }

    public static kotlin.jvm.functions.Function3 d(Modifier modifier) {
        Function3 f = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
        return f::invoke;
    }

    /** Layout(content, modifier, measurePolicy) with the modifier first (ConstraintLayout's MultiMeasureLayout call). */
    public static void a(Modifier modifier, kotlin.jvm.functions.Function2 content, androidx.compose.ui.layout.MeasurePolicy measurePolicy,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LayoutsKt.layout(modifier, content, measurePolicy, composer, 0);
    }
}
