/*
 * Supplies the first no-argument callback that PanelPlainLambda passes to
 * ConnectAccountActionButtons. Calling invoke only runs the empty run() and returns Unit.INSTANCE.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PanelPlainActionLambda extends Lambda<Unit> implements Function0<Unit> {
    public static final PanelPlainActionLambda INSTANCE = new PanelPlainActionLambda();

    PanelPlainActionLambda() {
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
