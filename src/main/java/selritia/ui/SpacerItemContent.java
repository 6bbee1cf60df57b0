/*
 * Lazy-list item body that emits w0_2.a with a modifier built by t_2.i from x2.h_2.h of 55; the
 * shared INSTANCE is what SelriTiaSingletons wraps, and the Object overload only casts its
 * arguments and returns Unit.
 */
package selritia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.l_2;
import s0.o_2;

import v.w0_2;

final class SpacerItemContent extends Lambda implements Function3 {
    public static final SpacerItemContent INSTANCE = new SpacerItemContent();

    SpacerItemContent() {
        super(3);
    }

    public final void invoke(w.c_2 itemScope, l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Mask 0x51 tests bits 0, 4 and 6: changed = 0x10 takes the bypass through M() when k() is
        // true, while 0x11 or 0x50 runs the body.
        if ((changed & 0x51) == 16 && composer.k()) {
            composer.M();
        } else {
            if (o_2.H()) {
                o_2.Q(318683881, changed, -1,
                        "com.sylavel.selritia.ui.ComposableSingletons$SelriTiaScreenKt.lambda-1.<anonymous> (SelriTiaScreen.kt:1154)");
            }
            w0_2.a(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, x2.h_2.h(55)), composer, 6);
            if (o_2.H()) {
                o_2.P();
            }
        }
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        this.invoke((w.c_2) itemScope, (l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
