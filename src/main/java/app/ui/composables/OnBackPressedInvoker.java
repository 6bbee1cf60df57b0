/*
 * Wraps a possibly null OnBackPressedDispatcher as a no-argument function. invoke calls onBack and
 * returns Unit, and onBack asks the dispatcher to handle a back press when one was given, doing
 * nothing otherwise.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnBackPressedInvoker extends Lambda implements Function0 {
    final androidx.activity.OnBackPressedDispatcher callback;

    OnBackPressedInvoker(androidx.activity.OnBackPressedDispatcher callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        onBack();
        return Unit.INSTANCE;
    }

    // Forwards the back press only when a handler is available.
    public final void onBack() {
        androidx.activity.OnBackPressedDispatcher handler = this.callback;
        if (handler != null) {
            handler.onBackPressed();
        }
    }
}
