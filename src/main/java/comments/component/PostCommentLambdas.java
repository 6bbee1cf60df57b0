/*
 * Creates, once at class initialization, the composable-lambda wrappers for the placeholder, the
 * post-comment preview and the divider preview, each keyed with the number its block traces with.
 * The getters expose the first two.
 */
package comments.component;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class PostCommentLambdas {
    public static final PostCommentLambdas Instance = new PostCommentLambdas();
    //@formatter:off
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1995635449, false, WritePlaceholderPreview.Instance);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(938794612, false, PostCommentPreview.Instance);
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-1144936679, false, PostCommentDividerPreview.Instance);
    //@formatter:on

    public final Function2 getPlaceholderLambda() {
        // Returns the field itself, so every caller shares one wrapper.
        return lambda1;
    }

    public final Function2 getPreviewLambda() {
        return lambda2;
    }
}
