/*
 * Composable body, wrapped as CommentTopBarComposables.lambda1 and given to p0_2.a in
 * CommentTopBar. It passes an icon from k0.b_2.a, the string "close" and the .s() theme value to
 * q0_2.b.
 */
package comments.component;

import o0.q0_2;
import o0.s0_2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CommentTopBarLambda1 extends Lambda implements Function2 {
    public static final CommentTopBarLambda1 INSTANCE = new CommentTopBarLambda1();

    CommentTopBarLambda1() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // Skipped only when i & 11 equals 2 and composer.k() is true; otherwise the q0_2.b call
        // runs.
        if ((i & 11) != 2 || !composer.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(-862131732, i, -1, "com.sylavel.comments.component.ComposableSingletons$CommentTopBarKt.lambda-1.<anonymous> (CommentTopBar.kt:62)");
            }
            q0_2.b(k0.b_2.a(j0.a_2.a_3.a), "close", null, s0_2.a.a(composer, s0_2.b).s(), composer, 48, 4);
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
        // A non-Number second argument throws ClassCastException in this cast, before Content
        // runs.
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
