package app.index.blocks;

import l20.l_2;

import app.article.ToggleCallback;

import kotlin.jvm.internal.Lambda;

import x10.i0_2;

/**
 * Unboxes the Boolean argument and passes it to the toggle callback; when there is no callback,
 * the value is dropped.
 */
final class BooleanStateAdapter extends Lambda implements l_2 {
    final ToggleCallback $callback;

    BooleanStateAdapter(ToggleCallback toggleCallback) {
        super(1);
        this.$callback = toggleCallback;
    }

    @Override
    public Object invoke(Object value) {
        invoke(((Boolean) value).booleanValue());
        return i0_2.a;
    }

    public final void invoke(boolean enabled) {
        ToggleCallback toggleCallback = this.$callback;
        if (toggleCallback != null) {
            toggleCallback.onToggle(enabled);
        }
    }
}
