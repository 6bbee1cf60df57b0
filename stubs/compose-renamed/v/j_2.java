// Stands for androidx.compose.foundation.layout.ColumnScopeInstance under the renamed package v (j_2): a
// ColumnScope forwarding to the library's scope object; a and INSTANCE are the instance.
package v;

import androidx.compose.ui.Modifier;

@SuppressWarnings({"all"})
public final class j_2 implements i_2 {
    private static final androidx.compose.foundation.layout.ColumnScope real = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    public static final j_2 a = new j_2();
    public static final j_2 INSTANCE = a;

    private j_2() {}

    public androidx.compose.ui.e_2 c(Modifier modifier, androidx.compose.ui.Alignment.Horizontal alignment) { return androidx.compose.ui.e_2.of(real.align(modifier, alignment)); }
    public Modifier weight(Modifier modifier, float weight, boolean fill) { return real.weight(modifier, weight, fill); }
    public Modifier align(Modifier modifier, androidx.compose.ui.Alignment.Horizontal alignment) { return real.align(modifier, alignment); }
    public Modifier alignBy(Modifier modifier, androidx.compose.ui.layout.VerticalAlignmentLine line) { return real.alignBy(modifier, line); }
    public Modifier alignBy(Modifier modifier, kotlin.jvm.functions.Function1 line) { return real.alignBy(modifier, line); }
}
