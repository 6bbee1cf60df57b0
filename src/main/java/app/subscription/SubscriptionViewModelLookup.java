package app.subscription;

import xy.b_2;
import xy.c_2;

public abstract class SubscriptionViewModelLookup implements c_2 {
    /**
     * Returns the view model class name after passing it through b_2.c, cast back to String.
     */
    public static String provide() {
        return (String) b_2.c(SubscriptionViewModelClassName.className());
    }
}
