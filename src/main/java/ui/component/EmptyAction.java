/*
 * A single shared instance of a zero-argument lambda that does nothing and returns Unit, used when
 * onClearFocus is omitted.
 */
package ui.component;

import kotlin.Unit;

// Default no-op for onClearFocus
final class EmptyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
    }
}
