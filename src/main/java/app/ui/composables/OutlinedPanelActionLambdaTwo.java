/*
 * Supplies the second no-argument callback that OutlinedPanelLambda passes to
 * AuthSubWithEmptyPreferenceActionButtons. invoke runs the empty run() and returns Unit.INSTANCE.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OutlinedPanelActionLambdaTwo extends Lambda<Unit> implements Function0<Unit> {
    /**
     * OutlinedPanelLambda reuses this one instance on each render.
     */
    public static final OutlinedPanelActionLambdaTwo INSTANCE = new OutlinedPanelActionLambdaTwo();

    OutlinedPanelActionLambdaTwo() {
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
