/*
 * Zero-argument callback singleton with an empty body; invoke only returns Unit.INSTANCE, and
 * AuthScreenLambda3 passes it as AuthScreen's third argument.
 */
package comments.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AuthScreenLambda3NoOp2 extends Lambda implements Function0 {
    public static final AuthScreenLambda3NoOp2 INSTANCE = new AuthScreenLambda3NoOp2();

    AuthScreenLambda3NoOp2() {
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
