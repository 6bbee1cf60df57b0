/*
 * Composable body, wrapped as lambda4, that passes AuthScreenComposables' lambda3 as the seventh
 * argument of n2_2.a. The first six arguments are null or zero, so composing it leads on to
 * AuthScreenLambda3 and then AuthScreen.
 */
package comments.component;

import i0.n2_2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AuthScreenLambda4 extends Lambda implements Function2 {
    public static final AuthScreenLambda4 INSTANCE = new AuthScreenLambda4();

    AuthScreenLambda4() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(-815535413, i, -1, "com.sylavel.comments.component.ComposableSingletons$AuthScreenKt.lambda-4.<anonymous> (AuthScreen.kt:180)");
            }
            // getLambda3 returns whatever the static lambda3 field holds, which is the object
            // built when AuthScreenComposables was loaded unless that field has been reassigned.
            n2_2.a(null, null, 0L, 0L, null, 0.0f, AuthScreenComposables.INSTANCE.getLambda3(), composer, 1572864, 63);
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
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
