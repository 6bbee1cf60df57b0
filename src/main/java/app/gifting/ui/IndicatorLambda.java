/*
 * Emits an i1_2.a element for a FilledButton-scoped lambda, using 18 dp through t_2.q, the white
 * color resource and 3 dp as its third argument. The generic three-argument invoke casts the scope
 * and composer, unboxes the change mask, calls the typed invoke and returns Unit. The typed invoke
 * rejects a null scope before it touches the composer.
 */
package app.gifting.ui;

import androidx.compose.ui.Modifier;

import com.brightcove.player.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.i1_2;

import s0.l_2;
import s0.o_2;

import v.u0_2;

import kotlin.Unit;

import x2.h_2;

final class IndicatorLambda extends Lambda implements Function3 {

    public static final IndicatorLambda INSTANCE = new IndicatorLambda();

    IndicatorLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        invoke((u0_2) scopeObject, (l_2) composerObject, ((Number) changedObject).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(u0_2 FilledButton, l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(FilledButton, "$this$FilledButton");
        // Mask 81 keeps bits 1, 16 and 64. With changed = 16 the result is 16, so a true
        // composer.k() ends in composer.M() and nothing is emitted. With changed = 17 the result
        // is 17, so the element is always emitted.
        if ((changed & 81) == 16 && composer.k()) {
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.Q(-227091142, changed, -1, "com.sylavel.handset.feature.gifting.ui.ComposableSingletons$GiftBottomSheetLayoutKt.lambda-3.<anonymous> (GiftBottomSheetLayout.kt:247)");
        }
        Modifier.Companion companion = Modifier.Companion;
        i1_2.a(companion.then(androidx.compose.foundation.layout.t_2.q(companion, h_2.h(18))), g2.b_2.a(R.color.white, composer, 6), h_2.h(3), 0L, 0, composer, 384, 24);
        if (o_2.H()) {
            o_2.P();
        }
    }
}
