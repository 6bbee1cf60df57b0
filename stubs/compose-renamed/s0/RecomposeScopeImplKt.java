// Stands for androidx.compose.runtime.RecomposeScopeImplKt under the renamed package s0; see s0.h2_2.
package s0;

@SuppressWarnings({"all"})
public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {}

    public static int a(int flags) { return h2_2.a(flags); }
    public static int updateChangedFlags(int flags) { return h2_2.a(flags); }
}
