/*
 * Button-content composable that receives a u0_2 receiver, the composer and an int, and shows the
 * retry string, using the same R class as the alert titles, through DefaultButtonText.Show.
 * ComposableSingletons wraps INSTANCE as lambda_1 under key 1086527838, the value also passed to
 * o_2.Q here. Apart from the key and the string, it matches OkButtonLambda.
 */
package app.ui.composables;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.thedailytelegraph.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import s0.l_2;
import s0.o_2;
import v.u0_2;
import kotlin.Unit;

final class RetryButtonLambda extends Lambda implements Function3 {
    public static final RetryButtonLambda INSTANCE = new RetryButtonLambda();

    RetryButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A non-Number third argument throws ClassCastException before the composable body is
        // entered.
        invoke((u0_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(u0_2 PrimaryFilledButton, l_2 composer, int i) {
        // Receiver must be non-null; Intrinsics.checkNotNullParameter throws on null before anything is drawn.
        Intrinsics.checkNotNullParameter(PrimaryFilledButton, "$this$PrimaryFilledButton");
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((i & 81) == 16 && composer.k()) {
            // Example: i = 16 gives 16 & 81 = 16, so skipping depends on composer.k(); i = 0 gives
            // 0, so the body runs and draws the label.
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.Q(1086527838, i, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$EditMyNewsScreenKt.lambda-1.<anonymous> (EditMyNewsScreen.kt:132)");
        }
        String string = ((Context) composer.X(AndroidCompositionLocals_androidKt.g())).getString(R.string.retry);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The label is the only varying input; the null, 0L and trailing 0 and 6 are fixed,
        // matching the cancel and ok buttons.
        DefaultButtonText.Show(string, null, 0L, composer, 0, 6);
        if (o_2.H()) {
            o_2.P();
        }
    }
}
