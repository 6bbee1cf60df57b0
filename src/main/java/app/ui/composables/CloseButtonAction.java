/*
 * Wraps a close callback as a zero-argument function that runs it and returns Unit;
 * TopBarWithCloseButton remembers one per callback as the close button's click action.
 */
package app.ui.composables;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class CloseButtonAction extends Lambda implements Function0 {
    final Function0 onCloseButtonPressed;

    CloseButtonAction(Function0 onCloseButtonPressed) {
        super(0);
        this.onCloseButtonPressed = onCloseButtonPressed;
    }

    @Override
    public Object invoke() {
        invokeClose();
        return Unit.INSTANCE;
    }

    public final void invokeClose() {
        onCloseButtonPressed.invoke();
    }
}
