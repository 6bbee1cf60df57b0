/*
 * Two-argument function object whose invoke unboxes the changed flags, forwards them with the
 * composer to drawContent, and returns Unit.
 */
package app.ui.screens;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class WatchOnboardingLambda1 extends Lambda implements Function2 {
    public static final WatchOnboardingLambda1 INSTANCE = new WatchOnboardingLambda1();

    WatchOnboardingLambda1() {
        super(2);
    }

    public final void drawContent(Composer $composer, int $changed) {
        // When the flags masked with 11 equal 2 and k() is true, only M() runs.
        if (($changed & 11) == 2 && $composer.k()) {
            $composer.M();
        } else {
            // Apart from the H()-guarded Q and P calls, this branch makes no other call.
            if (ComposerKt.H()) {
                ComposerKt.Q(742979830, $changed, -1, "com.sylavel.handset.ui.screens.ComposableSingletons$WatchOnboardingScreenKt.lambda-1.<anonymous> (WatchOnboardingScreen.kt:100)");

            }

            if (ComposerKt.H()) {
                ComposerKt.P();
            }

        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        drawContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
