// Stands for androidx.compose.runtime.ComposerKt under its renamed name (s0.o_2): tracing hooks.
package s0;

import androidx.compose.runtime.ComposerKt;

public final class o_2 {
    private o_2() {}

    /** isTraceInProgress */
    public static boolean H() {
        return ComposerKt.isTraceInProgress();
    }

    /** traceEventStart */
    public static void Q(int key, int dirty1, int dirty2, String info) {
        ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    /** traceEventEnd */
    public static void P() {
        ComposerKt.traceEventEnd();
    }

    /** runtimeCheck: a broken invariant of the composition stops it */
    public static void O(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed");
        }
    }
}
