/*
 * Two-argument function object that passes the ic_left_direction drawable and the text "back arrow
 * icon" to q0_2.a. invoke unboxes the composer and changed flags, forwards them to
 * drawBackArrowIcon and returns Unit. One INSTANCE is shared through SeeMoreItemScreenComposables.
 */
package app.ui.screens;

import s0.Composer;
import s0.ComposerKt;
import l1.Color;

import com.sylavel.thedailytelegraph.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o0.q0_2;

final class SeeMoreItemScreenLambda extends Lambda implements Function2 {
    public static final SeeMoreItemScreenLambda INSTANCE = new SeeMoreItemScreenLambda();

    SeeMoreItemScreenLambda() {
        super(2);
    }

    public final void drawBackArrowIcon(Composer $composer, int $changed) {
        // When the flags masked with 11 equal 2 and the composer's k() is true, only M() runs and
        // q0_2.a is not called. Any other case reaches the icon call.
        if (($changed & 11) == 2 && $composer.k()) {
            $composer.M();
        } else {
            // Q and P are called only when H() returns true, and they bracket the icon call.
            if (ComposerKt.H()) {
                ComposerKt.Q(796740750, $changed, -1, "com.sylavel.handset.ui.screens.ComposableSingletons$SeeMoreItemScreenKt.lambda-1.<anonymous> (SeeMoreItemScreen.kt:102)");

            }
            q0_2.a(g2.e_2.c(R.drawable.ic_left_direction, $composer, 6), "back arrow icon", null, Color.Companion.i(), $composer, 3128, 4);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }

        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        drawBackArrowIcon((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
