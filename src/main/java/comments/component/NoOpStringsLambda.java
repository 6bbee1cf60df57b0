/*
 * A three-argument callback taking two Strings and an int. It rejects null strings, ignores the
 * int and returns Unit. ReplyAuthorLambda passes it to ReplyScreen, so calls from that screen end
 * here.
 */
package comments.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpStringsLambda extends Lambda implements Function3 {

    public static final NoOpStringsLambda INSTANCE = new NoOpStringsLambda();

    NoOpStringsLambda() {
        super(3);
    }

    public final void noOp(String str, String str2, int i) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 1>");
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        noOp( (String) p1, (String) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

}
