/*
 * Composable body that takes a composer and an int, reads the Android Context from the
 * composition, loads the preference_max_follow_alert_title string and passes it to m2_2.b as its
 * only varying argument. ComposableSingletons wraps the single INSTANCE under key 200808189, the
 * same key this body passes to o_2.Q.
 */
package app.ui.composables;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.thedailytelegraph.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o0.m2_2;
import s0.l_2;
import s0.o_2;
import kotlin.Unit;

final class AlertTitleLambda extends Lambda implements Function2 {
    public static final AlertTitleLambda INSTANCE = new AlertTitleLambda();

    AlertTitleLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the int and always returns Unit, so a caller using the generic Function2
        // interface gets no result beyond what is drawn.
        invoke((l_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(l_2 composer, int i) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((i & 11) == 2 && composer.k()) {
            // Example: i = 2 gives 2 & 11 = 2, so the body is bypassed through composer.M() when
            // composer.k() is true; i = 3 gives 3 & 11 = 3, so the text is always drawn.
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.Q(200808189, i, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$EditMyNewsScreenKt.lambda-4.<anonymous> (EditMyNewsScreen.kt:150)");
        }
        // The Context comes from composer.X with AndroidCompositionLocals_androidKt.g(), and the
        // string is looked up again on every run that is not skipped.
        String string = ((Context) composer.X(AndroidCompositionLocals_androidKt.g())).getString(R.string.preference_max_follow_alert_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        m2_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        // o_2.P sits under the same o_2.H() check as o_2.Q, so the two calls stay paired.
        if (o_2.H()) {
            o_2.P();
        }
    }
}
