/*
 * Composable body, wrapped as lambda3, that calls AuthScreenKt.AuthScreen with a null first
 * argument and two callbacks whose bodies are empty, so calling either one has no effect.
 */
package comments.component;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AuthScreenLambda3 extends Lambda implements Function2 {
    public static final AuthScreenLambda3 INSTANCE = new AuthScreenLambda3();

    AuthScreenLambda3() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // Skipped only when i & 11 equals 2 and composer.k() is true. Otherwise AuthScreen is
        // called with the same fixed arguments and this composer.
        if ((i & 11) != 2 || !composer.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(-200388857, i, -1, "com.sylavel.comments.component.ComposableSingletons$AuthScreenKt.lambda-3.<anonymous> (AuthScreen.kt:181)");
            }
            AuthScreenKt.AuthScreen(null, AuthScreenLambda3NoOp1.INSTANCE, AuthScreenLambda3NoOp2.INSTANCE, composer, 438);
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
