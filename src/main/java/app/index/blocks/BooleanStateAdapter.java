/*
 * Adapts an optional ToggleCallback into a one-argument Kotlin function: the Boolean it receives
 * goes to onToggle, or nowhere when the callback is null.
 */
package app.index.blocks;

import kotlin.jvm.functions.Function1;

import app.article.ToggleCallback;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class BooleanStateAdapter extends Lambda implements Function1 {
    final ToggleCallback $callback;

    BooleanStateAdapter(ToggleCallback toggleCallback) {
        super(1);
        this.$callback = toggleCallback;
    }

    @Override
    public Object invoke(Object value) {
        // Unboxing here means a null argument throws NullPointerException before the callback is
        // reached.
        invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean enabled) {
        ToggleCallback toggleCallback = this.$callback;
        if (toggleCallback != null) {
            toggleCallback.onToggle(enabled);
        }
    }
}
