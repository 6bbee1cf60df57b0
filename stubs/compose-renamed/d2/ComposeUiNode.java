// Stands for androidx.compose.ui.node.ComposeUiNode's companion under the renamed package d2
// (d2.ComposeUiNode, d2.g_2; the companion is `Companion` / `i3`, of type a_2). Its renamed getters
// follow the alphabetical order of the library's names: a Constructor, b SetCompositeKeyHash,
// e SetMeasurePolicy, f SetModifier, g SetResolvedCompositionLocals.
package d2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"all"})
public class ComposeUiNode {
    public static class a_2 {
        private static final androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;

        public Function0 a() { return node.getConstructor(); }
        public Function2 b() { return node.getSetCompositeKeyHash(); }
        public Function2 e() { return node.getSetMeasurePolicy(); }
        public Function2 f() { return node.getSetModifier(); }
        public Function2 g() { return node.getSetResolvedCompositionLocals(); }
    }

    /** The companion's type under its real name. */
    public static final class Companion extends a_2 {
    }

    public static final Companion i3 = new Companion();
    public static final Companion Companion = i3;
}
