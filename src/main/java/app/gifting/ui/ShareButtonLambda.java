/*
 * Fills a FilledButton scope with two children: an icon from share_rounded_filled tinted white,
 * then the generate_link text at 16 sp in the Source Sans Pro family, colored gifting_text_color.
 * Each child gets its own q_2.m modifier carrying 8 dp. The generic invoke unboxes the scope,
 * composer and change mask, forwards them to the typed invoke and returns Unit.
 */
package app.gifting.ui;

import androidx.compose.ui.Modifier;

import com.sylavel.thedailytelegraph.R;

import g2.e_2;
import g2.i_2;

import l1.t1_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import p2.a0_2;

import q.f0_2;

import s0.l_2;
import s0.o_2;

import carousel.news.ScalableTextKt;

import app.selritia.theme.FontsKt;

import v.u0_2;

import kotlin.Unit;

import x2.h_2;
import x2.w_2;

final class ShareButtonLambda extends Lambda implements Function3 {

    public static final ShareButtonLambda INSTANCE = new ShareButtonLambda();

    ShareButtonLambda() {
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
        // composer.M() and skips both children. With changed = 17 both are always emitted.
        if ((changed & 81) == 16 && composer.k()) {
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.Q(921689681, changed, -1, "com.sylavel.handset.feature.gifting.ui.ComposableSingletons$GiftBottomSheetLayoutKt.lambda-2.<anonymous> (GiftBottomSheetLayout.kt:178)");
        }
        // The literal share is the second argument to f0_2.a. The tint passed to it is built by
        // t1_2.a_2.b from the white color resource. The icon call comes before the text call, so
        // changing their order changes the order in which the two children are emitted.
        f0_2.a(e_2.c(R.drawable.share_rounded_filled, composer, 6), "share", androidx.compose.foundation.layout.q_2.m(Modifier.Companion, 0.0f, 0.0f, h_2.h((float) 8), 0.0f, 11, null), null, null, 0.0f, t1_2.a_2.b(t1_2.b, g2.b_2.a(com.brightcove.player.R.color.white, composer, 6), 0, 2, null), composer, 440, 56);
        ScalableTextKt.ScalableText(i_2.a(R.string.generate_link, composer, 6), androidx.compose.foundation.layout.q_2.m(Modifier.Companion, 0.0f, 0.0f, h_2.h((float) 8), 0.0f, 11, null), g2.b_2.a(R.color.gifting_text_color, composer, 6), w_2.g(16), null, a0_2.e.e(), FontsKt.getSourceSansProFontFamily(), 0L, null, null, 0L, 0, false, 0, null, null, composer, 199728, 0, 65424);
        if (o_2.H()) {
            o_2.P();
        }
    }
}
