package app.ui.composables;

final class BreachPrimaryAction extends kotlin.jvm.internal.Lambda implements l20.a_2 {
    public static final BreachPrimaryAction INSTANCE = new BreachPrimaryAction();

    BreachPrimaryAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Returns the shared unit value so the lambda satisfies the zero-argument function type.
        invokeAction();
        return x10.i0_2.a;
    }

    /**
     * Intentionally empty: tapping does nothing.
     */
    public final void invokeAction() {
    }
}
