/*
 * Holds two shared button contents in static fields. Both are built once by ComposableLambdaKt.c
 * from ChooseYourPlanButtonContent and AlreadySubscriberButtonContent, and both are read through
 * the getters on INSTANCE.
 */
package app.ui.composables;

import a1.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class SubscriptionFeatureComposables {
    public static final SubscriptionFeatureComposables INSTANCE = new SubscriptionFeatureComposables();

    /**
     * Key 239946511 equals the trace key inside ChooseYourPlanButtonContent, just as -289114481
     * equals the one in AlreadySubscriberButtonContent.
     */
    public static Function3 primaryFilledButtonContent = ComposableLambdaKt.c(239946511, false, ChooseYourPlanButtonContent.INSTANCE);

    public static Function3 primaryOutlinedButtonContent = ComposableLambdaKt.c(-289114481, false, AlreadySubscriberButtonContent.INSTANCE);

    public final Function3 getPrimaryFilledButtonContent() {
        return primaryFilledButtonContent;
    }

    public final Function3 getPrimaryOutlinedButtonContent() {
        return primaryOutlinedButtonContent;
    }
}
