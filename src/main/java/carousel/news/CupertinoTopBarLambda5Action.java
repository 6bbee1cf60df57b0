/*
 * Zero-argument callback whose invoke runs the empty invokeAction and returns Unit;
 * CupertinoTopBarLambda5 uses its single INSTANCE.
 */
package carousel.news;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CupertinoTopBarLambda5Action extends Lambda implements Function0 {
    public static final CupertinoTopBarLambda5Action INSTANCE = new CupertinoTopBarLambda5Action();

    CupertinoTopBarLambda5Action() {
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
