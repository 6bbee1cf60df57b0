/*
 * Zero-argument callback that keeps the dismiss function it is given and, when invoked, calls it
 * and returns Unit.
 */
package comments.component;

import kotlin.Unit;

final class ThankYouCloseLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 onDismiss;

    ThankYouCloseLambda(kotlin.jvm.functions.Function0 onDismiss) {
        super(0);
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        onDismiss.invoke();
    }

}
