// Stands for androidx.compose.foundation.layout.RowScope under its renamed name (v.u0_2); see v.RowScope. A
// RowScope forwarding to the runtime's scope that it wraps (of), for Java blocks that cast their scope to u0_2.
package v;

import androidx.compose.ui.Modifier;

@SuppressWarnings({"all"})
public final class u0_2 extends RowScope implements androidx.compose.foundation.layout.RowScope {
    private final androidx.compose.foundation.layout.RowScope real;

    private u0_2(androidx.compose.foundation.layout.RowScope real) {
        this.real = real;
    }

    public static u0_2 of(androidx.compose.foundation.layout.RowScope scope) {
        return scope instanceof u0_2 ? (u0_2) scope : new u0_2(scope);
    }

    public Modifier weight(Modifier modifier, float weight, boolean fill) { return real.weight(modifier, weight, fill); }
    public Modifier align(Modifier modifier, androidx.compose.ui.Alignment.Vertical alignment) { return real.align(modifier, alignment); }
    public Modifier alignBy(Modifier modifier, androidx.compose.ui.layout.HorizontalAlignmentLine line) { return real.alignBy(modifier, line); }
    public Modifier alignBy(Modifier modifier, kotlin.jvm.functions.Function1 line) { return real.alignBy(modifier, line); }
    public Modifier alignByBaseline(Modifier modifier) { return real.alignByBaseline(modifier); }

    /** align(modifier, alignment), as the renamed member c (ui.component.CloseIcon) */
    public androidx.compose.ui.e_2 c(Modifier modifier, androidx.compose.ui.Alignment.Vertical alignment) {
        return androidx.compose.ui.e_2.of(real.align(modifier, alignment));
    }
}
