/*
 * Singleton three-string callback that does nothing but check its arguments. invoke casts each
 * Object to String, and acceptTriStrings rejects a null first or second value.
 */
package app.dalreza;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpTriStringAction extends Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * One shared instance, since there is no state.
     */
    public static final NoOpTriStringAction INSTANCE = new NoOpTriStringAction();

    NoOpTriStringAction() {
        super(3);
    }

    public final void acceptTriStrings(String first, String second, String third) {
        Intrinsics.checkNotNullParameter(first, "<anonymous parameter 0>");
        // The third string is never checked, so null there passes, e.g. ("a", "b", null) returns
        // Unit.
        Intrinsics.checkNotNullParameter(second, "<anonymous parameter 1>");
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        acceptTriStrings((String) p1, (String) p2, (String) p3);
        return Unit.INSTANCE;
    }
}
