/*
 * Two-argument function object that passes the logo drawable, through g2.e_2.c, to f0_2.a, with
 * null as the next argument. invoke unboxes the flags, calls drawLogo and returns Unit.
 */
package app.ui.screens;

import s0.Composer;
import s0.ComposerKt;

import com.sylavel.thedailytelegraph.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import q.f0_2;

final class WatchScreenLambda1 extends Lambda implements Function2 {
    public static final WatchScreenLambda1 INSTANCE = new WatchScreenLambda1();

    WatchScreenLambda1() {
        super(2);
    }

    public final void drawLogo(Composer $composer, int $changed) {

        // As in the other lambdas here, when the flags masked with 11 equal 2 and k() is true,
        // only M() runs.
        if (($changed & 11) == 2 && $composer.k()) {
            $composer.M();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(1498257265, $changed, -1, "com.sylavel.handset.ui.screens.ComposableSingletons$WatchScreenKt.lambda-1.<anonymous> (WatchScreen.kt:122)");
            }

            int logoRes = R.drawable.dt_tv_logo;

            // Only the resource lookup, the composer and the two int arguments are supplied; every
            // other argument is null or 0.0F.
            f0_2.a(g2.e_2.c(logoRes, $composer, 6), null, null, null, null, 0.0F, null, $composer, 56, 124);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        drawLogo((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
