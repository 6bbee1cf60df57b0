/*
 * Holds two composable lambdas for the local-edit screen: localEditPreview renders
 * EditMyLocalScreen, and localEditForm wraps that preview in AppTheme.
 */
package app.push;

import a1.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class LocalEditComposables {
    public static final LocalEditComposables INSTANCE = new LocalEditComposables();
    /**
     * Each key passed here matches the key its lambda passes to traceEventStart, so both must
     * change together.
     */
    public static Function2 localEditPreview = ComposableLambdaKt.composableLambdaInstance(502381161, false, LocalEditPreviewLambda.INSTANCE);
    public static Function2 localEditForm = ComposableLambdaKt.composableLambdaInstance(1668121477, false, LocalEditFormLambda.INSTANCE);

    public final Function2 getLocalEditPreview() {
        return localEditPreview;
    }

    public final Function2 getLocalEditForm() {
        return localEditForm;
    }
}
