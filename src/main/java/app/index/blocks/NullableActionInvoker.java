/*
 * Wraps an optional no-argument action as a Kotlin Function0 whose invoke runs the action when
 * present and otherwise just returns Unit.
 */
package app.index.blocks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NullableActionInvoker extends Lambda implements Function0 {
    final Function0 $action;

    NullableActionInvoker(Function0 action) {
        super(0);
        this.$action = action;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        Function0 action = this.$action;
        if (action != null) {
            action.invoke();
        }
    }
}
