/*
 * Composable body, wrapped as lambda2, that calls EditCommentKt.EditScreen with fixed literal
 * values and with EditScreenLambda2Action as its fourth argument, so calling that five-value
 * callback has no effect.
 */
package comments.component;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class EditScreenLambda2 extends Lambda implements Function2 {
    public static final EditScreenLambda2 INSTANCE = new EditScreenLambda2();

    EditScreenLambda2() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // Skipped only when i & 11 equals 2 and composer.k() is true; otherwise EditScreen
        // receives the same literals each time.
        if ((i & 11) != 2 || !composer.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(-1677600670, i, -1, "com.sylavel.comments.component.ComposableSingletons$EditSceeenKt.lambda-2.<anonymous> (EditSceeen.kt:103)");
            }
            EditCommentKt.EditScreen("1873236-123123-12222", 0L, null, EditScreenLambda2Action.INSTANCE, null, 0, "", composer, 1772982, 16);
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
