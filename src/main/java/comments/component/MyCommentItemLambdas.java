/*
 * Holds the composable-lambda wrappers for the comment-item singletons, each created once at class
 * initialization with the same key its block passes to traceEventStart. The getters expose the
 * tooltip, single-comment preview and replies preview wrappers, and the two divider previews read
 * the latter two through Instance.
 */
package comments.component;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MyCommentItemLambdas {
    public static final MyCommentItemLambdas Instance = new MyCommentItemLambdas();
    //@formatter:off
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(1673464488, false, CommentErrorTooltipContent.Instance);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(2097906458, false, MyCommentPreview.Instance);
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(1086895743, false, MyCommentDividerPreview.Instance);
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-1655337807, false, MyCommentRepliesPreview.Instance);
    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-1678385066, false, MyCommentSecondDividerPreview.Instance);
    //@formatter:on

    public final Function3 getTooltipLambda() {
        // Returns the stored field rather than a new wrapper, so repeated calls hand back the same
        // object.
        return lambda1;
    }

    public final Function2 getPreviewLambda() {
        return lambda2;
    }

    public final Function2 getRepliesLambda() {
        return lambda4;
    }
}
