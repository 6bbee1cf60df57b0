/*
 * Holds a single wrapped form of NotificationButtonContent.INSTANCE, built once in a static field
 * and returned by its getter.
 */
package app.ui.composables;

public final class OnboardingNotificationComposables {
    public static final OnboardingNotificationComposables INSTANCE = new OnboardingNotificationComposables();

    /**
     * The key 981130266 is the same one NotificationButtonContent passes to Q.
     */
    public static kotlin.jvm.functions.Function3 notificationButtonLambda = a1.ComposableLambdaKt.c(981130266, false, NotificationButtonContent.INSTANCE);

    public final kotlin.jvm.functions.Function3 getNotificationButtonLambda() {
        return notificationButtonLambda;
    }
}
