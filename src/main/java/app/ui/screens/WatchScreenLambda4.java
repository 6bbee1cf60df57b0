/*
 * Three-argument function object like WatchScreenLambda2 and WatchScreenLambda3. It differs only
 * in its key and in passing 32 rather than 8 to Dp.h for the t_2.i modifier given to w0_2.a.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.t_2;
import s0.Composer;
import s0.ComposerKt;
import androidx.compose.ui.Modifier;
import x2.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import v.w0_2;

import w.c_2;

final class WatchScreenLambda4 extends Lambda implements Function3 {
    public static final WatchScreenLambda4 INSTANCE = new WatchScreenLambda4();

    WatchScreenLambda4() {
        super(3);
    }

    public final void drawSpacedItem(c_2 $this$item, Composer $composer, int $changed) {

        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Flags masked with 81 equal to 16, together with k() true, send control to M() and an
        // early return; every other combination reaches the w0_2.a call.
        if (($changed & 81) != 16 || !$composer.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(-157364482, $changed, -1, "com.sylavel.handset.ui.screens.ComposableSingletons$WatchScreenKt.lambda-4.<anonymous> (WatchScreen.kt:213)");
            }

            w0_2.a(t_2.i(Modifier.Companion, Dp.h(32)), $composer, 6);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }

        } else {
            $composer.M();
            return;
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Each argument is cast to its expected type; the boxed flags are unboxed through Number
        // before drawSpacedItem runs.
        drawSpacedItem((c_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
