// Stands for androidx.compose.ui.layout.LayoutKt under the renamed package b2 (and b2.x_2):
// d = modifierMaterializerOf.
package b2;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"all"})
public class LayoutKt {
    public static Function3 modifierMaterializerOf(Modifier modifier) {
        return d(modifier);
    }

    public static Function3 d(Modifier modifier) {
        return androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
    }
}
