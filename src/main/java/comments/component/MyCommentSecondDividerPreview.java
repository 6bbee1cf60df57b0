/*
 * Same shape as MyCommentDividerPreview, but it gives c2_2.a the replies lambda from
 * MyCommentItemLambdas, which composes MyCommentRepliesPreview, as its content; it is registered
 * as lambda5 under the key it traces with.
 */
package comments.component;

import o0.c2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class MyCommentSecondDividerPreview extends Lambda implements Function2 {
    public static final MyCommentSecondDividerPreview Instance = new MyCommentSecondDividerPreview();

    MyCommentSecondDividerPreview() {
        super(2);
    }

    public final void composeSecondDivider(Composer composer, int changed) {
        // Flags of 2 with a skipping composer skip the group; flags of 3 stay 3 after masking and
        // compose.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1678385066, changed, -1, "com.sylavel.comments.component.ComposableSingletons$MyCommentItemKt.lambda-5.<anonymous> (MyCommentItem.kt:365)");
        }
        // getRepliesLambda returns the stored lambda4 field, so the same wrapper is passed on each
        // composition.
        c2_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, MyCommentItemLambdas.Instance.getRepliesLambda(), composer, 12582912, 127);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        composeSecondDivider((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
