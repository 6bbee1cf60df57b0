// Stands for androidx.compose.runtime.ComposablesKt under the renamed package s0; see s0.j_2.
package s0;

/**
 * Forwards to s0.j_2, which unwraps a wrapped composer.
 */
@SuppressWarnings({"all"})
public final class ComposablesKt {
    private ComposablesKt() {}

    public static int a(androidx.compose.runtime.Composer composer, int changed) { return j_2.a(composer, changed); }
    public static void c() { j_2.c(); }
    public static int getCurrentCompositeKeyHash(androidx.compose.runtime.Composer composer, int changed) { return j_2.a(composer, changed); }
    public static void invalidApplier() { j_2.c(); }
}
