/*
 * Emits a close icon through q0_2.b, tinted with the white color resource, as a shared
 * two-argument Kotlin function with no state. The typed invoke does the work, while the generic
 * invoke unboxes its arguments, forwards them and returns Unit. GiftBottomSheetComposables wraps
 * INSTANCE once, under the same key this class passes to o_2.Q.
 */
package app.gifting.ui;

import com.sylavel.thedailytelegraph.R;

import g2.j_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import o0.q0_2;

import r1.d_2;

import s0.l_2;
import s0.o_2;

import kotlin.Unit;

final class CloseIconLambda extends Lambda implements Function2 {

    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    CloseIconLambda() {
        super(2);
    }

    public final void invoke(l_2 composer, int changed) {
        // With changed = 2 or 6, changed & 11 is 2, so a true composer.k() leads to composer.M()
        // and an early return. With changed = 3 the result is 3, so the icon is always drawn.
        if ((changed & 11) == 2 && composer.k()) {
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.Q(-1950051055, changed, -1, "com.sylavel.handset.feature.gifting.ui.ComposableSingletons$GiftBottomSheetLayoutKt.lambda-1.<anonymous> (GiftBottomSheetLayout.kt:92)");
        }
        q0_2.b(j_2.b(d_2.k, R.drawable.ic_close_white, composer, 56), null, null, g2.b_2.a(com.brightcove.player.R.color.white, composer, 6), composer, 48, 4);
        if (o_2.H()) {
            o_2.P();
        }
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        invoke((l_2) composerObject, ((Number) changedObject).intValue());
        return Unit.INSTANCE;
    }
}
