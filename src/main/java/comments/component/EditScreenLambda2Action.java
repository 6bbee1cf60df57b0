/*
 * Five-argument callback singleton that checks its four String arguments for null and then
 * discards all five values; invoke casts the fourth argument to Number and returns Unit.INSTANCE.
 */
package comments.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EditScreenLambda2Action extends Lambda implements Function5 {
    public static final EditScreenLambda2Action INSTANCE = new EditScreenLambda2Action();

    EditScreenLambda2Action() {
        super(5);
    }

    /**
     * The int parameter has no check because a primitive cannot be null. A null in any String
     * position throws here, and a non-Number fourth argument fails earlier, in invoke's cast.
     */
    public final void noOpWithArgs(String str, String str2, String str3, int i, String str4) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(str3, "<anonymous parameter 2>");
        Intrinsics.checkNotNullParameter(str4, "<anonymous parameter 4>");
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        noOpWithArgs((String) obj, (String) obj2, (String) obj3, ((Number) obj4).intValue(), (String) obj5);
        return Unit.INSTANCE;
    }
}
