/*
 * Preview entry that gives c2_2.a the preview lambda from MyCommentItemLambdas, which composes
 * MyCommentPreview, as its content argument and leaves the remaining arguments at null or zero.
 * MyCommentItemLambdas registers it as lambda3 under the key it traces with.
 */
package comments.component;

import o0.c2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class MyCommentDividerPreview extends Lambda implements Function2 {
    public static final MyCommentDividerPreview Instance = new MyCommentDividerPreview();

    MyCommentDividerPreview() {
        super(2);
    }

    public final void composeDivider(Composer composer, int changed) {
        // Skips the whole group when the changed flags masked with 0xb equal 2 and the composer
        // allows skipping: changed 2 gives 2 and skips, while changed 3 gives 3 and composes.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1086895743, changed, -1, "com.sylavel.comments.component.ComposableSingletons$MyCommentItemKt.lambda-3.<anonymous> (MyCommentItem.kt:292)");
        }
        c2_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, MyCommentItemLambdas.Instance.getPreviewLambda(), composer, 12582912, 127);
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
