/*
 * Adapts a MutableState into a one-argument Kotlin function that stores each Boolean it receives
 * in that state and returns Unit.
 */
package comments.component;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import s0.MutableState;

import kotlin.Unit;
final class ReportCheckedStateSetter extends Lambda implements Function1 {

    final MutableState currentDialogState;

    ReportCheckedStateSetter(MutableState dialogState) {
        super(1);
        this.currentDialogState = dialogState;
    }

    @Override
    public Object invoke(Object o) {
        // A null or non-Boolean argument throws here, before the state is touched.
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean checked) {
        currentDialogState.setValue(checked);
    }
}
