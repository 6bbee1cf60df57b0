// Stands for androidx.compose.runtime.ComposerKt under the renamed package s0 (real and renamed
// member names); see s0.o_2.
package s0;

@SuppressWarnings({"all"})
public final class ComposerKt {
    private ComposerKt() {}

    public static boolean H() { return o_2.H(); }
    public static void Q(int key, int dirty1, int dirty2, String info) { o_2.Q(key, dirty1, dirty2, info); }
    public static void P() { o_2.P(); }
    public static boolean isTraceInProgress() { return o_2.H(); }
    public static void traceEventStart(int key, int dirty1, int dirty2, String info) { o_2.Q(key, dirty1, dirty2, info); }
    public static void traceEventEnd() { o_2.P(); }
}
