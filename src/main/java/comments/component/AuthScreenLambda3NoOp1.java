/*
 * Zero-argument callback singleton with an empty body; invoke only returns Unit.INSTANCE, and
 * AuthScreenLambda3 passes it as AuthScreen's second argument.
 */
package comments.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AuthScreenLambda3NoOp1 extends Lambda implements Function0 {
    public static final AuthScreenLambda3NoOp1 INSTANCE = new AuthScreenLambda3NoOp1();

    AuthScreenLambda3NoOp1() {
        super(0);
    }

    public final void invokeBody() {
    }

    @Override
    public Object invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }
}
