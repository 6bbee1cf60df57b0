package comments.component;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Holds the composable singletons for the reply screen: the close icon, the author preview and the
 * surface that wraps it.
 */
public final class ReplyScreenLambdas {

    public static final ReplyScreenLambdas INSTANCE = new ReplyScreenLambdas();
    public static Function2 closeIconContent = ComposableLambdaKt.composableLambdaInstance(
            1438594266, // Unique Key
            false, // not tracked
            CloseIconLambda.INSTANCE // A composable lambda
    );

    public static Function2 replyAuthorContent = ComposableLambdaKt.composableLambdaInstance(
            137381478, // Unique Key
            false, // not tracked
            ReplyAuthorLambda.INSTANCE // A composable lambda
    );

    /**
     * Wraps the author preview in a surface; no getter is shown for it.
     */
    public static Function2 dividerContent = ComposableLambdaKt.composableLambdaInstance(
            -2129501142, // Unique Key
            false, // not tracked
            DividerLambda.INSTANCE // A composable lambda
    );

    public final Function2 getCloseIconContent() {
        return closeIconContent;
    }

    public final Function2 getReplyAuthorContent() {
        return replyAuthorContent;
    }

}
