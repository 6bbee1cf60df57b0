/*
 * Wraps ComposableSingletons4's messagePanel content in AppTheme, with false first. panelToggle
 * wraps INSTANCE, so rendering it runs this, then MessagePanelLambda, then PanelPlainLambda and
 * ConnectAccountActionButtons.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import s0.l_2;
import s0.o_2;

final class PanelToggleLambda extends Lambda<Unit> implements Function2<l_2, Integer, Unit> {
    public static final PanelToggleLambda INSTANCE = new PanelToggleLambda();

    PanelToggleLambda() {
        super(2);
    }

    @Override
    public Unit invoke(l_2 composer, Integer changed) {
        render(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void render(l_2 composer, int i) {
        if ((i & 11) == 2 && composer.k()) {
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.Q(543714669, i, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-19.<anonymous> (PreferenceBreachContent.kt:166)");
        }
        // Apart from the o_2.Q key and the getter, this matches MessageToggleALambda and
        // MessageToggleCLambda, including the ints 48 and 1.
        theme.AppThemeKt.AppTheme(false, ComposableSingletons4.INSTANCE.getMessagePanel(), composer, 48, 1);
        if (o_2.H()) {
            o_2.P();
        }
    }
}
