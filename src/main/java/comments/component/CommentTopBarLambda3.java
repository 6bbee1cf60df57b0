/*
 * Composable body, wrapped as lambda3, that passes CommentTopBarComposables' lambda2, which calls
 * CommentTopBar with fixed arguments, as the eighth argument of c2_2.a. The first seven arguments
 * are null or zero.
 */
package comments.component;

import o0.c2_2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CommentTopBarLambda3 extends Lambda implements Function2 {
    public static final CommentTopBarLambda3 INSTANCE = new CommentTopBarLambda3();

    CommentTopBarLambda3() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // Skipped only when i & 11 equals 2 and composer.k() is true; otherwise c2_2.a is called
        // with the current lambda2 field value.
        if ((i & 11) != 2 || !composer.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(-748607075, i, -1, "com.sylavel.comments.component.ComposableSingletons$CommentTopBarKt.lambda-3.<anonymous> (CommentTopBar.kt:101)");
            }
            c2_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, CommentTopBarComposables.INSTANCE.getLambda2(), composer, 12582912, 127);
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
