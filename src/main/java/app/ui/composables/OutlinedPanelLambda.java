/*
 * Fills PreferenceBreachContent's action content for MessageLabelLambda.
 * ComposableSingletons4.outlinedPanel wraps INSTANCE, and render calls
 * AuthSubWithEmptyPreferenceActionButtons with the two OutlinedPanelAction callbacks, whose run()
 * bodies are empty.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import s0.l_2;
import s0.o_2;
import v.i_2;

final class OutlinedPanelLambda extends Lambda<Unit> implements Function3<i_2, l_2, Integer, Unit> {
    public static final OutlinedPanelLambda INSTANCE = new OutlinedPanelLambda();

    OutlinedPanelLambda() {
        super(3);
    }

    @Override
    public Unit invoke(i_2 scope, l_2 composer, Integer changed) {
        render(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void render(i_2 PreferenceBreachContent, l_2 composer, int i) {
        // With three parameters the mask is 81: i = 16 gives 16 and may exit early, while i = 80
        // gives 80 and renders.
        if ((i & 81) == 16 && composer.k()) {
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.Q(422738786, i, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-14.<anonymous> (PreferenceBreachContent.kt:157)");
        }
        PreferenceBreachContentKt.AuthSubWithEmptyPreferenceActionButtons(OutlinedPanelActionLambda.INSTANCE, OutlinedPanelActionLambdaTwo.INSTANCE, composer, 54);
        if (o_2.H()) {
            o_2.P();
        }
    }
}
