/*
 * Returns a fixed fully qualified class name as a plain string.
 */
package app.subscription;

public abstract class SubscriptionViewModelClassName {
    public static String className() {
        return "com.sylavel.handset.subscription.SubscriptionViewModel";
    }
}
