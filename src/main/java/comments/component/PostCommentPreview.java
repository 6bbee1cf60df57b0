/*
 * Composes postComment for preview, with IgnoreTextChange as its string callback, which discards
 * whatever it receives; the remaining arguments are null, null and false plus fixed integers.
 * PostCommentDividerPreview reaches it through the preview getter of PostCommentLambdas.
 */
package comments.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PostCommentPreview extends Lambda implements Function2 {
    public static final PostCommentPreview Instance = new PostCommentPreview();

    PostCommentPreview() {
        super(2);
    }

    public final void composePreview(Composer composer, int changed) {
        // Flags that mask to 2 with a skipping composer return early, so postComment is not
        // called.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(938794612, changed, -1, "com.sylavel.comments.component.ComposableSingletons$PostCommentKt.lambda-2.<anonymous> (PostComment.kt:218)");
        }
        PostCommentKt.postComment(IgnoreTextChange.Instance, null, null, false, composer, 390, 10);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        composePreview((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
