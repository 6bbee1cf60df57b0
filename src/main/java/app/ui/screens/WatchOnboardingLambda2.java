/*
 * Two-argument function object that shows the auto-mirrored filled ArrowBack icon from the
 * Material icons library, labelled "back arrow icon". invoke unboxes the flags, calls
 * drawBackArrowIcon and returns Unit.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.t_2;
import s0.Composer;
import s0.ComposerKt;
import androidx.compose.ui.Modifier;
import l1.Color;
import x2.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o0.q0_2;

final class WatchOnboardingLambda2 extends Lambda implements Function2 {
    public static final WatchOnboardingLambda2 INSTANCE = new WatchOnboardingLambda2();

    WatchOnboardingLambda2() {
        super(2);
    }

    public final void drawBackArrowIcon(Composer $composer, int $changed) {
        // Flags masked with 11 equal to 2, together with k() true, lead only to M() and skip the
        // icon call.
        if (($changed & 11) == 2 && $composer.k()) {
            $composer.M();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(1071175061, $changed, -1, "com.sylavel.handset.ui.screens.ComposableSingletons$WatchOnboardingScreenKt.lambda-2.<anonymous> (WatchOnboardingScreen.kt:74)");
            }
            // The modifier comes from t_2.q applied to Dp.h(36) and is passed as the third
            // argument of the icon call.
            Modifier modifier = t_2.q(Modifier.Companion, Dp.h(36));

            // The AutoMirrored ArrowBack vector flips horizontally in right-to-left layouts, which
            // the plain ArrowBack does not.
            q0_2.b(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "back arrow icon", modifier, Color.Companion.i(), $composer, 3504, 0);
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
