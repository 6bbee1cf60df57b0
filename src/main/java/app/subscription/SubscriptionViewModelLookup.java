package app.subscription;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SubscriptionViewModelLookup implements Factory {
    /**
     * Returns the view model class name after passing it through Preconditions.checkNotNullFromProvides, cast back to String.
     */
    public static String provide() {
        return (String) Preconditions.checkNotNullFromProvides(SubscriptionViewModelClassName.className());
    }
}
