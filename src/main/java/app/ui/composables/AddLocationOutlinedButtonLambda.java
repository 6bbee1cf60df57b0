/*
 * Supplies button content showing the add_my_location text, as AddLocationButtonLambda does, but
 * gets the text from g2.i_2.a with the composer rather than from a Context lookup.
 * ComposableSingletons4.addLocationOutlinedButton wraps INSTANCE.
 */
package app.ui.composables;

import com.sylavel.thedailytelegraph.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import s0.l_2;
import s0.o_2;
import v.u0_2;

final class AddLocationOutlinedButtonLambda extends Lambda<Unit> implements Function3<u0_2, l_2, Integer, Unit> {
    public static final AddLocationOutlinedButtonLambda INSTANCE = new AddLocationOutlinedButtonLambda();

    AddLocationOutlinedButtonLambda() {
        super(3);
    }

    @Override
    public Unit invoke(u0_2 scope, l_2 composer, Integer changed) {
        render(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void render(u0_2 PrimaryOutlinedButton, l_2 composer, int i) {
        if ((i & 81) == 16 && composer.k()) {
            composer.M();
            return;
        }
        // The guarded o_2.Q call comes after the early return, so a render that leaves through
        // composer.M() never reaches o_2.Q or the matching o_2.P below.
        if (o_2.H()) {
            o_2.Q(1371552272, i, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-6.<anonymous> (PreferenceBreachContent.kt:92)");
        }
        DefaultButtonText.Show(g2.i_2.a(R.string.add_my_location, composer, 6), null, 0L, composer, 0, 6);
        if (o_2.H()) {
            o_2.P();
        }
    }
}
