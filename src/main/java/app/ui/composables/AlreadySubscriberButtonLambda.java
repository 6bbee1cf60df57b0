/*
 * Supplies button content showing the already_subscriber text.
 * ComposableSingletons4.alreadySubscriberButton wraps INSTANCE with the same int, 228579660, that
 * render passes to o_2.Q. Control runs through invoke, then render, then DefaultButtonText.Show.
 */
package app.ui.composables;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.thedailytelegraph.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import s0.l_2;
import s0.o_2;
import v.u0_2;

final class AlreadySubscriberButtonLambda extends Lambda<Unit> implements Function3<u0_2, l_2, Integer, Unit> {
    public static final AlreadySubscriberButtonLambda INSTANCE = new AlreadySubscriberButtonLambda();

    AlreadySubscriberButtonLambda() {
        // Passing 3 gives the Lambda base an arity that matches the three Function3 parameters.
        super(3);
    }

    @Override
    public Unit invoke(u0_2 scope, l_2 composer, Integer changed) {
        // Unboxing with intValue() throws NullPointerException when changed is null, so callers
        // must pass a value.
        render(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void render(u0_2 PrimaryOutlinedButton, l_2 composer, int i) {
        if ((i & 81) == 16 && composer.k()) {
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.Q(228579660, i, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-2.<anonymous> (PreferenceBreachContent.kt:59)");
        }
        String string = ((Context) composer.X(AndroidCompositionLocals_androidKt.g())).getString(R.string.already_subscriber);
        DefaultButtonText.Show(string, null, 0L, composer, 0, 6);
        if (o_2.H()) {
            o_2.P();
        }
    }
}
