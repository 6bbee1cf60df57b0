/*
 * Composable body, wrapped as lambda2, that calls CommentTopBar with the title "Comment", the
 * label "Sort By: Newest" and two empty callbacks.
 */
package comments.component;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CommentTopBarLambda2 extends Lambda implements Function2 {
    public static final CommentTopBarLambda2 INSTANCE = new CommentTopBarLambda2();

    CommentTopBarLambda2() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(170081144, i, -1, "com.sylavel.comments.component.ComposableSingletons$CommentTopBarKt.lambda-2.<anonymous> (CommentTopBar.kt:102)");
            }
            // Every slot of 3510 is nonzero (6, 48, 384, 3072), so CommentTopBar copies the slots
            // instead of calling V or D. 5851 & 3510 = 1170, so the body's skip depends on k().
            // 3510 & 112 = 48, not 32, so the close callback is built only on the a() marker.
            CommentTopBarKt.CommentTopBar("Comment", CommentTopBarLambda2NoOp1.INSTANCE, CommentTopBarLambda2NoOp2.INSTANCE, "Sort By: Newest", composer, 3510);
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
