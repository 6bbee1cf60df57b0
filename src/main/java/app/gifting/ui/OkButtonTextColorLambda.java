/*
 * Renders the OK label for a FilledButton through ScalableText at 16 sp, with 8 dp passed to
 * q_2.m. It matches OkButtonLambda except that the color is gifting_text_color rather than white.
 * The generic invoke casts and unboxes the scope, composer and change mask, calls the typed invoke
 * and returns Unit. The typed invoke rejects a null scope first.
 */
package app.gifting.ui;

import androidx.compose.ui.Modifier;

import com.sollario.reader_sdk.R;

import g2.i_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import p2.a0_2;

import s0.l_2;
import s0.o_2;

import carousel.news.ScalableTextKt;

import v.u0_2;

import kotlin.Unit;

import x2.h_2;
import x2.w_2;

final class OkButtonTextColorLambda extends Lambda implements Function3 {

    public static final OkButtonTextColorLambda INSTANCE = new OkButtonTextColorLambda();

    OkButtonTextColorLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        invoke((u0_2) scopeObject, (l_2) composerObject, ((Number) changedObject).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(u0_2 FilledButton, l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(FilledButton, "$this$FilledButton");
        // With changed = 16, the expression changed & 81 is 16, so a true composer.k() leads to
        // composer.M() and an early return. A value such as 17 fails the test and renders.
        if ((changed & 81) == 16 && composer.k()) {
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.Q(-80165450, changed, -1, "com.sylavel.handset.feature.gifting.ui.ComposableSingletons$GiftBottomSheetLayoutKt.lambda-5.<anonymous> (GiftBottomSheetLayout.kt:585)");
        }
        Modifier paddingModifier = androidx.compose.foundation.layout.q_2.m(Modifier.Companion, 0.0f, 0.0f, h_2.h((float) 8), 0.0f, 11, null);
        String label = i_2.a(R.string.ok, composer, 6);
        // This color resource is the only line that differs from OkButtonLambda; the label still
        // comes from the R class imported at the top.
        long textColor = g2.b_2.a(com.sylavel.thedailytelegraph.R.color.gifting_text_color, composer, 6);
        long fontSize = w_2.g(16);
        ScalableTextKt.ScalableText(label, paddingModifier, textColor, fontSize, null, a0_2.e.a(), null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 199728, 0, 65488);
        if (o_2.H()) {
            o_2.P();
        }
    }
}
