/*
 * Supplies the single no-argument callback that SubscriberDialogLambda passes to
 * LoggedInNonSubscriberActionButtons. Invoking it runs the empty run() and returns Unit.INSTANCE.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SubscriberDialogActionLambda extends Lambda<Unit> implements Function0<Unit> {
    public static final SubscriberDialogActionLambda INSTANCE = new SubscriberDialogActionLambda();

    SubscriberDialogActionLambda() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    // Intentionally does nothing.
    public final void run() {
    }
}
