/*
 * Singleton callback taking three strings that ignores them. It throws only when the first or
 * second is null.
 */
package app.dalreza;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpTriStringActionH extends Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Shared instance with no state.
     */
    public static final NoOpTriStringActionH INSTANCE = new NoOpTriStringActionH();

    NoOpTriStringActionH() {
        super(3);
    }

    public final void acceptTriStrings(String first, String second, String third) {
        Intrinsics.checkNotNullParameter(first, "<anonymous parameter 0>");
        // third is left unchecked, e.g. ("x", "y", null) succeeds and returns Unit.
        Intrinsics.checkNotNullParameter(second, "<anonymous parameter 1>");
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        acceptTriStrings((String) p1, (String) p2, (String) p3);
        return Unit.INSTANCE;
    }
}
