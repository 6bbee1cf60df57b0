// Stands for androidx.compose.foundation.layout.RowScopeInstance under the renamed package v (v0_2): a
// RowScope forwarding to the library's scope object; a and INSTANCE are the instance.
package v;

import androidx.compose.ui.Modifier;

@SuppressWarnings({"all"})
public final class v0_2 implements androidx.compose.foundation.layout.RowScope {
    private static final androidx.compose.foundation.layout.RowScope real = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    public static final v0_2 a = new v0_2();
    public static final v0_2 INSTANCE = a;

    private v0_2() {}

    public Modifier weight(Modifier modifier, float weight, boolean fill) { return real.weight(modifier, weight, fill); }
    public Modifier align(Modifier modifier, androidx.compose.ui.Alignment.Vertical alignment) { return real.align(modifier, alignment); }
    /** align under its renamed name (the comments' report text field) */
    public androidx.compose.ui.e_2 c(Modifier modifier, androidx.compose.ui.Alignment.Vertical alignment) { return androidx.compose.ui.e_2.of(real.align(modifier, alignment)); }
    public Modifier alignBy(Modifier modifier, androidx.compose.ui.layout.HorizontalAlignmentLine line) { return real.alignBy(modifier, line); }
    public Modifier alignByBaseline(Modifier modifier) { return real.alignByBaseline(modifier); }
    public Modifier alignBy(Modifier modifier, kotlin.jvm.functions.Function1 line) { return real.alignBy(modifier, line); }
}
