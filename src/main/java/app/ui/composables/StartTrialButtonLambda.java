/*
 * Supplies button content showing the new_here_start_trial text. render resolves the text from the
 * Context the composer yields. Unlike the other button lambdas, it passes DefaultButtonText.Show a
 * third argument computed from o0.s0_2 instead of 0L. ComposableSingletons4.startTrialButton wraps
 * INSTANCE.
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

final class StartTrialButtonLambda extends Lambda<Unit> implements Function3<u0_2, l_2, Integer, Unit> {
    public static final StartTrialButtonLambda INSTANCE = new StartTrialButtonLambda();

    StartTrialButtonLambda() {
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
            o_2.Q(-456583988, i, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-1.<anonymous> (PreferenceBreachContent.kt:55)");
        }
        Context context = (Context) composer.X(AndroidCompositionLocals_androidKt.g());
        int labelRes = R.string.new_here_start_trial;
        String string = context.getString(labelRes);
        // The third argument comes from o0.s0_2.a.a(composer, o0.s0_2.b).a(), and the last
        // argument is 2 where the other button lambdas pass 6.
        DefaultButtonText.Show(string, null, o0.s0_2.a.a(composer, o0.s0_2.b).a(), composer, 0, 2);
        if (o_2.H()) {
            o_2.P();
        }
    }
}
