/*
 * Preview entry for the post-comment composable that gives c2_2.a the preview lambda from
 * PostCommentLambdas, which composes PostCommentPreview, as its content and leaves the other
 * arguments at null or zero. PostCommentLambdas registers it as lambda3 under the key it traces
 * with.
 */
package comments.component;

import o0.c2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PostCommentDividerPreview extends Lambda implements Function2 {
    public static final PostCommentDividerPreview Instance = new PostCommentDividerPreview();

    PostCommentDividerPreview() {
        super(2);
    }

    public final void composeDivider(Composer composer, int changed) {
        // Masked flags of 2 on a skipping composer end the group without emitting anything; any
        // other masked value, such as 3, composes.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1144936679, changed, -1, "com.sylavel.comments.component.ComposableSingletons$PostCommentKt.lambda-3.<anonymous> (PostComment.kt:217)");
        }
        c2_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, PostCommentLambdas.Instance.getPreviewLambda(), composer, 12582912, 127);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        composeDivider((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
