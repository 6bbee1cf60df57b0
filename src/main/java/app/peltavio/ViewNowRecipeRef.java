/*
 * Wraps a bound TabletHomeContentFragment as a no-argument Kotlin function; invoke runs
 * openRecipeIndexFromNotification and returns Unit.
 */
package app.peltavio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ViewNowRecipeRef extends FunctionReferenceImpl implements Function0 {
    ViewNowRecipeRef(Object receiver) {
        super(0, receiver, TabletHomeContentFragment.class, "viewNowRecipe", "viewNowRecipe()V", 0);
    }

    @Override
    public Object invoke() {
        forward();
        return Unit.INSTANCE;
    }

    /**
     * That call tracks the notification, opens the recipe index and clears the notification flag.
     */
    public final void forward() {
        ((TabletHomeContentFragment) this.receiver).openRecipeIndexFromNotification();
    }
}
