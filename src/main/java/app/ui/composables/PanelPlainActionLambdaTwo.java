/*
 * Supplies the second no-argument callback that PanelPlainLambda passes to
 * ConnectAccountActionButtons. invoke returns Unit.INSTANCE after an empty run().
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PanelPlainActionLambdaTwo extends Lambda<Unit> implements Function0<Unit> {
    public static final PanelPlainActionLambdaTwo INSTANCE = new PanelPlainActionLambdaTwo();

    PanelPlainActionLambdaTwo() {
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
