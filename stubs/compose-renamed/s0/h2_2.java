// Stands for androidx.compose.runtime.RecomposeScopeImplKt under its renamed name (s0.h2_2).
package s0;

public final class h2_2 {
    private h2_2() {}

    /** updateChangedFlags */
    public static int a(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
