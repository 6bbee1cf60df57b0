/*
 * Fills PreferenceBreachContent's action content for EmptyPreferenceMessageLambda.
 * ComposableSingletons4.subscriberDialog wraps INSTANCE, and render calls
 * LoggedInNonSubscriberActionButtons with SubscriberDialogActionLambda, whose run() is empty.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import s0.l_2;
import s0.o_2;
import v.i_2;

final class SubscriberDialogLambda extends Lambda<Unit> implements Function3<i_2, l_2, Integer, Unit> {
    public static final SubscriberDialogLambda INSTANCE = new SubscriberDialogLambda();

    SubscriberDialogLambda() {
        super(3);
    }

    @Override
    public Unit invoke(i_2 scope, l_2 composer, Integer changed) {
        // Unboxing throws NullPointerException if changed is null.
        render(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void render(i_2 PreferenceBreachContent, l_2 composer, int i) {
        if ((i & 81) == 16 && composer.k()) {
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.Q(370679400, i, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-11.<anonymous> (PreferenceBreachContent.kt:145)");
        }
        // Only one callback is passed here, with the int 6, whereas OutlinedPanelLambda and
        // PanelPlainLambda pass two callbacks with 54.
        PreferenceBreachContentKt.LoggedInNonSubscriberActionButtons(SubscriberDialogActionLambda.INSTANCE, composer, 6);
        if (o_2.H()) {
            o_2.P();
        }
    }
}
