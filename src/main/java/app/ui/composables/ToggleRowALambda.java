/*
 * Wraps ComposableSingletons4's toggleRowA content in AppTheme, with false as the first argument.
 * toggleRowB wraps INSTANCE, so rendering toggleRowB runs this and then EmptyPreferenceMessage
 * through toggleRowA.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import s0.l_2;
import s0.o_2;

final class ToggleRowALambda extends Lambda<Unit> implements Function2<l_2, Integer, Unit> {
    public static final ToggleRowALambda INSTANCE = new ToggleRowALambda();

    ToggleRowALambda() {
        super(2);
    }

    @Override
    public Unit invoke(l_2 composer, Integer changed) {
        render(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void render(l_2 composer, int i) {
        // i = 2 passes the mask (2 & 11 = 2) and may return early, while i = 0 yields 0 and always
        // renders.
        if ((i & 11) == 2 && composer.k()) {
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.Q(708055644, i, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-10.<anonymous> (PreferenceBreachContent.kt:124)");
        }
        theme.AppThemeKt.AppTheme(false, ComposableSingletons4.INSTANCE.getToggleRowA(), composer, 48, 1);
        if (o_2.H()) {
            o_2.P();
        }
    }
}
