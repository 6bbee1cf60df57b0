/*
 * Wraps a zero-argument callback so that invoking this lambda runs it and returns Unit; the clear
 * icon builds one around clearInput.
 */
package ui.component;

import kotlin.Unit;

final class ClearInputAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 val$onClick;

    ClearInputAction(kotlin.jvm.functions.Function0 action) {
        super(0);
        val$onClick = action;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        val$onClick.invoke();
    }
}
