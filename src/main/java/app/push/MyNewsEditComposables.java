package app.push;

import a1.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Holds two composable lambdas for the my-news edit screen: myNewsEditPreview renders
 * EditMyNewsScreen, and myNewsEditForm wraps it in AppTheme.
 */
public final class MyNewsEditComposables {
    public static final MyNewsEditComposables INSTANCE = new MyNewsEditComposables();
    /**
     * These keys must stay equal to the ones each lambda passes to traceEventStart.
     */
    public static Function2 myNewsEditPreview = ComposableLambdaKt.composableLambdaInstance(1539104375, false, MyNewsEditPreviewLambda.INSTANCE);
    public static Function2 myNewsEditForm = ComposableLambdaKt.composableLambdaInstance(-2003812717, false, MyNewsEditFormLambda.INSTANCE);

    public final Function2 getMyNewsEditPreview() {
        return myNewsEditPreview;
    }

    public final Function2 getMyNewsEditForm() {
        return myNewsEditForm;
    }
}
