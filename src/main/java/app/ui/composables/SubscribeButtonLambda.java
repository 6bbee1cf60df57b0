/*
 * Supplies button content showing the label_subscribe text; render resolves it through g2.i_2.a
 * and passes it to DefaultButtonText.Show. ComposableSingletons4.subscribeButton wraps INSTANCE
 * under the same int, -971578610, that the o_2.Q call uses.
 */
package app.ui.composables;

import com.sylavel.thedailytelegraph.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import s0.l_2;
import s0.o_2;
import v.u0_2;

final class SubscribeButtonLambda extends Lambda<Unit> implements Function3<u0_2, l_2, Integer, Unit> {
    public static final SubscribeButtonLambda INSTANCE = new SubscribeButtonLambda();

    SubscribeButtonLambda() {
        super(3);
    }

    @Override
    public Unit invoke(u0_2 scope, l_2 composer, Integer changed) {
        render(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void render(u0_2 PrimaryFilledButton, l_2 composer, int i) {
        // The early exit needs (i & 81) == 16: with i = 16 the mask leaves 16, while with i = 0 it
        // leaves 0 and rendering proceeds.
        if ((i & 81) == 16 && composer.k()) {
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.Q(-971578610, i, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-4.<anonymous> (PreferenceBreachContent.kt:78)");
        }
        DefaultButtonText.Show(g2.i_2.a(R.string.label_subscribe, composer, 6), null, 0L, composer, 0, 6);
        if (o_2.H()) {
            o_2.P();
        }
    }
}
