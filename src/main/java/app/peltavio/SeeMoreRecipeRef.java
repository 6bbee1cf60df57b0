/*
 * Wraps a bound TabletHomeContentFragment as a no-argument Kotlin function; invoke runs
 * openRecipeIndexFromCarousel and returns Unit.
 */
package app.peltavio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SeeMoreRecipeRef extends FunctionReferenceImpl implements Function0 {
    SeeMoreRecipeRef(Object receiver) {
        super(0, receiver, TabletHomeContentFragment.class, "onSeeMoreRecipeClicked", "onSeeMoreRecipeClicked()V", 0);
    }

    @Override
    public Object invoke() {
        forward();
        return Unit.INSTANCE;
    }

    /**
     * That call records a feature click before starting the recipe index.
     */
    public final void forward() {
        ((TabletHomeContentFragment) this.receiver).openRecipeIndexFromCarousel();
    }
}
