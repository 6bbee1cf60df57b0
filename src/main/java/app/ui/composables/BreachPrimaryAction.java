/*
 * Supplies one shared no-argument callback whose invokeAction body is empty, so calling invoke
 * only returns kotlin.Unit and changes no state.
 */
package app.ui.composables;

final class BreachPrimaryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final BreachPrimaryAction INSTANCE = new BreachPrimaryAction();

    BreachPrimaryAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeAction();
        return kotlin.Unit.INSTANCE;
    }

    public final void invokeAction() {
    }
}
