/*
 * Supplies button content showing the setup_my_news text, resolved through g2.i_2.a with the
 * composer and shown by DefaultButtonText.Show. ComposableSingletons4.setupNewsButton wraps
 * INSTANCE under the same int, 831762064, that render passes to o_2.Q.
 */
package app.ui.composables;

import com.sylavel.thedailytelegraph.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import s0.l_2;
import s0.o_2;
import v.u0_2;

final class SetupNewsButtonLambda extends Lambda<Unit> implements Function3<u0_2, l_2, Integer, Unit> {
    public static final SetupNewsButtonLambda INSTANCE = new SetupNewsButtonLambda();

    SetupNewsButtonLambda() {
        super(3);
    }

    @Override
    public Unit invoke(u0_2 scope, l_2 composer, Integer changed) {
        render(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void render(u0_2 PrimaryFilledButton, l_2 composer, int i) {
        if ((i & 81) == 16 && composer.k()) {
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.Q(831762064, i, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-5.<anonymous> (PreferenceBreachContent.kt:88)");
        }
        // The arguments after the text match AddLocationOutlinedButtonLambda and
        // SubscribeButtonLambda: null, 0L, the composer, 0 and 6.
        DefaultButtonText.Show(g2.i_2.a(R.string.setup_my_news, composer, 6), null, 0L, composer, 0, 6);
        if (o_2.H()) {
            o_2.P();
        }
    }
}
