/*
 * Renders the OK label for a FilledButton as white ScalableText at 16 sp, with 8 dp passed to
 * q_2.m as its third position value. Only the typed invoke does work: the generic invoke casts and
 * unboxes the scope, composer and change mask, forwards them and returns Unit.
 * OkButtonTextColorLambda repeats this body except for the text color.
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

final class OkButtonLambda extends Lambda implements Function3 {

    public static final OkButtonLambda INSTANCE = new OkButtonLambda();

    OkButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        invoke((u0_2) scopeObject, (l_2) composerObject, ((Number) changedObject).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(u0_2 FilledButton, l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(FilledButton, "$this$FilledButton");
        // With changed = 16, the expression changed & 81 is 16, so a true composer.k() calls
        // composer.M() and returns without text. Any changed value whose low bit is set always
        // renders.
        if ((changed & 81) == 16 && composer.k()) {
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.Q(1993855352, changed, -1, "com.sylavel.handset.feature.gifting.ui.ComposableSingletons$GiftBottomSheetLayoutKt.lambda-4.<anonymous> (GiftBottomSheetLayout.kt:451)");
        }
        Modifier paddingModifier = androidx.compose.foundation.layout.q_2.m(Modifier.Companion, 0.0f, 0.0f, h_2.h((float) 8), 0.0f, 11, null);
        // The string comes from the imported R class, which is a different package from the one
        // that supplies the white color on the next line.
        String label = i_2.a(R.string.ok, composer, 6);
        long textColor = g2.b_2.a(com.brightcove.player.R.color.white, composer, 6);
        long fontSize = w_2.g(16);
        ScalableTextKt.ScalableText(label, paddingModifier, textColor, fontSize, null, a0_2.e.a(), null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 199728, 0, 65488);
        if (o_2.H()) {
            o_2.P();
        }
    }
}
