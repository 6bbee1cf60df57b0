// Stand-in for the renamed kotlin.jvm.internal.Intrinsics equality helper (support.ValueChecks): forwards to it.
package support;

import kotlin.jvm.internal.Intrinsics;

public final class ValueChecks {
    private ValueChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
