/*
 * Shared zero-argument function with an empty body that returns Unit; SearchBox uses INSTANCE as
 * onSearch when that argument is defaulted.
 */
package app.ui.composables;

final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void invoke_2() {
    }

    @Override
    public Object invoke() {
        invoke_2();
        return kotlin.Unit.INSTANCE;
    }
}
