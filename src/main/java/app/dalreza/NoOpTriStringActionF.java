/*
 * Three-string no-op singleton. A null first or second argument throws, while the third is
 * accepted as anything, including null.
 */
package app.dalreza;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpTriStringActionF extends Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Stateless shared instance.
     */
    public static final NoOpTriStringActionF INSTANCE = new NoOpTriStringActionF();

    NoOpTriStringActionF() {
        super(3);
    }

    public final void acceptTriStrings(String first, String second, String third) {
        Intrinsics.checkNotNullParameter(first, "<anonymous parameter 0>");
        // No check on third, so only the first two must be non-null.
        Intrinsics.checkNotNullParameter(second, "<anonymous parameter 1>");
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        acceptTriStrings((String) p1, (String) p2, (String) p3);
        return Unit.INSTANCE;
    }
}
