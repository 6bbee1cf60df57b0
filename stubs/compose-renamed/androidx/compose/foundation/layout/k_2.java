// Stands for androidx.compose.foundation.layout.IntrinsicKt under its renamed name (k_2): a = height and
// b = width to an intrinsic size, as BottomDeliciousBlockKt sizes its pill row.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

@SuppressWarnings({"all"})
public final class k_2 {
    private k_2() {}

    public static Modifier a(Modifier modifier, IntrinsicSize intrinsicSize) {
        return IntrinsicKt.height(modifier, intrinsicSize);
    }

    public static Modifier b(Modifier modifier, IntrinsicSize intrinsicSize) {
        return IntrinsicKt.width(modifier, intrinsicSize);
    }
}
