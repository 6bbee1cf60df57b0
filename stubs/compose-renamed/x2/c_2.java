// Stands for androidx.compose.ui.unit.ConstraintsKt under its renamed name (x2.c_2): b =
// Constraints(minWidth, maxWidth, minHeight, maxHeight) with its default mask (bit 0..3: the argument is
// left out; the defaults are 0 and Constraints.Infinity), as the packed Long.
package x2;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

public final class c_2 {
    private c_2() {}

    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask, Object marker) {
        return ConstraintsKt.Constraints(
                (mask & 1) != 0 ? 0 : minWidth,
                (mask & 2) != 0 ? Constraints.Infinity : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight,
                (mask & 8) != 0 ? Constraints.Infinity : maxHeight);
    }
}
