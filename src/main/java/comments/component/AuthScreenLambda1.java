/*
 * Composable body, wrapped by AuthScreenComposables as lambda1, that loads the platform
 * close-and-cancel drawable through g2.e_2.c and passes it to q0_2.a.
 */
package comments.component;

import o0.q0_2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AuthScreenLambda1 extends Lambda implements Function2 {
    public static final AuthScreenLambda1 INSTANCE = new AuthScreenLambda1();

    AuthScreenLambda1() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // The body runs unless the bits of i under mask 11 equal 2 and composer.k() is true. For i
        // = 2 it depends on k(); for i = 0 the body always runs.
        if ((i & 11) != 2 || !composer.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(-1223316112, i, -1, "com.sylavel.comments.component.ComposableSingletons$AuthScreenKt.lambda-1.<anonymous> (AuthScreen.kt:59)");
            }
            q0_2.a(g2.e_2.c(android.R.drawable.ic_menu_close_clear_cancel, composer, 6), null, null, 0L, composer, 56, 12);
            if (ComposerKt.H()) {
                ComposerKt.P();
                return;
            }
            return;
        }
        composer.M();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Bridges the untyped Function2 call: a non-Number second argument throws
        // ClassCastException before Content runs.
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
