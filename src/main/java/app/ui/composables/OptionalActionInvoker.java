/*
 * Wraps a possibly null no-argument action as a Function0. invoke calls invokeAction, which runs
 * the action when present, and it returns Unit either way.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OptionalActionInvoker extends Lambda implements Function0 {
    final Function0 action;

    OptionalActionInvoker(Function0 function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    // Runs the action only when one was supplied.
    public final void invokeAction() {
        Function0 function0 = this.action;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
