package app.index.blocks;

import l20.a_2;

import kotlin.jvm.internal.Lambda;

import x10.i0_2;

/**
 * Wraps an action that may be null so it can be handed around as a non-null no-argument function;
 * when the action is null, invoking the wrapper does nothing.
 */
final class NullableActionInvoker extends Lambda implements a_2 {
    final a_2 $action;

    NullableActionInvoker(a_2 action) {
        super(0);
        this.$action = action;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return i0_2.a;
    }

    public final void invokeAction() {
        a_2 action = this.$action;
        if (action != null) {
            action.invoke();
        }
    }
}
