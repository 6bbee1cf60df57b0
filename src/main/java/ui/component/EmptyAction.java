package ui.component;

import x10.i0_2;

// Default no-op for onClearFocus
final class EmptyAction extends kotlin.jvm.internal.Lambda implements l20.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return i0_2.a;
    }

    /**
     * Does nothing; used when onClearFocus is omitted.
     */
    public final void invoke_2() {
    }
}
