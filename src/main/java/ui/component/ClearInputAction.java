package ui.component;

import x10.i0_2;

/**
 * Click action for the clear icon that forwards straight to the wrapped clearInput callback.
 */
final class ClearInputAction extends kotlin.jvm.internal.Lambda implements l20.a_2 {
    final l20.a_2 val$onClick;

    ClearInputAction(l20.a_2 action) {
        super(0);
        val$onClick = action;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return i0_2.a;
    }

    public final void invoke_2() {
        val$onClick.invoke();
    }
}
