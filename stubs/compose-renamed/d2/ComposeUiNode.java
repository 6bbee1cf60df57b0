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

        public kotlin.jvm.functions.Function0 a() { Function0 f = node.getConstructor(); return f::invoke; }
        public kotlin.jvm.functions.Function2 b() { return setter(node.getSetCompositeKeyHash()); }
        public kotlin.jvm.functions.Function2 e() { return setter(node.getSetMeasurePolicy()); }
        public kotlin.jvm.functions.Function2 f() { return setter(node.getSetModifier()); }
        public kotlin.jvm.functions.Function2 g() { return setter(node.getSetResolvedCompositionLocals()); }

        public kotlin.jvm.functions.Function0 getConstructor() { return a(); }
        public kotlin.jvm.functions.Function2 getSetCompositeKeyHash() { return b(); }
        public kotlin.jvm.functions.Function2 getSetMeasurePolicy() { return e(); }
        public kotlin.jvm.functions.Function2 getSetModifier() { return f(); }
        public kotlin.jvm.functions.Function2 getSetResolvedCompositionLocals() { return g(); }

        /** The library's setter as the function type that the decompiled Java declares. */
        private static kotlin.jvm.functions.Function2 setter(Function2 f) { return f::invoke; }
    }

    /** The companion's type under its real name. */
    public static final class Companion extends a_2 {
    }

    public static final Companion i3 = new Companion();
    public static final Companion Companion = i3;
}
