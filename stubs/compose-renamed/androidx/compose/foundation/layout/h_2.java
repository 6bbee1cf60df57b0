// Stands for androidx.compose.foundation.layout.BoxScopeInstance under its renamed name (h_2): a is the
// instance, and its a = align(modifier, alignment).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

@SuppressWarnings({"all"})
public final class h_2 implements BoxScope {
    public static final h_2 a = new h_2();

    private h_2() {}

    public androidx.compose.ui.e_2 a(Modifier modifier, Alignment alignment) {
        return androidx.compose.ui.e_2.of(align(modifier, alignment));
    }

    /** matchParentSize (the recipe notes' fade box) */
    public androidx.compose.ui.e_2 c(Modifier modifier) {
        return androidx.compose.ui.e_2.of(matchParentSize(modifier));
    }

    public Modifier align(Modifier modifier, Alignment alignment) { return BoxScopeInstance.INSTANCE.align(modifier, alignment); }
    public Modifier matchParentSize(Modifier modifier) { return BoxScopeInstance.INSTANCE.matchParentSize(modifier); }
}
