/*
 * Button-content composable that receives a u0_2 receiver, the composer and an int. It loads the
 * cancel string, using an R class from a different package than the alert-title lambdas, and
 * renders it through DefaultButtonText.Show. ComposableSingletons wraps INSTANCE as lambda_2 under
 * key -1149442276, the same key this body passes to o_2.Q.
 */
package app.ui.composables;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sollario.reader_sdk.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import s0.l_2;
import s0.o_2;
import v.u0_2;
import kotlin.Unit;

final class CancelButtonLambda extends Lambda implements Function3 {
    public static final CancelButtonLambda INSTANCE = new CancelButtonLambda();

    CancelButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are cast in the order receiver, composer, int; a different order would
        // throw ClassCastException.
        invoke((u0_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(u0_2 PrimaryOutlinedButton, l_2 composer, int i) {
        // Receiver must be non-null; Intrinsics.checkNotNullParameter throws on null before anything is drawn.
        Intrinsics.checkNotNullParameter(PrimaryOutlinedButton, "$this$PrimaryOutlinedButton");
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((i & 81) == 16 && composer.k()) {
            // Example: i = 16 gives 16 & 81 = 16, so skipping depends on composer.k(); i = 17
            // gives 17 & 81 = 17, so the label is always drawn.
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.Q(-1149442276, i, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$EditMyNewsScreenKt.lambda-2.<anonymous> (EditMyNewsScreen.kt:137)");
        }
        String string = ((Context) composer.X(AndroidCompositionLocals_androidKt.g())).getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Only the label varies between the button lambdas; the null, 0L and trailing 0 and 6 are
        // the same fixed values in each.
        DefaultButtonText.Show(string, null, 0L, composer, 0, 6);
        if (o_2.H()) {
            o_2.P();
        }
    }
}
