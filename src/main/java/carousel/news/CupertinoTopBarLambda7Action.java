/*
 * Zero-argument callback whose invoke runs the empty invokeAction and returns Unit.
 * CupertinoTopBarLambda7 passes its one INSTANCE as the IconButton click handler.
 */
package carousel.news;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CupertinoTopBarLambda7Action extends Lambda implements Function0 {
    public static final CupertinoTopBarLambda7Action INSTANCE = new CupertinoTopBarLambda7Action();

    CupertinoTopBarLambda7Action() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public /* bridge */ Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
    }
}
