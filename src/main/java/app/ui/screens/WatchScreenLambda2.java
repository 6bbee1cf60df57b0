/*
 * Three-argument function object called with an item receiver, a composer and changed flags.
 * drawSpacedItem passes w0_2.a a modifier built by t_2.i from Dp.h(8). The receiver is
 * null-checked but not otherwise used.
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

final class WatchScreenLambda2 extends Lambda implements Function3 {
    public static final WatchScreenLambda2 INSTANCE = new WatchScreenLambda2();

    WatchScreenLambda2() {
        super(3);
    }

    public final void drawSpacedItem(c_2 $this$item, Composer $composer, int $changed) {

        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The w0_2.a call runs when the flags masked with 81 differ from 16 or k() is false.
        // Otherwise M() runs and the method returns without that call.
        if (($changed & 81) != 16 || !$composer.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(-1553019067, $changed, -1, "com.sylavel.handset.ui.screens.ComposableSingletons$WatchScreenKt.lambda-2.<anonymous> (WatchScreen.kt:137)");
            }
            w0_2.a(t_2.i(Modifier.Companion, Dp.h(8)), $composer, 6);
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
        // p3 arrives boxed, so it is cast to Number and unboxed; a value that is not a Number
        // throws ClassCastException.
        drawSpacedItem((c_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
