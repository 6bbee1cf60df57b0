/*
 * Composable body, wrapped as lambda3, that passes EditScreenComposables' lambda2 as the seventh
 * argument of n2_2.a. The first six arguments are null or zero, so composing it leads on to
 * EditScreenLambda2 and then EditScreen.
 */
package comments.component;

import i0.n2_2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class EditScreenLambda3 extends Lambda implements Function2 {
    public static final EditScreenLambda3 INSTANCE = new EditScreenLambda3();

    EditScreenLambda3() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(188936734, i, -1, "com.sylavel.comments.component.ComposableSingletons$EditSceeenKt.lambda-3.<anonymous> (EditSceeen.kt:102)");
            }
            // getLambda2 returns whatever the static lambda2 field holds, which is the object
            // built when EditScreenComposables was loaded unless that field has been reassigned.
            n2_2.a(null, null, 0L, 0L, null, 0.0f, EditScreenComposables.INSTANCE.getLambda2(), composer, 1572864, 63);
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
